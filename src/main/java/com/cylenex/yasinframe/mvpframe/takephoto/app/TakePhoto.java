package com.cylenex.yasinframe.mvpframe.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cylenex.yasinframe.mvpframe.takephoto.compress.CompressConfig;
import com.cylenex.yasinframe.mvpframe.takephoto.model.CropOptions;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TakePhotoOptions;

/**
 * Picks pictures for an activity, from the camera or the gallery, optionally cropped and
 * compressed, and hands them to its {@link TakeResultListener}. The activity passes its
 * onCreate, onSaveInstanceState and onActivityResult calls on to it.
 */
public interface TakePhoto {

    /** Takes one photo with the camera into the file of outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Takes one photo with the camera and crops it into the file of outPutUri. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Picks one picture from the gallery. */
    void onPickFromGallery();

    /** Picks one picture from the gallery and crops it into the file of outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Picks up to limit pictures from the gallery. */
    void onPickMultiple(int limit);

    /** Compresses what is picked from now on with config while enable is true. */
    void onEnableCompress(CompressConfig config, boolean enable);

    /**
     * Read when a take starts: own gallery and the correction of turned photos.
     */
    void setTakePhotoOptions(TakePhotoOptions options);

    /**
     * Call from the activity's onCreate. It restores a take that was pending when the activity was
     * recreated.
     */
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /**
     * Results with other request codes are ignored, so every activity result can be passed on.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * takeFail may carry a result with no pictures.
     */
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
