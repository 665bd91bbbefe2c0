/*
 * Uploads local files to the file service one at a time and hands back their access URLs in the
 * order of the given paths. uploadImages forwards to uploadToQiniu, which drops blank paths and
 * then runs upload on a background thread for each file. upload reads the whole file with
 * readBytes, sends it Base64-encoded in a JSON body and returns the url from the reply. The first
 * failure stops the loop, and the outcome is posted to the main thread through handler, except for
 * an empty list, which is answered at once on the caller's thread.
 */
package app.repair.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cylenex.yasinframe.mvpframe.data.net.NetUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.base.net.ApiClient;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 上传图片、语音文件到文件服务，按顺序逐个上传，全部成功后回调文件的访问地址（顺序同传入的路径）
 */
public class UploadHelper {

    public static final String UPLOAD_PATH = "proprietorAppService/uploadService/upload";

    public Context context;
    /**
     * Bound to the main looper, so every callback posted here runs on the UI thread, whatever
     * thread the uploads ran on.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public UploadHelper(Context context) {
        this.context = context;
    }

    /**
     * 上传回调，在主线程执行
     */
    public interface UploadCallback {
        void onUploaded(List<String> urls);

        void onUploadFailed(int code, String msg);
    }

    public void uploadImages(List<String> filePaths, UploadCallback callback) {
        uploadToQiniu(filePaths, callback);
    }

    public void uploadToQiniu(List<String> filePaths, UploadCallback callback) {
        List<String> paths = new ArrayList<>();
        if (filePaths != null) {
            for (String path : filePaths) {
                if (!TextUtils.isEmpty(path)) {
                    paths.add(path);
                }
            }
        }
        // With nothing to upload, the callback fires synchronously with an empty list, with no
        // thread and no handler.
        if (paths.isEmpty()) {
            callback.onUploaded(new ArrayList<String>());
            return;
        }
        // upload blocks on the network, so the loop runs off the main thread; files go strictly
        // one after another, and urls keeps the order of paths.
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            for (String path : paths) {
                try {
                    urls.add(upload(new File(path)));
                } catch (UploadException e) {
                    handler.post(() -> callback.onUploadFailed(e.code, e.getMessage()));
                    // Returning ends the thread at the first failure: later files are not sent,
                    // and URLs already received are dropped.
                    return;
                } catch (IOException e) {
                    handler.post(() -> callback.onUploadFailed(-1, "上传失败"));
                    return;
                }
            }
            handler.post(() -> callback.onUploaded(urls));
        }).start();
    }

    /**
     * 上传一个文件，返回它的访问地址
     */
    public String upload(File file) throws IOException {
        // Must run off the main thread, because execute() waits for the reply. The whole file is
        // held in memory, both as bytes and as a Base64 string without line breaks.
        Request request = new Request.Builder()
                .url(ApiClient.INSTANCE.getHOST() + UPLOAD_PATH)
                .post(NetUtils.buildJsonRequestBody(
                        "fileName", file.getName(),
                        "fileData", Base64.encodeToString(readBytes(file), Base64.NO_WRAP)))
                .build();
        try (Response response = ApiClient.INSTANCE.genericClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new UploadException(response.code(), "上传失败");
            }
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            int status = reply.get("status").getAsInt();
            // A reply counts as success only when the HTTP call succeeded and the JSON status is
            // 1; otherwise that status becomes the exception's code and msg its message.
            if (status != 1) {
                throw new UploadException(status, reply.get("msg").getAsString());
            }
            return reply.getAsJsonObject("result").get("url").getAsString();
        }
    }

    public static byte[] readBytes(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            // Reads in 8 KB chunks until read returns -1 at the end of the file; a 20000-byte file
            // takes 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }

    public static class UploadException extends IOException {
        public final int code;

        public UploadException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
