package com.cylenex.yasinframe.mvpframe.takephoto.uitl;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri and file helpers for taking pictures.
 */
public class TUriParse {

    /**
     * A file Uri for a new picture in the app's cache (takephoto/), whose folder exists.
     */
    public static Uri getTempUri(Context context) {
        // Lives in the app cache, so the system may clear these files.
        File dir = new File(context.getCacheDir(), "takephoto");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by millisecond time; two calls in the same millisecond get the same file.
        return Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"));
    }

    /**
     * The file behind a Uri: a file Uri's own path; a content Uri's data copied into a new file
     * in the app's cache. Null when it cannot be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri without a scheme is taken as a plain path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        // A content Uri may have no readable path, so its data is copied. Each call leaves a new
        // file in cache takephoto/ that is not removed here.
        File target = new File(getTempUri(context).getPath());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // A provider may return null instead of throwing.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return target.getPath();
        } catch (IOException | SecurityException e) {
            // SecurityException comes when the Uri's read grant is missing; the partial copy is
            // removed.
            target.delete();
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * Accepts null; close failures are ignored.
     */
    public static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Copies a picture's file to the file of a Uri (used where a crop cannot run and the picture
     * is passed on uncut to where the crop would have written it).
     */
    public static boolean copyFile(String fromPath, Uri toUri) {
        if (fromPath == null || toUri == null || toUri.getPath() == null) {
            return false;
        }
        File to = new File(toUri.getPath());
        // Opening a FileOutputStream on the source itself would truncate it before reading, so the
        // same file counts as copied.
        if (to.getAbsolutePath().equals(new File(fromPath).getAbsolutePath())) {
            return true;
        }
        // The target folder may not exist yet, e.g. a fresh Uri from getTempUri after the cache
        // was cleared.
        if (to.getParentFile() != null && !to.getParentFile().exists()) {
            to.getParentFile().mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new java.io.FileInputStream(fromPath);
            out = new FileOutputStream(to);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(in);
            close(out);
        }
    }
}
