/*
 * Chooses how to upload a local file: the content type picks one of three decoded type names,
 * which also serves as the resource path for resumable uploads. Files under 100 KB go through
 * FormUpload in one request, and larger ones through ResumableUpload.
 */
package app.upload;

import app.upload.listener.ProgressListener;
import app.upload.listener.ResultListener;

import cn.jpush.im.android.api.enums.ContentType;

import java.io.File;

public class UploadManager2 {
	/**
	 * 100*1024 = 102,400 bytes, the same value as ResumableUpload.SMALL_FILE_SIZE.
	 */
	public static final long SIZE_THRESHOLD = 100*1024;
	public static final String[] TYPE_NAMES;
	/**
	 * 10,000 ms and 30,000 ms, the same values the ResumableUpload constructor sets.
	 */
	public static final int CONNECT_TIMEOUT = 10*1000;	//连接超时时间

	public static final int SOCKET_TIMEOUT= 30*1000;	//请求超时时间

	static {
		String[] names = new String[3];
		names[0] = decode("");
		names[1] = decode("");
		names[2] = decode("");
		TYPE_NAMES = names;
	}

	/**
	 *  解密字符串常量
	 * @param s			加密的字符串
	 * @return			解密后的字符串
	 */
	private static String decode(String s){
		// Same cycling five-key XOR as in ResumableUpload, with different key values.
		char[] chars = s.toCharArray();
		int length = chars.length;
		int index = 0;
		do {
			int key;
			switch (index % 5) {
				case 0:
					key = 72;
					break;
				case 1:
					key = 1;
					break;
				case 2:
					key = 111;
					break;
				case 3:
					key = 64;
					break;
				default:
					key = 36;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
			index++;
		} while (index < length);
		return new String(chars).intern();
	}

	public void upload(String httpVerb, String uri, ContentType type,
			String filePath, ProgressListener progressListener,
			ResultListener resultListener) throws Exception {

		File file = new File(filePath);
		String param;
		// image maps to index 0, voice to index 2, and every other type to index 1.
		switch(type){
			case image:
				param = TYPE_NAMES[0];
				break;
			case voice:
				param =TYPE_NAMES[2];
				break;
			default:
				param = TYPE_NAMES[1];
				break;
		}

        // File.length() is 0 for a missing file, so a bad path takes the form-upload branch.
        if(file.length() < SIZE_THRESHOLD){
			new FormUpload().upload(httpVerb, uri, param, filePath, progressListener, resultListener);
		} else{
			new ResumableUpload(param).upload(httpVerb,  uri, file,
					progressListener, resultListener);
		}
	}
}
