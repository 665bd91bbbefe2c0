/*
 * Captures a face photo with the camera, then uploads it and saves it as the user's face.
 * hasSurface and the SurfaceHolder callback decide when the camera opens: at once on resume if the
 * surface already exists, otherwise in surfaceCreated. photoPath is the shared state: null while
 * the preview runs, and the saved file once a photo is taken. It controls which buttons show and
 * whether the preview restarts when the camera reopens. Submitting runs uploadFace, then saveFace
 * on the first uploaded URL, then opens the result page and closes this one.
 */
package com.cylenex.proprietor.zxing2;

import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import app.callback.DataCallback;
import app.charge.api.CommunityService;
import app.core.feature.scan.CameraManager;
import app.databinding.CaptureFaceBinding;
import app.repair.upload.UploadHelper;
import app.ui.DebouncedClickListener;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.SaveFaceResultBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 人脸采集：相机预览，拍照后可重拍或提交。提交时照片先上传，再以其地址保存为人脸（saveFace），
 * 然后打开人脸识别结果页。
 */
public class Capture4FaceActivity extends BaseActivity<CaptureFaceBinding> implements SurfaceHolder.Callback {

    /**
     * Replaced with a new manager on every onResume and closed in onPause.
     */
    public CameraManager cameraManager;
    /**
     * True from surfaceCreated until surfaceDestroyed. It tells onResume whether it can open the
     * camera now or has to wait for the callback.
     */
    public boolean hasSurface;
    /** The photo taken, until it is retaken; null while the preview runs. */
    public String photoPath;
    /**
     * Created the first time saveFace runs and reused after that.
     */
    public CommunityService communityService;

    @Override
    public int getLayouyId() {
        return R.layout.activity_capture4face;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContentView();
        // Keeps the screen on while the camera is in use.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hasSurface = false;
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets the buttons for the preview state. The camera itself only starts once the surface
        // and driver are ready.
        showPreview();
        //拍照
        bindingView.primaryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                takePicture();
            }
        });
        //重拍
        bindingView.secondaryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // Clears the photo and then restarts the camera preview under the preview
                // controls.
                showPreview();
                cameraManager.startPreview();
            }
        });
        //提交
        bindingView.tertiaryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                uploadFace();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The driver was closed in onPause, so a fresh manager is opened for each resume.
        cameraManager = new CameraManager(getApplication());
        SurfaceHolder surfaceHolder = bindingView.cameraSurface.getHolder();
        // The surface survives a pause, in which case no new surfaceCreated arrives.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            // Without a surface yet, the camera opens later in surfaceCreated.
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        cameraManager.closeDriver();
        // The callback is only removed in the case where onResume added it and no surface arrived,
        // so an existing surface stays registered.
        if (!hasSurface) {
            bindingView.cameraSurface.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    /**
     * If the driver fails to open, whether with IOException or a RuntimeException, the screen
     * closes, since it is of no use without a camera.
     */
    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            cameraManager.openDriver(surfaceHolder);
            // A photo already taken stays on screen until it is retaken.
            if (photoPath == null) {
                cameraManager.startPreview();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            finish();
        } catch (RuntimeException e) {
            e.printStackTrace();
            finish();
        }
    }

    /** The preview with only the take button. */
    public void showPreview() {
        photoPath = null;
        bindingView.previewImage.setVisibility(View.GONE);
        bindingView.primaryButton.setVisibility(View.VISIBLE);
        bindingView.secondaryButton.setVisibility(View.GONE);
        bindingView.tertiaryButton.setVisibility(View.GONE);
    }

    public void takePicture() {
        // There is no camera while the driver is closed, and a tap then does nothing.
        Camera camera = CameraManager.getCamera();
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                // The millisecond timestamp gives each shot its own file in the cache directory.
                File file = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    ToastUtils.show(e.getMessage());
                    cameraManager.startPreview();
                    return;
                }
                // Stopping the preview freezes the camera view. The same JPEG bytes are then
                // decoded to show the photo over it.
                cameraManager.stopPreview();
                photoPath = file.getPath();
                bindingView.previewImage.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                bindingView.previewImage.setVisibility(View.VISIBLE);
                bindingView.primaryButton.setVisibility(View.GONE);
                bindingView.secondaryButton.setVisibility(View.VISIBLE);
                bindingView.tertiaryButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only reachable from the submit button, which is visible only after a photo has been saved,
     * so photoPath is set by then.
     */
    public void uploadFace() {
        showProgress("提交中...");
        List<String> paths = new ArrayList<>();
        paths.add(photoPath);
        new UploadHelper(this).uploadImages(paths, new UploadHelper.UploadCallback() {
            @Override
            public void onUploaded(List<String> urls) {
                // One path is uploaded, so only the first returned URL is used.
                saveFace(urls.get(0));
            }

            @Override
            public void onUploadFailed(int code, String msg) {
                // On upload failure the photo stays on screen, so the user can submit again.
                dismissProgress();
                ToastUtils.show(msg);
            }
        });
    }

    public void saveFace(final String imgUrl) {
        if (communityService == null) {
            communityService = new CommunityService();
        }
        communityService.saveFace(this, imgUrl, new DataCallback<SaveFaceResultBean>() {
            @Override
            public void onSuccess(SaveFaceResultBean bean) {
                dismissProgress();
                ToastUtils.show(bean.getMsg());
                // No status is passed: the result page shows the face as submitted.
                ARouter.getInstance().build("/my/FaceRecognitionResultActivity")
                        .withString("imgUrl", imgUrl)
                        .navigation();
                finish();
            }

            @Override
            public void onError(String error) {
                dismissProgress();
                ToastUtils.show(error);
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A repeated surfaceCreated while a surface is already marked does not open the driver a
        // second time.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume then registers the callback and waits for a new surface before opening
        // the camera.
        hasSurface = false;
    }
}
