package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;
import com.cylenex.yasinframe.R;

/**
 * 九宫格图片加载
 */

public class NineGridImageLoader implements NineGridView.ImageLoader {
    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        c.g.a.l_2.c(context).a(url).e(R.drawable.ic_default_color).c(R.drawable.ic_default_color).a()
                .a(c.g.a.u.i.c_2.ALL).a(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // No cached bitmap is ever offered to the grid.
        return null;
    }

}
