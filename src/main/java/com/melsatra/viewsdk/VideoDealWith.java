/*
 * Decodes queued media frames on a worker thread and paints the decoded pixels onto a
 * SurfaceHolder. updateImageVideo appends frames to mInfoMediaDataList under mLock and signals
 * mCondition. The thread started by startRun waits on that condition, takes the oldest frame and
 * hands its raw bytes to VideoCodec.decode. The codec reports pixels back through onBmpColors,
 * which stores them and calls drawImage to scale them to the surface and, if enabled, overlay the
 * time and name. stopRun clears isRunning and signals so the waiting thread can leave its loop.
 */
package com.melsatra.viewsdk;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.view.SurfaceHolder;

import com.kit.util.LogUtil;

import com.melsatra.jnisdk.InfoMediaData;
import com.vigocam.lib.VideoCodec;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 解码视频帧并绘制到SurfaceHolder上
 */

public class VideoDealWith implements SurfaceHolder.Callback, Runnable, VideoCodec.VideoCodecCallback
{
    public SurfaceHolder mHolder;

    /**
     * Shared by updateImageVideo and run, which both touch it only while holding mLock; the size
     * check lets it grow to at most 25 entries.
     */
    public LinkedList<InfoMediaData> mInfoMediaDataList = new LinkedList<>();
    public Paint mPaint;
    public Canvas mCanvas;
    public boolean isSurfaceViewCanWork;
    public boolean isRunning;
    public int[] mBmpColors;
    public int mBMWidth;
    public int mBMHeight;

    public Condition mCondition;
    public Lock mLock;
    public VideoCodec mVideoCodec;
    /**
     * Once a frame is refused, every later frame is refused too, until one arrives with nSubSeq
     * equal to 0, which sets this back to true.
     */
    public boolean mIsAdd = true;

    public int mSVWidth;
    public int mSVHeight;

    public int mTextSize;

    /*
	 * 是否显示参数，初始化的时候就定下显隐
	 */
    public boolean mShowVideoParams;
    public String mName;
    public String mTime;
    public Matrix mMatrix;

