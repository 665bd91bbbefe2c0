/*
 * Subclasses implement displayImage and decide how to interpret path's type.
 */
package app.core.frame.util.image.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载器：由子类决定如何把path（地址、文件或资源）显示到ImageView上
 */
public abstract class BaseImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

}
