/*
 * Adapts Glide to the nine-grid view's ImageLoader interface: each URL is loaded into its
 * ImageView with one default drawable as both placeholder and error image, no transformation, and
 * every disk cache strategy enabled.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.ninegrid.NineGridView;
import com.cylenex.yasinframe.R;

/**
 * 九宫格图片加载
 */

public class NineGridImageLoader implements NineGridView.ImageLoader {
    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).placeholder(R.drawable.ic_default_color).error(R.drawable.ic_default_color).dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // No cached bitmap is ever supplied from here; every call returns null.
        return null;
    }

}
