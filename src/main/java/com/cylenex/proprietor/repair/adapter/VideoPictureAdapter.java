/*
 * Lists images and videos from RecyclerDataTypeBean items and picks a holder from each item's
 * type. Video items get a thumbnail frame pulled synchronously with MediaMetadataRetriever, and
 * all other items are loaded as images through ImageUtils. Click and long-click listeners are
 * attached when holders are created, so they must be set before the first layout. Each listener
 * reports the holder's layout position at the moment of the click. add and delete change the list
 * and notify a single position, and the nested SpacesItemDecoration draws dividers from a theme
 * drawable, a given drawable or a solid color.
 */
package com.cylenex.proprietor.repair.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.ImageUtils;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.entity.RecyclerDataTypeBean;
import com.cylenex.yasinframe.widget.toolsfinal.recycleview.base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoPictureAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public final Context mContext;
    public LayoutInflater mInflater;
    public List<RecyclerDataTypeBean> mData;

    public VideoPictureAdapter(Context mContext, List<RecyclerDataTypeBean> mData) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.mData = mData == null ? new ArrayList<>() : mData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * item 中的点击事件
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * item 中的长按事件
     */

    public static interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * 点击事件接口
     */
    public OnItemClickListener mClickListener;

    /*
      长点击事件接口
     */
    public OnItemLongClickListener mLongClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mLongClickListener = listener;
    }

    /**
     * 添加一条item，刷新
     *
     * @param position 添加的位置
     * @param info     添加的内容
     */

    public void add(int position, RecyclerDataTypeBean info) {
        // position must lie between 0 and the current size, otherwise List.add throws before any
        // notify happens.
        mData.add(position, info);
        /*
          在特定位置添加item插入一条数据
         */

        notifyItemInserted(position);
    }

    /**
     * Removes by index. An index out of range throws from List.remove.
     */
    public void delete(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public class VideoHoder extends RecyclerViewHolder {
        public ImageView ivVideo;

        public VideoHoder(Context context, View itemView) {
            super(context, itemView);
            ivVideo = (ImageView) itemView.findViewById(R.id.video);
        }
    }

    public List<RecyclerDataTypeBean> getmData() {
        return mData;
    }

    /**
     * The old list is left as it is (it is the caller's) and replaced by the given one. No notify
     * call is made here, so the caller has to refresh the view.
     */
    public void setmData(List<RecyclerDataTypeBean> mData) {
        this.mData = mData;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        // Image holders load the item's URL with a placeholder, and video holders get a decoded
        // frame bitmap.
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            ImageUtils.loadImageWithPlaceholder(mContext, mData.get(position).getUrl(), imageHolder.ivImg);
        } else if (holder instanceof VideoHoder) {
            VideoHoder videoHoder = (VideoHoder) holder;
            // The frame is extracted on the binding thread at every bind, and a load error image
            // is used if extraction fails.
            Bitmap bitmap = getNetVideoBitmap(mData.get(position).getUrl());
            videoHoder.ivVideo.setImageBitmap(bitmap);
        }else {
            ImageHolder imageHolder = (ImageHolder) holder;
            ImageUtils.loadImageWithPlaceholder(mContext, mData.get(position).getUrl(), imageHolder.ivImg);
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = null;
        // Any view type other than the two known ones falls back to the image layout.
        if (viewType == TYPE_IMAGE) {
            View view = mInflater.inflate(R.layout.item_pic, parent, false);
            holder = new ImageHolder(mContext, view);
        } else if (viewType == TYPE_VIDEO) {
            View view = mInflater.inflate(jiguang.chat.R.layout.item_video, parent, false);
            holder = new VideoHoder(mContext, view);
        } else {
            View view = mInflater.inflate(R.layout.item_pic, parent, false);
            holder = new ImageHolder(mContext, view);
        }
        /*
          注册监听
         */

        if (mClickListener != null) {
            // The position is read when the click happens, so items inserted or removed after the
            // holder was created still report their current index.
            final RecyclerViewHolder holderRef = holder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(holderRef.itemView, holderRef.getLayoutPosition());
                }
            });
        }
        if (mLongClickListener != null) {
            final RecyclerViewHolder holderRef = holder;
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mLongClickListener.onItemLongClick(holderRef.itemView, holderRef.getLayoutPosition());
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                }
            });
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only items whose type equals TYPE_VIDEO are shown as video; every other type value
        // becomes an image.
        if (mData.get(position).getType() == TYPE_VIDEO)
            return TYPE_VIDEO;
        else
            return TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 获取网络视频缩略图
     *
     * @param videoUrl 网络视频地址
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        // Reads the remote source with an empty header map and takes a frame with
        // getFrameAtTime(). The retriever is released in finally whether or not extraction worked.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取网络视频
            retriever.setDataSource(videoUrl, new HashMap());
            //获得视频中的一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        // Null here means setDataSource or frame extraction failed, or no frame was returned. The
        // bundled load_err drawable is decoded instead, so callers always get a bitmap.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.load_err);
        }
        return bitmap;
    }

    public class ImageHolder extends RecyclerViewHolder {
        public ImageView ivImg;

        public ImageHolder(Context context, View itemView) {
            super(context, itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.img);

        }
    }

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Theme attribute used to look up the default list divider drawable.
         */
        public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

        public int mOrientation;
        /**
         * Default thickness of 2 pixels. It is used both as the drawn bar size and as the bottom
         * spacing in getItemOffsets.
         */
        public int mDividerHeight = 2;
        public Drawable mDivider;
        public Paint mPaint;

        public SpacesItemDecoration(Context context, int orientation) {
            // Only the two LinearLayoutManager constants are accepted; any other value throws
            // before any field is set.
            if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
                throw new IllegalArgumentException("请输入正确的参数！");
            }
            mOrientation = orientation;

            // The TypedArray is recycled as soon as the drawable has been read.
            final TypedArray a = context.obtainStyledAttributes(ATTRS);
            mDivider = a.getDrawable(0);
            a.recycle();
        }

        public SpacesItemDecoration(Context context, int orientation, int drawableId) {
            this(context, orientation);
            mDivider = ContextCompat.getDrawable(context, drawableId);
            // The bar thickness comes from the drawable's intrinsic height and replaces the
            // default of 2.
            mDividerHeight = mDivider.getIntrinsicHeight();
        }

        /**
         * This constructor keeps the theme divider set by this(...), so when both are present each
         * child gets the theme drawable and the colored rectangle drawn in the same bounds.
         */
        public SpacesItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
            this(context, orientation);
            mDividerHeight = dividerHeight;
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(dividerColor);
            mPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets mDividerHeight of space below it, whatever the orientation.
            outRect.set(0, 0, 0, mDividerHeight);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);

            // Any orientation other than VERTICAL, which in practice is HORIZONTAL, uses
            // drawHorizontal.
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }

        /**
         * For each visible child, draws a bar mDividerHeight wide just to the right of the child's
         * right margin, spanning the parent's padded height. For example, right edge 300, margin 8
         * and height 2 give x from 308 to 310.
         */
        private void drawVertical(Canvas c, RecyclerView parent) {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params =
                        (RecyclerView.LayoutParams) child.getLayoutParams();
                final int left = child.getRight() + params.rightMargin;
                final int right = left + mDividerHeight;
                if (mDivider != null) {
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }

                if (mPaint != null) {
                    c.drawRect(left, top, right, bottom, mPaint);
                }
            }
        }

        /**
         * For each visible child, draws a bar mDividerHeight tall just below the child's bottom
         * margin, spanning the parent's padded width. For example, bottom 200, margin 0 and height
         * 2 give y from 200 to 202, which matches the space reserved in getItemOffsets.
         */
        private void drawHorizontal(Canvas c, RecyclerView parent) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params =
                        (RecyclerView.LayoutParams) child.getLayoutParams();

                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDividerHeight;
                if (mDivider != null) {
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }

                if (mPaint != null) {
                    c.drawRect(left, top, right, bottom, mPaint);
                }
            }
        }
    }
}
