package app.config;

/**
 * 构建配置
 */
public final class BuildConfig {

    //是否是调试模式
    public static final boolean DEBUG = false;

    //应用包名
    public static final String APPLICATION_ID = "com.syvivia.proprietor";

    // 构建类型
    public static final String BUILD_TYPE = "release";

    // 构建渠道
    public static final String FLAVOR = "jiuzhi";

    // 版本号
    public static final int VERSION_CODE = 4;

    // 版本名字
    public static final String VERSION_NAME = "1.2.0-relase";

    //APP_KEY
    public static final String APP_KEY = "YOUR_APP_KEY";

    //商家编号
    public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";

    //证书文件
    public static final String CERTIFICATE_FILE = "ABC_OpenBank_ThridPart_Test.pfx";

    public static final String DEFAULT_PIN = "YOUR_PIN";

}
