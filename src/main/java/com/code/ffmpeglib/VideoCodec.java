/*
 * Bridges Java to a native video decoder in the Codec library through two separate paths. The
 * Surface constructor creates a codec handle that decodeStream passes with the surface on each
 * call, and release frees that handle. The no-argument constructor sets up a different decoder,
 * fed one unit at a time through decoderNal and torn down by uninitDecoder. The public onRGBColors
 * and onRGBColorsH264 methods hand frames to the registered callback and do nothing while none is
 * set.
 */
package com.code.ffmpeglib;

import android.view.Surface;

public class VideoCodec {
	public long mDecoderHandle;
	public Surface mSurface;
	public VideoCodecCallback mCallback = null;

	static {
		System.loadLibrary("Codec");
	}

	public VideoCodec(Surface aSurface) {
		mSurface = aSurface;
		init();
	}

	public VideoCodec() {
		// This path never sets mDecoderHandle, so it keeps its default of zero, and the int status
		// from initDecoder is not kept.
		initDecoder();
	}

	public void setCallback(VideoCodecCallback aCallback) {
		mCallback = aCallback;
	}

	public void init() {
		mDecoderHandle = nativeInitVideoCodec();
	}

	public void decodeStream(byte[] aData, int aLength) {
		nativeDecodeStream(aData, aLength, mDecoderHandle, mSurface);
	}

	public int decoderNalH264(byte[] h264_data, int length, byte[] yuv_data) {
		return decoderNal(h264_data, length);
	}

	public int unintDecoderH264() {
		return uninitDecoder();
	}

	public void release() {
		nativeReleaseVideoCodec(mDecoderHandle);
	}

	@Override
	public void finalize() throws Throwable {
		try {
			super.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	/**
	 * The frame arrives as bytes here and as ints in onRGBColorsH264, matching the two callback
	 * methods.
	 */
	public void onRGBColors(byte[] rgb, int width, int height) {
		if (null != mCallback)
			mCallback.onRGBColors(rgb, width, height);
	}

	public interface VideoCodecCallback {
		public void onRGBColors(byte[] rgb, int width, int height);

		public void onRGBColorsH264(int[] rgb, int width, int height);
	}

	public native long nativeInitVideoCodec();

	public native void nativeDecodeStream(byte[] aData, int aLength,
			long aCodecHandle, Surface aSurface);

	public native void nativeReleaseVideoCodec(long aHandle);

	public native int initDecoder();

	public void onRGBColorsH264(int[] h264_data, int width, int height) {
		if (null != mCallback)
			mCallback.onRGBColorsH264(h264_data, width, height);
	}

	public native int uninitDecoder();

	public native int decoderNal(byte[] h264_data, int length);
}
