package com.cylenex.yasinframe.mvpframe.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.cylenex.yasinframe.mvpframe.takephoto.app.TakePhoto;
import com.cylenex.yasinframe.mvpframe.takephoto.model.InvokeParam;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TContextWrap;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TImage;
import com.cylenex.yasinframe.mvpframe.takephoto.model.TResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The permissions a pick needs (the camera for camera picks; storage, on the Android versions
 * that still grant it, for the files), the request for the missing ones, and the answer.
 */
public class PermissionManager {

    /**
     * Answers with any other request code are left to the activity, so this value must stay
     * distinct from its other request codes.
     */
    public static final int REQUEST_TAKE_PHOTO_PERMISSION = 0x1C10;

    public enum TPermissionType {
        /** Everything needed is granted. */
        GRANTED,
        /** The user refused. */
        DENIED,
        /** A request is shown; the call waits for its answer. */
        WAIT,
        /** The call needs no permission, or the answer was not for a pick. */
        NOT_NEED
    }

    /**
     * Decided by name alone: renaming a pick method, or adding one not named onPick..., changes
     * whether it is checked.
     */
    public static boolean needsPermission(Method method) {
        return method.getName().startsWith("onPick");
    }

    /**
     * Only the capture picks ask for the camera; gallery and file picks need storage alone.
     */
    public static boolean needsCamera(Method method) {
        return method.getName().startsWith("onPickFromCapture");
    }

    /**
     * Checks what the method needs; missing permissions are requested from the activity and WAIT
     * is returned.
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        if (!needsPermission(method)) {
            return TPermissionType.NOT_NEED;
        }
        // Before Android 6 permissions are granted at install and cannot be requested at run time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return TPermissionType.GRANTED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> needed = new ArrayList<>();
        if (needsCamera(method)) {
            needed.add(Manifest.permission.CAMERA);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 on storage is not granted any more and the picks do not need it.
            needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            needed.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Only the missing permissions are requested, so an empty list means nothing to ask.
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        // The answer comes later in the activity's onRequestPermissionsResult. The caller has to
        // keep the InvokeParam to run the pick again.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_TAKE_PHOTO_PERMISSION);
        return TPermissionType.WAIT;
    }

    /**
     * Reads the answer to a request: GRANTED when all were granted, DENIED otherwise, NOT_NEED
     * for the answers to other requests.
     */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_TAKE_PHOTO_PERMISSION) {
            return TPermissionType.NOT_NEED;
        }
        // Android delivers empty results when the request was interrupted; this is taken as a
        // refusal.
        if (grantResults == null || grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /**
     * Acts on the answer: granted runs the waiting pick again; denied tells the user and fails
     * the take.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam, TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.GRANTED) {
            // No call was kept, so there is nothing to run.
            if (invokeParam == null) {
                return;
            }
            try {
                // Invoked on the proxy, so the check runs again and now finds the permissions
                // granted. The pick's own exceptions arrive wrapped in InvocationTargetException,
                // so the message is the wrapper's.
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (Exception e) {
                listener.takeFail(TResult.of((TImage) null), e.toString());
            }
        } else if (type == TPermissionType.DENIED) {
            // The same text is shown to the user and passed to takeFail. WAIT and NOT_NEED do
            // nothing here.
            String message = "没有相机或存储权限，无法选择图片";
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            listener.takeFail(TResult.of((TImage) null), message);
        }
    }
}
