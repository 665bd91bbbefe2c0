/*
 * Builds file paths on external storage for snapshots and recordings, grouped per server address
 * under ROOT_PATH/serverAddr/image/ and ROOT_PATH/serverAddr/video/. The two directory fields are
 * static and set by the capture methods, so recordAccess depends on captureAccess having run first
 * to choose its directory. Each method returns null when storage is not mounted, an argument it
 * checks is null or a directory cannot be created.
 */
package com.melsatra.viewsdk;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SDOperation {
	public static final String ROOT_PATH = Environment
			.getExternalStorageDirectory().getPath();
	public static String DIRECTORY_CAPTURE;

	public static String DIRECTORY_RECORD;

	public static String recordAccess(String serverAddr) throws IOException {
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			return null;
		}

		if (null == serverAddr) {
			return null;
		}

		String accessPath = null;

		// DIRECTORY_RECORD is assigned only in captureAccess, so it is still null here until that
		// has run. Here serverAddr serves only as a file-name prefix.
		File file = new File(DIRECTORY_RECORD);
		if (!file.exists()) {
			boolean flag = file.mkdirs();
			if (!flag) {
				return null;
			}
		}
		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale
				.getDefault()).format(new Date());
		// Only the directory is created. The returned path names a file that does not exist yet:
		// serverAddr, an underscore, a 14-digit yyyyMMddHHmmss stamp and .avi.
		String fileName = timeStamp + ".avi";
		accessPath = DIRECTORY_RECORD + serverAddr + "_" + fileName;
		return accessPath;
	}

	public static String captureOnePicture(String serverAddr, String deviceName,
			Bitmap bm) throws IOException {
		// This is assigned before the mounted check, so the shared field changes even when null is
		// returned.
		DIRECTORY_CAPTURE = ROOT_PATH + "/" + serverAddr + "/image/";
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			return null;
		}

		if (null == deviceName || null == bm) {
			return null;
		}

		String accessPath = null;

		File file = new File(DIRECTORY_CAPTURE);
		if (!file.exists()) {
			boolean flag = file.mkdirs();
			if (!flag) {
				return null;
			}
		}
		// The name has no timestamp, so each capture for the same device overwrites the previous
		// picture.
		String fileName = deviceName + ".jpg";
		accessPath = DIRECTORY_CAPTURE + fileName;
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(accessPath);
			// The image is written as JPEG at quality 100. If the file cannot be opened, null is
			// returned; other IOExceptions reach the caller. On success only the file name is
			// returned, not the full path.
			bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		return fileName;
	}
	
	public static String captureAccess(String serverAddr, String deviceName,
			Bitmap bm) throws IOException {
		DIRECTORY_CAPTURE = ROOT_PATH + "/" + serverAddr + "/image/";
		// This also sets the directory that recordAccess uses later.
		DIRECTORY_RECORD = ROOT_PATH + "/" + serverAddr + "/video/";
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			return null;
		}

		if (null == deviceName || null == bm) {
			return null;
		}

		String accessPath = null;

		File file = new File(DIRECTORY_CAPTURE);
		if (!file.exists()) {
			boolean flag = file.mkdirs();
			if (!flag) {
				return null;
			}
		}
		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale
				.getDefault()).format(new Date());
		// The stamp has one-second resolution, so two captures of one device within the same
		// second get the same name and the later one overwrites the earlier.
		String fileName = deviceName + "_" + timeStamp + ".jpg";
		accessPath = DIRECTORY_CAPTURE + fileName;
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(accessPath);
			bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		return fileName;
	}
}
