/*
 * A ProgressDialog subclass that adds nothing to the framework dialog's behaviour.
 */
package app.core.main.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 下载新版本APK时显示进度的对话框
 */
public class DownloadProgressDialog extends ProgressDialog {

    public DownloadProgressDialog(Context context) {
        super(context);
    }

}
