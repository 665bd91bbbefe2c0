package app.ui;

import android.content.Context;
import android.widget.ImageView;

import app.core.frame.util.image.loader.BaseImageLoader;

public class ImageLoaderImpl extends BaseImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // 使用应用上下文加载图片
        c.g.a.l_2.c(context.getApplicationContext())
                .a(path)
                .b()
                .a(imageView);
    }
}
