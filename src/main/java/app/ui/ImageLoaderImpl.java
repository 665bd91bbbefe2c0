/*
 * Implements the base loader's displayImage by passing the path to Glide through the application
 * context, so the request is not tied to an activity's lifecycle, with the load animation turned
 * off.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import app.core.frame.util.image.loader.BaseImageLoader;

import com.bumptech.glide.Glide;

public class ImageLoaderImpl extends BaseImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // 使用应用上下文加载图片
        Glide.with(context.getApplicationContext())
                .load(path)
                .dontAnimate()
                .into(imageView);
    }
}
