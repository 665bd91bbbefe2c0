/*
 * Builds one vertical, centred tab from its layout attributes: a square icon box above a label.
 * Absent attributes fall back to a 24dp icon, 12sp text and a grey label in two shades. The
 * constructor reads every attribute, adds the two child views, then calls setStatus(false), so a
 * new item starts in the normal look. After that, setStatus swaps the icon and the label colour
 * together and records the state in mSelected.
 */
package com.cylenex.yasinframe.widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylenex.yasinframe.R;

/**
 * One tab of the main screen's bottom bar: an icon over a label. {@link #setStatus(boolean)}
 * switches both between the normal and the selected look. Icons, label and colours come from the
 * layout (the BottomBarItem attributes).
 */
public class BottomBarItem extends LinearLayout {

    /**
     * Either icon may be null when its attribute is absent; setStatus falls back from a missing
     * selected icon to the normal one.
     */
    public Drawable mIconNormal;
    public Drawable mIconSelected;
    public int mTextColorNormal;
    public int mTextColorSelected;
    public ImageView mImageView;
    public TextView mTextView;
    /**
     * The last value passed to setStatus; the constructor sets it to false.
     */
    public boolean mSelected;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // Every value is read before recycle below, because a TypedArray can't be read after it is
        // recycled.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        mIconNormal = a.getDrawable(R.styleable.BottomBarItem_iconNormal);
        mIconSelected = a.getDrawable(R.styleable.BottomBarItem_iconSelected);
        String text = a.getString(R.styleable.BottomBarItem_itemText);
        // getDimension gives pixels, so the label size is later set with COMPLEX_UNIT_PX; the 12sp
        // default becomes 24 px when the scaled density is 2.
        float textSize = a.getDimension(R.styleable.BottomBarItem_itemTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextColorNormal = a.getColor(R.styleable.BottomBarItem_textColorNormal, Color.parseColor("#999999"));
        mTextColorSelected = a.getColor(R.styleable.BottomBarItem_textColorSelected, Color.parseColor("#333333"));
        // Whole pixels for the square icon box, where FIT_CENTER scales the drawable keeping its
        // aspect; the 24dp default becomes 48 px at density 2.
        int iconSize = a.getDimensionPixelSize(R.styleable.BottomBarItem_iconSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        a.recycle();

        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(iconSize, iconSize));

        mTextView = new TextView(context);
        mTextView.setText(text);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTextView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 2dp gap under the icon, truncated to an int: 3 px at density 1.5.
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        addView(mTextView, textParams);

        // Without this call the ImageView would stay empty and the label would keep the TextView's
        // default colour until the first setStatus.
        setStatus(false);
    }

    /**
     * true shows the selected icon and label colour, false the normal ones.
     */
    public void setStatus(boolean isSelected) {
        mSelected = isSelected;
        // The selected icon is used only when it exists; a null normal icon leaves the image
        // empty.
        Drawable icon = isSelected && mIconSelected != null ? mIconSelected : mIconNormal;
        mImageView.setImageDrawable(icon);
        // No fallback is needed here because both colours always have defaults.
        mTextView.setTextColor(isSelected ? mTextColorSelected : mTextColorNormal);
    }
}
