/*
 * Decodes queued media packets on a background thread and shows the frames on a SurfaceHolder's
 * surface. updateImageVideo is the producer: under mLock it queues InfoMediaData packets, with a
 * size cap and a drop mode, and records the overlay time, name and view size. run is the consumer:
 * it waits on mCondition and feeds each packet's raw bytes to a VideoCodec built on the holder's
 * surface. Decoded RGB_565 frames come back through onRGBColors and are kept for drawImage, which
 * draws them scaled with a text overlay, and for getPicture snapshots. startRun must come before
 * packets are accepted; stopRun ends the loop, which then releases the codec.
 */
package com.melsatra.viewsdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.view.SurfaceHolder;

import com.kit.util.LogUtil;

import com.code.ffmpeglib.VideoCodec;
import com.melsatra.jnisdk.InfoMediaData;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class H264Test implements SurfaceHolder.Callback, Runnable, VideoCodec.VideoCodecCallback{
	public SurfaceHolder mHolder;
	public Canvas mCanvas;
	public boolean isSurfaceViewCanWork;
	public Matrix mMatrix;
	public VideoCodec mVideoCodec;
	/**
	 * Pending packets, guarded by mLock. Only updateImageVideo adds to the list, and only run
	 * removes from it.
	 */
	public LinkedList<InfoMediaData> mInfoMediaDataList = new LinkedList<InfoMediaData>();
	public Lock mLock;
	public Condition mCondition;
	/**
	 * Drop-mode switch. It turns false when a packet is rejected and true again only when a packet
	 * with nSubSeq 0 arrives.
	 */
	public boolean mIsAdd = true;
	/**
	 * SimpleDateFormat instances must not be shared between threads, so each thread gets its own.
	 */
	public static final ThreadLocal<SimpleDateFormat> mDateFormat = new ThreadLocal<SimpleDateFormat>(){
		@Override
		public SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		}
	};
	public boolean isRunning;
	public Paint mPaint;
	public String mName;
	public String mTime;
	public byte[] mRGBColors;
	public int[] mOldColors;
	public int mBMWidth,mBMHeight;
	public int mSVWidth,mSVHeight;
	public boolean mShowVideoParams;
	public int mTextSize;
	public H264Test(SurfaceHolder holder,boolean showVideoParams) {
		this.mHolder = holder;
		this.mShowVideoParams = showVideoParams;
		mHolder.addCallback(this);
		mMatrix = new Matrix();
		mPaint = new Paint();
		mPaint.setColor(Color.WHITE);
		mPaint.setShadowLayer(0.5f, 1f, 1f, Color.BLACK);
		mLock = new ReentrantLock();
		mCondition = mLock.newCondition();
	}

	@Override
	public void run() {
		// The codec is created on the decoding thread, and decodeStream and release are only
		// called from this thread.
		mVideoCodec = new VideoCodec(mHolder.getSurface());
		mVideoCodec.setCallback(this);
		while (isRunning) {
			mLock.lock();
			InfoMediaData infoMediaData = null;
			try {
				// A wakeup from stopRun exits this wait with isRunning false. The check below then
				// takes nothing, so the outer loop ends.
				while (mInfoMediaDataList.isEmpty() && isRunning) {
					mCondition.await();
				}
				
				if (!mInfoMediaDataList.isEmpty() && isRunning) {
					infoMediaData = mInfoMediaDataList.get(0);
					mInfoMediaDataList.remove(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally{
				mLock.unlock();
			}
			
			// Decoding happens after the lock is released, so updateImageVideo can keep queuing
			// while a packet decodes.
			if (infoMediaData != null) {
				mVideoCodec.decodeStream(infoMediaData.pRawData,infoMediaData.nRawLen);
			}
		}
		
		mVideoCodec.release();
	}
	
	public void startRun(){
		isRunning = true;
		new Thread(this).start();
	}
	
	public void stopRun(){
		isRunning = false;
		mOldColors = null;
		mLock.lock();
		try {
			// Wakes the decoder if it is waiting on an empty queue; without this, run would block
			// until another packet arrived. Packets still queued are left undecoded.
			mCondition.signal();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			mLock.unlock();
		}
	}
	
	public void updateImageVideo(InfoMediaData infoMediaData,String name,int a_W,int a_H){
		mLock.lock();
		// With 25 packets queued, the size check fails, the packet is dropped and mIsAdd goes
		// false. Later packets are then dropped even after the list drains, until a packet with
		// nSubSeq 0 resets the flag here and is queued if there is room. Packets arriving while
		// not running also switch drop mode on.
		if (infoMediaData.nSubSeq == 0) {
			mIsAdd = true;
		}
		
		try {
			if (mInfoMediaDataList.size() <= 24 && mIsAdd && isRunning) {
				mInfoMediaDataList.add(infoMediaData);
			}  else {
				mIsAdd = false;
			}
			
			String time = "";
			// tDeviceTime is in seconds and is scaled to milliseconds and formatted in UTC, so 90
			// shows a time of 00:01:30 on the epoch day. A value of 0 leaves the overlay time
			// empty.
			if (infoMediaData.tDeviceTime != 0) {
				mDateFormat.get().setTimeZone(TimeZone.getTimeZone("UTC"));
				time = mDateFormat.get().format(new Date(infoMediaData.tDeviceTime*1000L));
			}
			mTime = time;
			mName = name;
			mSVWidth = a_W;
			mSVHeight = a_H;
			
			mCondition.signal();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mLock.unlock();
		}
	}
	
	private void drawImage(){
		mCanvas = mHolder.lockCanvas();
		if (mCanvas != null) {
			try {
				
				mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);;
				mCanvas.save();
				// CENTER scales uniformly and centers the frame. For example, a 640x480 frame on a
				// 1920x1080 surface uses scale min(3, 2.25) = 2.25, which gives 1440x1080 placed
				// 240 pixels from the left.
				mMatrix.setRectToRect(
						new RectF(0,
								0,
								mBMWidth,
								mBMHeight), 
						new RectF(0, 
								0, 
								mSVWidth,
								mSVHeight),
						Matrix.ScaleToFit.CENTER);
				mCanvas.setMatrix(mMatrix);
								
				ByteBuffer bb = ByteBuffer.wrap(mRGBColors);
				// RGB_565 uses 2 bytes per pixel, so mRGBColors must hold at least width*height*2
				// bytes. A shorter buffer makes copyPixelsFromBuffer throw, and the catch below
				// reports it.
				Bitmap bm = Bitmap.createBitmap(mBMWidth, mBMHeight, Bitmap.Config.RGB_565);
				bm.copyPixelsFromBuffer(bb);
				mCanvas.drawBitmap(bm, 0, 0, null);

				// Restoring before the overlay keeps the text in surface coordinates, so the frame
				// matrix does not scale it.
				mCanvas.restore();
				
				if (mShowVideoParams) {
					// Text height is about width/45 in landscape and width/25 in portrait. A width
					// of 1920 gives round(42.67) = 43, and a portrait width of 1080 gives
					// round(43.2) = 43.
					if (mSVWidth>mSVHeight) {
						mTextSize = (int) Math.round(mSVWidth*0.022222222222222223);
					} else {
						mTextSize = (int) Math.round(mSVWidth*0.04);
					}
					
					mPaint.setTextSize(mTextSize);
					mPaint.setTextAlign(Paint.Align.LEFT);
					mCanvas.drawText(mTime, mSVWidth*0.05f, mSVHeight*0.1f, mPaint);
					mPaint.setTextAlign(Paint.Align.RIGHT);
					mCanvas.drawText(mName, mSVWidth*0.9f, mSVHeight*0.9f,mPaint);
				}
				
				
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				try {
					// Posting in finally keeps the canvas from staying locked after a drawing
					// error.
					mHolder.unlockCanvasAndPost(mCanvas);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		isSurfaceViewCanWork = true;
		LogUtil.debug("H264Test","surfaceChanged");
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		LogUtil.debug("H264Test","surfaceCreated");
		isSurfaceViewCanWork = true;
		// Repaints on creation only while mOldColors is set; stopRun clears it.
		if (mOldColors != null) {
			drawImage();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		isSurfaceViewCanWork = false;
		// Once removed, this object gets no further surface events from the holder.
		mHolder.removeCallback(this);
		LogUtil.debug("H264Test","surfaceDestroyed");
	}

	@Override
	public void onRGBColorsH264(int[] pColors, int nWidth, int nHeight) {
	}
	
	@Override
	public void onRGBColors(byte[] pColors, int nWidth, int nHeight) {
		// Keeps the codec's array by reference together with its size; drawImage and getPicture
		// read these fields.
		mRGBColors = pColors;
		mBMWidth = nWidth;
		mBMHeight = nHeight;
		LogUtil.info("H264Test", "H264Test.class--->>>onRGBColors mBMWidth:"+mBMWidth+",mBMHeight:"+mBMHeight);
	}
	
	
	public Bitmap getPicture(){
		Bitmap bm = null;
		// Returns null until a frame has been decoded. Because mRGBColors is cleared afterwards, a
		// second call also returns null until onRGBColors delivers another frame.
		if (mVideoCodec != null && mRGBColors != null) {
			ByteBuffer bb = ByteBuffer.wrap(mRGBColors);
			bm = Bitmap.createBitmap(mBMWidth, mBMHeight, Bitmap.Config.RGB_565);
			bm.copyPixelsFromBuffer(bb);
		}
		mRGBColors = null;
		LogUtil.info("H264Test","H264Test.class--->>>getPicture bitmap:"+bm);
		return bm;
	}

	public int getAVIWidth(){
		return mBMWidth;
	}
	
	public int getAVIHeight(){
		return mBMHeight;
	}
}