    /**
     * SimpleDateFormat keeps internal state, so each thread gets its own instance.
     */
    public final static ThreadLocal<SimpleDateFormat> mDateFormat = new ThreadLocal<SimpleDateFormat>()
    {
        @Override
        public SimpleDateFormat initialValue()
        {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
    };

    /**
     * create SurfaceView Holder at the same time add call back to this
     *
     * @param holder
     * @param showVideoParams
     */
    public VideoDealWith(SurfaceHolder holder, boolean showVideoParams)
    {
        mVideoCodec = new VideoCodec();
        mHolder = holder;
        mShowVideoParams = showVideoParams;
        // Registers this object so surfaceCreated, surfaceChanged and surfaceDestroyed are
        // delivered to it.
        mHolder.addCallback(this);

        mMatrix = new Matrix();
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        float radius = 0.5f;
        float dx = 1.0f, dy = 1.0f;
        // Gives the white text a black shadow offset one pixel right and down.
        mPaint.setShadowLayer(radius, dx, dy, Color.BLACK);
        mLock = new ReentrantLock();

        mCondition = mLock.newCondition();

        LogUtil.debug("ImageSurfaceView", "VideoDealWith mHolder:" + mHolder);
    }

    public void startRun()
    {
        // Set before the thread starts, otherwise the loop in run would exit at once.
        isRunning = true;
        // The codec gets this object as its callback, so decoded pixels arrive in onBmpColors.
        mVideoCodec.open(this);
        new Thread(this).start();
    }

    public void stopRun()
    {
        isRunning = false;
        mInfoMediaDataList.clear();
        mVideoCodec.close();
        mBmpColors = null;
        mLock.lock();
        try
        {
            // Wakes the worker if it is blocked in await; it then sees isRunning false and leaves
            // its loop.
            mCondition.signal();
        }catch (Exception e)
        {
            e.printStackTrace();
        }finally
        {
            mLock.unlock();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        isSurfaceViewCanWork = true;
        LogUtil.debug("ImageSurfaceView", "surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        LogUtil.debug("ImageSurfaceView", "surfaceCreated");
        isSurfaceViewCanWork = true;
        // Repaints the last decoded picture, if there is one, on the new surface.
        if (mBmpColors != null)
            drawImage();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        isSurfaceViewCanWork = false;
        mHolder.removeCallback(this);
        LogUtil.debug("ImageSurfaceView", "surfaceDestroyed");
    }

    public int[] getPicture()
    {
        return mBmpColors;
    }

    public int getAVIWidth()
    {
        return mBMWidth;
    }

    public int getAVIHeight()
    {
        return mBMHeight;
    }


  
    public void updateImageVideo(InfoMediaData data, String name, int dWidth, int dHeight)
    {
        mLock.lock();
        // A frame with nSubSeq equal to 0 re-enables queuing after frames were dropped.
        if (data.nSubSeq == 0)
            mIsAdd = true;
        try
        {
            // With up to 24 frames already queued, the frame is added; at 25 or more, or after
            // stopRun, it is dropped and later frames are dropped as well.
            if (mInfoMediaDataList.size() <= 24 && mIsAdd && isRunning)
                mInfoMediaDataList.add(data);
            else
                mIsAdd = false;
            String time;
            if (data.tDeviceTime != 0)
            {
                mDateFormat.get().setTimeZone(TimeZone.getTimeZone("UTC"));
                // tDeviceTime is taken as seconds and converted to milliseconds, then formatted in
                // UTC; for example 60 gives "1970-01-01 00:01:00", and 0 gives an empty string.
                time = mDateFormat.get().format(new Date(data.tDeviceTime * 1000L));
            } else
                time = "";
            // The overlay text and target size are updated even when the frame itself was dropped.
            mTime = time;
            mName = name;
            mSVWidth = dWidth;
            mSVHeight = dHeight;

            mCondition.signal();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            mLock.unlock();
        }
    }

    @Override
    public void run()
    {
        while (isRunning)
        {
            mLock.lock();
            InfoMediaData data = null;
            try
            {
                // Loops so a wake-up with an empty queue waits again, unless stopRun has cleared
                // isRunning.
                while (mInfoMediaDataList.isEmpty() && isRunning)
                    mCondition.await();
                // Checked again because stopRun's signal can wake this thread while the queue is
                // empty.
                if (!mInfoMediaDataList.isEmpty() && isRunning)
                {
                    data = mInfoMediaDataList.get(0);
                    mInfoMediaDataList.remove(0);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            } finally
            {
                mLock.unlock();
            }
            if (data == null || !isRunning)
                continue;
            // Decoding runs after the lock is released, so updateImageVideo is not blocked while a
            // frame decodes.
            mVideoCodec.decode(data.pRawData, data.nRawLen, data.nFlipType);
        }
    }

    @Override
    public void onBmpColors(int[] bmpColors, int bmWidth, int bmHeight)
    {
        // Output that arrives after stopRun is discarded.
        if (!isRunning)
            return;
        mBmpColors = bmpColors;
        mBMWidth = bmWidth;
        mBMHeight = bmHeight;
        drawImage();
        LogUtil.debug("ImageSurfaceView", "onBmpColors--->>>>mSVWidth:" + mSVWidth + ",mSVHeight:" + mSVHeight
                + ",mBMWidth:" + mBMWidth + ",mBMHeight:" + mBMHeight);
    }

    /**
     * Draw the current picture, and if mShowVideoParams is true, draw video
     * parameters
     */
    private void drawImage()
    {
        LogUtil.debug("ImageSurfaceView", "drawImage isSurfaceViewCanWork:" + isSurfaceViewCanWork);
        // Returns null when the surface cannot be drawn on, in which case nothing is drawn or
        // posted.
        mCanvas = mHolder.lockCanvas();
        LogUtil.debug("ImageSurfaceView", "drawImage mCanvas:" + mCanvas);
        if (mCanvas != null)
        {
            try
            {
                LogUtil.debug("ImageSurfaceView", "VideoDealWith.clazz--->>>drawImage begin");
                // Clears the previous frame, so areas outside the scaled picture stay empty.
                mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // bitmap
                mCanvas.save();
                RectF src = new RectF(0, 0, mBMWidth, mBMHeight);
                RectF dst = new RectF(0, 0, mSVWidth, mSVHeight);
                // CENTER keeps the aspect ratio and centres the picture: a 1280x720 frame on a
                // 1080x1920 surface scales by 0.84375 to 1080x607.5 and is shifted down by 656.25.
                mMatrix.setRectToRect(src, dst, ScaleToFit.CENTER);
                mCanvas.setMatrix(mMatrix);
                // Reads mBmpColors row by row, with a stride equal to the picture width.
                mCanvas.drawBitmap(mBmpColors, 0, mBMWidth, 0, 0, mBMWidth, mBMHeight, false, null);
                // Removes the scaling matrix, so the text below is placed in surface coordinates.
                mCanvas.restore();
                // show words
                if (mShowVideoParams)
                {
                    int size;
                    // Landscape uses width/45 and portrait width*0.04: a 1920 wide landscape
                    // surface gives round(42.67) = 43, and a 1080 wide portrait surface gives
                    // round(43.2) = 43.
                    if (mSVWidth > mSVHeight)
                        size = (int) Math.round(mSVWidth * (1d / 45d));
                    else
                        size = (int) Math.round(mSVWidth * 0.04);
                    mTextSize = size;
                    mPaint.setTextSize(size);
                    mPaint.setTextAlign(Align.LEFT);
                    // The time is drawn near the top left, the name right-aligned so it ends at
                    // 90% of the width, near the bottom.
                    mCanvas.drawText(mTime, mSVWidth * 0.05f, mSVHeight * 0.1f, mPaint);
                    mPaint.setTextAlign(Align.RIGHT);
                    mCanvas.drawText(mName, mSVWidth * 0.9f, mSVHeight * 0.9f, mPaint);
                }
                LogUtil.debug("ImageSurfaceView", "VideoDealWith.clazz--->>> drawImage end");
            } catch (Exception e)
            {
                e.printStackTrace();
                LogUtil.debug("ImageSurfaceView", "VideoDealWith.clazz--->>>exception drawImage:" + e);
            } finally
            {
                try
                {
                    // Posted in finally, so the canvas is released even if drawing threw.
                    mHolder.unlockCanvasAndPost(mCanvas);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
