/*
 * Runs each pick as a chain of activity results keyed by three request codes: a capture or gallery
 * screen first, then an optional crop, ending in deliver. deliver compresses the pictures when
 * that is enabled and then reports success. The pending state (target Uris, crop options, crop
 * source and origin, compression settings and limit) lives in fields between starting a screen and
 * handling its result. This is why onSaveInstanceState and onCreate round-trip all of it through
 * the Bundle. The host must forward onActivityResult; results with other request codes pass
 * through untouched.
 */
package com.cylenex.yasinframe.mvpframe.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.cylenex.yasinframe.mvpframe.takephoto.compress.CompressConfig;
import com.cylenex.yasinframe.mvpframe.takephoto.compress.CompressImage;
import com.cylenex.yasinframe.mvpframe.takephoto.model.CropOptions;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TImage;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TakePhotoOptions;
import com.cylenex.yasinframe.mvpframe.takephoto.uitl.TUriParse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link TakePhoto} through the system's own screens: the camera app (ACTION_IMAGE_CAPTURE into
 * a file), the gallery (ACTION_GET_CONTENT, or ACTION_PICK with the own-gallery option) and the
 * system crop activity. Gallery pictures are copied into the app's cache so every result is a
 * plain file path. Where no crop activity can run, the picture is passed on uncut.
 */
public class TakePhotoImpl implements TakePhoto {

    /**
     * The three codes keep the results apart in onActivityResult; another request of the host
     * activity that used one of these values would be handled as a photo result.
     */
    public static final int REQUEST_CAPTURE = 0x1C01;
    public static final int REQUEST_GALLERY = 0x1C02;
    public static final int REQUEST_CROP = 0x1C03;

    public final Activity activity;
    public final TakeResultListener listener;
    /** Where the camera writes the photo. */
    public Uri captureUri;
    /** Where a crop writes its result. */
    public Uri outPutUri;
    public CropOptions cropOptions;
    public String cropSourcePath;
    public TImage.FromType cropFromType = TImage.FromType.OTHER;
    public CompressConfig compressConfig;
    public boolean compressEnabled;
    public TakePhotoOptions takePhotoOptions;
    /**
     * How many gallery pictures are kept; onPickMultiple clamps it to at least 1, and the
     * single-picture picks reset it to 1.
     */
    public int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On a first start there is no saved state, so the field defaults stay.
        if (savedInstanceState == null) {
            return;
        }
        captureUri = savedInstanceState.getParcelable("captureUri");
        outPutUri = savedInstanceState.getParcelable("outPutUri");
        cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
        cropSourcePath = savedInstanceState.getString("cropSourcePath");
        TImage.FromType fromType = (TImage.FromType) savedInstanceState.getSerializable("cropFromType");
        // Falls back to OTHER when the key is absent, so this field is never null after a restore.
        cropFromType = fromType == null ? TImage.FromType.OTHER : fromType;
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
        compressEnabled = savedInstanceState.getBoolean("compressEnabled");
        takePhotoOptions = (TakePhotoOptions) savedInstanceState.getSerializable("takePhotoOptions");
        // Also defaults to 1 when the key is absent.
        limit = savedInstanceState.getInt("limit", 1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Mirrors onCreate key for key; a field added to one must be added to the other, or a pick
        // that spans a recreated activity loses that field.
        outState.putParcelable("captureUri", captureUri);
        outState.putParcelable("outPutUri", outPutUri);
        outState.putSerializable("cropOptions", cropOptions);
        outState.putString("cropSourcePath", cropSourcePath);
        outState.putSerializable("cropFromType", cropFromType);
        outState.putSerializable("compressConfig", compressConfig);
        outState.putBoolean("compressEnabled", compressEnabled);
        outState.putSerializable("takePhotoOptions", takePhotoOptions);
        outState.putInt("limit", limit);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean enable) {
        this.compressConfig = config;
        this.compressEnabled = enable;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        // Clearing crop options makes onCaptured deliver the photo directly, instead of cropping
        // it with options left over from an earlier pick.
        cropOptions = null;
        startCapture(outPutUri);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.cropOptions = options;
        this.outPutUri = outPutUri;
        // The camera writes to a temporary file while outPutUri is kept as the crop target, so the
        // cut picture lands where the caller asked.
        startCapture(TUriParse.getTempUri(activity));
    }

