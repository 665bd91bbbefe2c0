/*
 * Each picture is changed in place and nothing is returned; compress(List) just runs the
 * single-picture path on each one in order. For one picture, compress(TImage) picks the limits,
 * reads only the bounds, and works out a scale factor. It then decodes at a power-of-two sample
 * size, scales to the exact size, and turns the bitmap upright by EXIF. Finally it encodes a JPEG
 * at falling quality and writes it to the cache before updating the TImage.
 */
package com.cylenex.yasinframe.mvpframe.takephoto.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.cylenex.yasinframe.mvpframe.takephoto.model.LubanOptions;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Writes a smaller JPEG copy of each picture into the app's cache: scaled so its sides stay
 * within the limits, then saved at falling quality until it fits the size limit. A picture that
 * already fits, or that cannot be decoded, is passed on as it is (compressPath = originalPath).
 */
public class CompressImage {

    public final Context context;
    public final CompressConfig config;

    public CompressImage(Context context, CompressConfig config) {
        this.context = context;
        this.config = config;
    }

    public void compress(List<TImage> images) {
        for (TImage image : images) {
            compress(image);
        }
    }

    /**
     * The path is reset first so that every early return below leaves compressPath equal to
     * originalPath and compressed false.
     */
    public void compress(TImage image) {
        String path = image.getOriginalPath();
        image.setCompressPath(path);
        image.setCompressed(false);
        if (path == null || !new File(path).isFile()) {
            return;
        }
        int maxWidth;
        int maxHeight;
        int maxSize;
        // Luban options, when present, replace maxPixel and maxSize entirely; any limit of zero or
        // less is ignored by the checks below.
        LubanOptions luban = config.getLubanOptions();
        if (luban != null) {
            maxWidth = luban.getMaxWidth();
            maxHeight = luban.getMaxHeight();
            maxSize = luban.getMaxSize();
        } else {
            maxWidth = config.getMaxPixel();
            maxHeight = config.getMaxPixel();
            maxSize = config.getMaxSize();
        }

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return;
        }
        // The smaller ratio wins so both sides fit: 4000x3000 with a limit of 1200 gives 0.3 from
        // the width and 0.4 from the height, so scale is 0.3 and the output is 1200x900.
        float scale = 1f;
        if (maxWidth > 0 && bounds.outWidth > maxWidth) {
            scale = Math.min(scale, maxWidth / (float) bounds.outWidth);
        }
        if (maxHeight > 0 && bounds.outHeight > maxHeight) {
            scale = Math.min(scale, maxHeight / (float) bounds.outHeight);
        }
        long length = new File(path).length();
        if (scale >= 1f && (maxSize <= 0 || length <= maxSize)) {
            return;
        }

        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        // Doubles the sample size while a further halving would still be at least the target size,
        // so decoding never goes below it. For 4000x3000 at 0.3, 4000/2=2000 is at least 1200 but
        // 4000/4=1000 is not, so the sample size is 2 and about 2000x1500 is decoded.
        while (bounds.outWidth / (decode.inSampleSize * 2) >= bounds.outWidth * scale
                && bounds.outHeight / (decode.inSampleSize * 2) >= bounds.outHeight * scale) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            return;
        }
        // The sizes are at least 1 pixel so a very small scale cannot ask createScaledBitmap for a
        // zero size.
        int width = Math.max(1, Math.round(bounds.outWidth * scale));
        int height = Math.max(1, Math.round(bounds.outHeight * scale));
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            // The call may hand back the same bitmap when nothing changes, so recycling only a
            // different one keeps the bitmap in use alive.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }

        // Rotation is applied after scaling, so it works on the smaller bitmap; 90 and 270 swap
        // the output's width and height.
        int degrees = readDegrees(path);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Tries quality 90, 80 and so on down to 10, with at most eight re-encodes. The bytes at
        // quality 10 are written even if they are still over maxSize.
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (maxSize > 0 && out.size() > maxSize && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();

        File dir = new File(context.getCacheDir(), "takephoto_compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is a timestamp plus the original name without its last extension, for example
        // "IMG_1.png" becomes "<millis>_IMG_1.jpg".
        File target = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.\\w+$", "") + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(target);
            out.writeTo(fos);
        } catch (IOException e) {
            // On a write failure the TImage keeps the original path and compressed stays false.
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        image.setCompressPath(target.getPath());
        image.setCompressed(true);
        // The camera original is removed only after the copy is written and recorded, and pictures
        // of any other source are never deleted here.
        if (!config.isReserveRaw() && image.getFromType() == TImage.FromType.CAMERA) {
            new File(path).delete();
        }
    }

    /**
     * Maps the EXIF orientation to clockwise degrees; flipped or transposed orientations, and
     * files whose EXIF cannot be read, give 0.
     */
    private static int readDegrees(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
