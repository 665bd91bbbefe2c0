package app.config;

/**
 * 模式常量类
 */
public class ModeConstants {

    //模式--开启
    public static final int MODE_ON=1;

    //模式--关闭
    public static final int MODE_OFF=0;

}
