/*
 * A Glide bitmap transformation that crops the centre of the source into a square and paints it as
 * a filled circle through a BitmapShader. When a border paint exists, it also strokes a coloured
 * ring over the circle's edge. The context-only constructor leaves borderPaint null, so no ring is
 * drawn; the three-argument constructor builds the stroke paint. getId folds the stroke width and
 * colour into the cache key, so transforms with different borders are cached separately.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

/**
 * 绘制圆形图并且为其添加边框
 */
public class CircleBorderTransform extends BitmapTransformation {

    public float strokeWidth;
    /**
     * borderPaint is null when the context-only constructor is used, and both makeCircleBitmap and
     * getId check for that.
     */
    public Paint borderPaint;

    public CircleBorderTransform(Context context) {
        super(context);
    }

    public CircleBorderTransform(Context context, int borderWidth, int borderColor) {
        super(context);
        // The border width is converted through DensityUtil.dp2px with the context before it is used as the
        // stroke width.
        this.strokeWidth = DensityUtil.dp2px(context, borderWidth);

        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
    }

    private Bitmap makeCircleBitmap(BitmapPool pool, Bitmap toTransform) {
        if (toTransform == null) {
            return null;
        }
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // Worked example: a 100x80 source with strokeWidth 3 starts with size 80, radius = 80 -
        // 1.5 = 78.5, and size becomes 78. The crop origin is then x = (100-78)/2 = 11 and y = 1.
        float radius = size - strokeWidth / 2;
        size = (int) radius;

        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        // A pooled bitmap of exactly this size is reused when the pool has one; otherwise a new
        // one is allocated.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        // The shader bitmap is the same size as the canvas, so it maps 1:1 and the circle of
        // radius size/2 shows the centre of the square crop.
        canvas.drawCircle(r, r, r, paint);

        if (borderPaint != null) {
            // The ring is inset by half the stroke width so that the whole stroke stays inside the
            // bitmap.
            canvas.drawCircle(r, r, r - strokeWidth / 2f, borderPaint);
        }
        return result;
    }

    @Override
    public String getId() {
        // The class name plus the border width and colour serves as the id, so instances with
        // different borders are cached separately.
        return CircleBorderTransform.class.getName() + "-" + strokeWidth + "-"
                + (borderPaint != null ? borderPaint.getColor() : 0);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the output size depends only on the source
        // dimensions and strokeWidth.
        return makeCircleBitmap(pool, toTransform);
    }
}
