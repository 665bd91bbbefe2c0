/*
 * Static wrappers around Glide request builders. Each loads a URL or a resource id into an
 * ImageView or a Target with one preset: a placeholder, a cache policy, a thumbnail, a size
 * override, GIF or bitmap decoding, or a chain of crop, rounded-corner, circle, blur and border
 * transformations. Alongside these are cache upkeep (clearing Glide's memory and disk caches, and
 * measuring the disk cache folder as text from B up to TB), screen and status-bar measurements,
 * and two screenshot helpers that copy the decor view's drawing cache. The screenshot helpers rely
 * on getScreenWidth and getScreenHeight, and getDiskCacheSize chains getFolderSize into
 * formatFileSize.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cylenex.proprietor.App;
import com.cylenex.yasinframe.R;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageUtils {

    /**
     * 基础图片加载
     */
    public static void loadImage(Context context, String url, ImageView target) {
        Glide.with(context).load(url).into(target);
    }

    /**
     * 带占位图资源的加载，placeholderResId不大于0时不设占位图
     */
    public static void loadImage(Context context, String url, int placeholderResId, ImageView target) {
        // A value of 0 or below means no placeholder, and the call falls back to the plain
        // overload.
        if (placeholderResId > 0) {
            Glide.with(context).load(url).placeholder(placeholderResId).into(target);
        } else {
            loadImage(context, url, target);
        }
    }

    /**
     * 带占位图的加载
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView target) {
        // R.color.light_grey is shown while loading. thumbnail(0.1f) first shows a copy at a tenth
        // of the target size until the full image arrives.
        Glide.with(context)
                .load(url)
                .placeholder(R.color.light_grey)
                .thumbnail(0.1f)
                .dontAnimate()
                .into(target);
    }

    /**
     * 加载图片不使用内存缓存
     */
    public static void loadImageNoMemoryCache(Context context, String url, ImageView target) {
        // The result is neither read from nor written to the memory cache, while the disk cache
        // still applies.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .into(target);
    }

    /**
     * 加载大图居中裁剪
     */
    public static void loadImageCenterCrop(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .centerCrop()
                .into(target);
    }

    /**
     * 加载图片使用磁盘缓存
     */
    public static void loadImageWithDiskCache(Context context, String url, ImageView target) {
        // ALL keeps both the original source data and the transformed result in the disk cache.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);
    }

    /**
     * 加载图片作为gif
     */
    public static void loadImageAsGif(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .asGif()
                .into(target);
    }

    /**
     * 加载图片设置加载优先级
     */
    public static void loadImageWithPriority(Context context, String url, ImageView target) {
        // NORMAL is the priority level set on this request.
        Glide.with(context)
                .load(url)
                .priority(Priority.NORMAL)
                .into(target);
    }

    /**
     * 加载图片作为Bitmap
     */
    public static void loadImageAsBitmap(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(target);
    }

    /**
     * 加载缩略图
     */
    public static void loadImageThumbnail(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .thumbnail(0.1f)
                .into(target);
    }

    /**
     * 加载图片使用高斯模糊效果
     */
    public static void loadImageBlurred(Context context, String url, ImageView target) {
        Glide.with(context)
                .load(url)
                .bitmapTransform(new BlurTransformation(context))
                .thumbnail(0.1f)
                .into(target);
    }

    /**
     * 加固定的大小
     */
    public static void loadImageFixedSize(Context context, String url, ImageView target) {
        // This first request has no target, so it ends at preload(500, 500). The image shown comes from
        // the second request, which sets no size.
        Glide.with(App.getContext()).load(url).preload(500, 500);
        // The displayed request keeps source and result on disk and plays the fade-in animation
        // resource when the image appears.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .animate(com.syvivia.proprietor.R.anim.advertisement_fade_in)
                .into(target);
    }

    /**
     * 获取glide缓存空间的大小
     */
    public static String getDiskCacheSize(Context context) {
        try {
            // This sums the files under the image_manager_disk_cache folder in the app's cache dir
            // and formats the byte count. Any exception returns an empty string.
            return formatFileSize(getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取状态栏高度，失败时返回-1
     */
    public static int getStatusBarHeight(Context context) {
        // Unlike AppUtils.getStatusBarHeight, this returns -1 on failure, so a failed lookup can
        // be told apart from a zero height.
        int statusBarHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object o = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int temp = Integer.parseInt(field.get(o).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 加载图片设置Transformation（变换效果）
     */
    public static void loadImageWithTransform(Context context, int size, String url, ImageView target) {
        // CenterCrop runs before the corner rounding, so the corners are cut on the cropped image.
        // size is the corner radius, and the margin is 0.
        Glide.with(context).load(url).bitmapTransform(
                new CenterCrop(context),
                new RoundedCornersTransformation(context, size, 0, RoundedCornersTransformation.CornerType.ALL)).
                into(target);
    }

    /**
     * 加载图片设置边框效果
     */
    public static void loadImageWithBorder(Context context, String url, int borderColor, ImageView target) {
        // The transformations run in order: centre crop, circle crop, and then
        // CircleBorderTransform, which draws a ring 1 dp wide (converted through dp2px) in
        // borderColor.
        Glide.with(context).load(url).bitmapTransform(
                new CenterCrop(context),
                new CropCircleTransformation(context),
                new CircleBorderTransform(context, 1, borderColor))
                .thumbnail(0.1f)
                .into(target);
    }

    /**
     * 加载本地资源图片设置圆角效果
     */
    public static void loadResourceImage(Context context, int size, int resourceId, ImageView target) {
        Glide.with(context).load(resourceId).bitmapTransform(
                new CenterCrop(context),
                new RoundedCornersTransformation(context, size, 0, RoundedCornersTransformation.CornerType.ALL))
                .thumbnail(0.1f)
                .into(target);
    }

    /**
     * 加载图片设置带圆角效果
     */
    public static void loadImageRounded(Context context, int size, String url, ImageView target) {
        // Unlike loadImageWithTransform, no CenterCrop runs before the corners are rounded.
        Glide.with(context).load(url).bitmapTransform(
                new RoundedCornersTransformation(context, size, 0, RoundedCornersTransformation.CornerType.ALL))
                .thumbnail(0.1f)
                .into(target);
    }

    /**
     * 加载图片设置加载错误图片
     */
    public static void loadImageWithError(Context context, String url, ImageView target, Drawable errorDrawable) {
        Glide.with(context)
                .load(url)
                .bitmapTransform(new CropCircleTransformation(context))
                .thumbnail(0.1f)
                .error(errorDrawable)
                .into(target);
    }

    /**
     * 清除内存缓存
     */
    public static void clearMemoryCache(Context context) {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 截取可见的屏幕，获得截图（同一层布局）
     */
    public static Bitmap captureVisibleWindow(Activity activity) {

        //获取根view
        View rootView = activity.getWindow().getDecorView();
        //打开cache
        rootView.setDrawingCacheEnabled(true);
        // buildDrawingCache renders the decor view into the bitmap that getDrawingCache returns.
        // The cache is destroyed only after createBitmap has copied from it.
        rootView.buildDrawingCache();

        Bitmap baseBitmap = rootView.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible frame is used as the status-bar height. For example, on a
        // 1920-pixel-high screen with frame.top 72, the copy covers rows 72 to 1919, which is 1848
        // pixels.
        int statusBarHeight = frame.top;
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        //切割
        Bitmap bitmap = Bitmap.createBitmap(baseBitmap, 0, statusBarHeight, width, height - statusBarHeight);
        //关闭cache
        rootView.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 加载并调整图片的大小
     */
    public static void loadImageResized(Context context, String url, int width, int height, ImageView target) {
        // override fixes the decoded size in pixels, whatever the ImageView's size.
        Glide.with(context)
                .load(url)
                .override(width, height)
                .dontAnimate()
                .into(target);
    }

    /**
     * 加载图片设置加载时的占位图和错误图片
     */
    public static void loadImageWithPlaceholders(Context context, String url, ImageView target,
                                                 int placeholderResId, int errorResId) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(target);
    }

    /**
     * 加载图片设置加载时的占位图和错误图片，并限制图片大小
     */
    public static void loadImageSizedWithPlaceholders(Context context, String url, int width, int height,
                                                      ImageView target, int placeholderResId, int errorResId) {
        Glide.with(context)
                .load(url)
                .override(width, height)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(target);
    }

    /**
     * 加载图片并设置动画资源
     */
    public static void loadImageWithPlaceholderRes(Context context, String url, int placeholderResId, ImageView target) {
        // The resource id is passed to animate(), so it is used as the animation played when the
        // image appears, not as a placeholder.
        Glide.with(context)
                .load(url)
                .animate(placeholderResId)
                .into(target);
    }

    /**
     * 加载资源图片作为gif
     */
    public static void loadResImage(Context context, int resId, ImageView target) {
        Glide.with(context)
                .load(resId)
                .asGif()
                .into(target);
    }

    public static void loadImageWithListener(Context context, String url, ImageView target,
                                             RequestListener<String, GlideDrawable> listener) {
        // The listener receives the result or the failure of the load. If it returns true, Glide
        // does not set the image on the view itself.
        Glide.with(context)
                .load(url)
                .listener(listener)
                .into(target);
    }

    /**
     * 加载图片到指定目标
     */
    public static void loadImageIntoTarget(Context context, String url, Target<GlideDrawable> target) {
        // The centre-cropped drawable is delivered to the given Target instead of to an ImageView.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .into(target);
    }

    /**
     * 清除磁盘缓存
     */
    public static void clearDiskCache(Context context) {
        // Glide requires clearDiskCache to run off the main thread, because it deletes files.
        Glide.get(context).clearDiskCache();
    }

    /**
     * 截取一个屏幕视图还包括所有可见状态栏（整个布局树）
     */
    public static Bitmap captureScreenshotFull(Activity activity) {
        //获取根view
        View rootView = activity.getWindow().getDecorView();
        //打开cache
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();

        // The copy starts at the top-left corner and spans the full screen size, so the status-bar
        // area is included.
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        //切割
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache(),
                0,
                0,
                width,
                height);
        //关闭cache
        rootView.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 递归的计算文件的大小
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            // listFiles returns null for a non-directory or unreadable path. The resulting
            // exception is caught, and the total gathered so far is returned.
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    // Each subdirectory's total is added by recursion. A failure inside a
                    // subdirectory is caught there, and only that subdirectory's uncounted files
                    // are lost.
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 递归删除目录下的文件
     *
     * @param deletable 是否删除path本身
     * @param path      文件或目录路径
     */
    private void deleteRecursively(String path, boolean deletable) {
        // Children are always deleted, because they are passed true; the flag decides only whether
        // path itself is removed.
        if (TextUtils.isEmpty(path))
            return;

        try {
            File file = new File(path);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File child : files) {
                    deleteRecursively(child.getAbsolutePath(), true);
                }
            }
            if (deletable) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    // A directory is deleted only once it is empty, so if any child failed to
                    // delete, the directory stays.
                    if (0 == file.listFiles().length) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将字节单位转化为kb，mb等
     */
    public static String formatFileSize(double size) {
        // Worked example: 1536 bytes gives kiloByte = 1.5 and megaByte below 1, so the result is
        // "1.50KB". 500 bytes prints the raw double as "500.0B".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString keeps the short decimal form, so HALF_UP rounding acts
            // on the printed value rather than on the exact binary value.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Anything of 1024 GB or more is reported in TB with two decimals.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
