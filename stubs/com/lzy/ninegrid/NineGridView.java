// Stand-in for NineGridView (com.lzy.ninegrid): shows up to maxSize pictures of its adapter in a
// grid (three columns; four pictures as two by two; a single picture larger, at singleImageRatio
// width/height), loads them through the ImageLoader set with setImageLoader, and passes a tap on a
// cell to the adapter. More pictures than maxSize show "+N" on the last cell.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps up to maxSize of the adapter's pictures, makes or reuses one cell per picture, loads
 * thumbnails through the shared static loader and lays the cells out in rows, with "+N" on the
 * last cell when pictures are cut off.
 */
public class NineGridView extends ViewGroup {

    /** Loads a picture by URL into a cell; the app plugs in its image library here. */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    private static ImageLoader imageLoader;

    private NineGridViewAdapter adapter;
    private final List<ImageView> cells = new ArrayList<>();
    private List<ImageInfo> shown = new ArrayList<>();
    private int maxSize = 9;
    private float singleImageRatio = 1.0f;
    private final int gridSpacing;
    private int columns;
    private int rows;
    private int cellWidth;
    private int cellHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes are not read here and the spacing is fixed at 3dp, whereas the library takes
     * its spacing, sizes, ratio and mode from its own layout attributes.
     */
    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /** Width divided by height of the cell when there is one picture only. */
    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> all = adapter.getImageInfo();
        if (all == null || all.isEmpty()) {
            shown = new ArrayList<>();
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        shown = maxSize > 0 && all.size() > maxSize ? new ArrayList<>(all.subList(0, maxSize)) : new ArrayList<>(all);
        int count = shown.size();
        columns = count == 4 ? 2 : Math.min(count, 3);
        rows = (count + columns - 1) / columns;

        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView cell = i < cells.size() ? cells.get(i) : null;
            if (cell == null) {
                cell = adapter.generateImageView(getContext());
                cells.add(cell);
            }
            final int index = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridView.this.adapter.onImageItemClick(getContext(), NineGridView.this, index,
                            NineGridView.this.adapter.getImageInfo());
                }
            });
            if (cell instanceof NineGridViewWrapper) {
                ((NineGridViewWrapper) cell).setMoreNum(i == count - 1 ? all.size() - count : 0);
            }
            addView(cell, generateDefaultLayoutParams());
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), cell, shown.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int count = shown.size();
        if (count > 0 && width > 0) {
            int inner = width - getPaddingLeft() - getPaddingRight();
            // The library sizes a single picture from its singleImageSize setting; this stub has
            // no such setting.
            if (count == 1) {
                // One picture gets two thirds of the width, its height from the ratio.
                cellWidth = inner * 2 / 3;
                cellHeight = (int) (cellWidth / (singleImageRatio > 0 ? singleImageRatio : 1f));
            } else {
                cellWidth = (inner - gridSpacing * 2) / 3;
                cellHeight = cellWidth;
            }
            width = count == 1 ? cellWidth + getPaddingLeft() + getPaddingRight() : width;
            height = cellHeight * rows + gridSpacing * (rows - 1) + getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columns;
            int column = i % columns;
            int left = getPaddingLeft() + (cellWidth + gridSpacing) * column;
            int top = getPaddingTop() + (cellHeight + gridSpacing) * row;
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