    @Override
    public void onPickFromGallery() {
        cropOptions = null;
        // Resets limit so that a single pick made after onPickMultiple keeps only one picture.
        limit = 1;
        startGallery(false);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.cropOptions = options;
        this.outPutUri = outPutUri;
        limit = 1;
        startGallery(false);
    }

    @Override
    public void onPickMultiple(int limit) {
        cropOptions = null;
        // Clamped, so 0 or a negative limit becomes 1; the multiple-selection extra is requested
        // only when more than one picture is allowed.
        this.limit = Math.max(1, limit);
        startGallery(this.limit > 1);
    }

    public void startCapture(Uri target) {
        captureUri = target;
        // The camera app writes to this path, so its parent folders are created first; a path
        // without a parent is used as it is.
        File file = new File(target.getPath());
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        // The grants let the camera app write the photo into the target Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CAPTURE, "没有可用的相机");
    }

    public void startGallery(boolean multiple) {
        Intent intent;
        // With the own-gallery option, pictures are picked from the media store; otherwise the
        // content picker is used, limited to openable content.
        if (takePhotoOptions != null && takePhotoOptions.isWithOwnGallery()) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
        }
        if (multiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        start(intent, REQUEST_GALLERY, "没有可用的相册");
    }

    /**
     * Starts the screen for a result; when none can take the intent (or the platform refuses to
     * hand it a file Uri) the take fails with the given message.
     */
    public boolean start(Intent intent, int requestCode, String failMessage) {
        try {
            // When no app can handle the intent, the failure is reported at once instead of
            // starting the activity.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                listener.takeFail(TResult.of((TImage) null), failMessage);
                return false;
            }
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (RuntimeException e) {
            listener.takeFail(TResult.of((TImage) null), failMessage);
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY && requestCode != REQUEST_CROP) {
            return;
        }
        // Any non-OK result from the three screens is a cancel, including a crop the user backs
        // out of, which then does not fall back to the uncut picture.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (requestCode == REQUEST_CAPTURE) {
            onCaptured();
        } else if (requestCode == REQUEST_GALLERY) {
            onPicked(data);
        } else {
            onCropped();
        }
    }

    public void onCaptured() {
        String path = captureUri == null ? null : captureUri.getPath();
        // A camera that returns OK without writing the file, or leaves it empty, counts as a
        // failure rather than an empty result.
        if (path == null || !new File(path).isFile() || new File(path).length() == 0) {
            listener.takeFail(TResult.of((TImage) null), "没有拍到照片");
            return;
        }
        // Rotation is corrected before cropping, so both the crop screen and the result see the
        // picture upright.
        if (takePhotoOptions != null && takePhotoOptions.isCorrectImage()) {
            correctRotation(path);
        }
        if (cropOptions != null) {
            startCrop(captureUri, path, TImage.FromType.CAMERA);
        } else {
            List<TImage> images = new ArrayList<>();
            images.add(TImage.of(path, TImage.FromType.CAMERA));
            deliver(images);
        }
    }

    public void onPicked(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // Multiple selection comes back as ClipData; items beyond limit are dropped, so with limit
        // 3 and 5 chosen only the first 3 are read.
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            // A single pick arrives as the intent's data Uri.
            uris.add(data.getData());
        }
        List<TImage> images = new ArrayList<>();
        Uri first = null;
        for (Uri uri : uris) {
            // Pictures whose path cannot be resolved are skipped; first keeps the Uri of the first
            // one that resolved, which is the one sent to the crop.
            String path = TUriParse.getFilePath(activity, uri);
            if (path != null) {
                if (first == null) {
                    first = uri;
                }
                images.add(TImage.of(path, TImage.FromType.OTHER));
            }
        }
        if (images.isEmpty()) {
            // Fails with the empty list when nothing resolved, including when data was null.
            listener.takeFail(TResult.of(images), "没有选到图片");
            return;
        }
        if (cropOptions != null) {
            // Only the first picture is cropped; cropOptions is set only by the single-picture
            // picks, where limit is 1.
            startCrop(first, images.get(0).getOriginalPath(), TImage.FromType.OTHER);
        } else {
            deliver(images);
        }
    }

    /**
     * Asks the system crop activity to cut the picture into outPutUri; without one the picture is
     * passed on uncut.
     */
    public void startCrop(Uri source, String sourcePath, TImage.FromType fromType) {
        // Kept in fields, which are saved with the instance state, because the crop result arrives
        // in a later onActivityResult call.
        cropSourcePath = sourcePath;
        cropFromType = fromType;
        if (outPutUri == null) {
            // Without a target from the caller, the crop writes to a new temporary Uri.
            outPutUri = TUriParse.getTempUri(activity);
        }
        // With the own-crop option, no crop screen is started here, and the picture goes straight
        // to passUncut.
        if (!cropOptions.isWithOwnCrop()) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(source, "image/*");
            intent.putExtra("crop", "true");
            // Aspect and output size are sent only as pairs of positive values; a zero or negative
            // half leaves that pair out.
            if (cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
                intent.putExtra("aspectX", cropOptions.getAspectX());
                intent.putExtra("aspectY", cropOptions.getAspectY());
            }
            if (cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
                intent.putExtra("outputX", cropOptions.getOutputX());
                intent.putExtra("outputY", cropOptions.getOutputY());
            }
            intent.putExtra("scale", true);
            // The crop app is asked to write into outPutUri rather than return a bitmap in the
            // intent, and onCropped reads that file.
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(intent, REQUEST_CROP);
                    return;
                }
            } catch (RuntimeException ignored) {
                // Falls through to the uncut picture.
            }
        }
        passUncut();
    }

    public void onCropped() {
        String path = outPutUri == null ? null : outPutUri.getPath();
        // A missing or empty output file is treated as a crop that produced nothing, and the
        // picture falls back to uncut.
        if (path != null && new File(path).isFile() && new File(path).length() > 0) {
            TImage image = TImage.of(path, cropFromType);
            image.setCropped(true);
            List<TImage> images = new ArrayList<>();
            images.add(image);
            deliver(images);
        } else {
            passUncut();
        }
    }

    /**
     * Hands on the picture that was to be cropped, copied to where the crop would have put it.
     */
    public void passUncut() {
        String path = cropSourcePath;
        // If the copy succeeds, the reported path is outPutUri's file; if outPutUri is null or the
        // copy fails, the original source path is reported instead.
        if (outPutUri != null && TUriParse.copyFile(cropSourcePath, outPutUri)) {
            path = outPutUri.getPath();
        }
        List<TImage> images = new ArrayList<>();
        images.add(TImage.of(path, cropFromType));
        deliver(images);
    }

    /**
     * Compresses (when enabled) and reports the pictures; without compression each picture's
     * compress path is its original.
     */
    public void deliver(List<TImage> images) {
        // Needs both the flag and a config; with the flag set but no config, compression is
        // skipped as if disabled.
        if (compressEnabled && compressConfig != null) {
            new CompressImage(activity, compressConfig).compress(images);
        } else {
            for (TImage image : images) {
                // Fills the compress path so that readers can use it whether or not compression
                // ran.
                image.setCompressPath(image.getOriginalPath());
            }
        }
        listener.takeSuccess(TResult.of(images));
    }

    /**
     * Rewrites a camera photo upright when its EXIF orientation says it is turned.
     */
    public static void correctRotation(String path) {
        int degrees;
        try {
            // A missing tag reads as normal and returns without touching the file; mirrored and
            // other orientations are left alone as well.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            } else {
                return;
            }
        } catch (IOException e) {
            // An EXIF block that cannot be read leaves the file unchanged.
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A turn of 90 or 270 degrees swaps the sides, so a 4000x3000 photo becomes 3000x4000. The
        // result is written back over the same path as JPEG at quality 95, and Bitmap.compress
        // writes no EXIF, so the old orientation tag is gone.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            rotated.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException ignored) {
        } finally {
            TUriParse.close(out);
            bitmap.recycle();
            // createBitmap may hand back its source object, so the second recycle is guarded to
            // avoid recycling the same bitmap twice.
            if (rotated != bitmap) {
                rotated.recycle();
            }
        }
    }
}
