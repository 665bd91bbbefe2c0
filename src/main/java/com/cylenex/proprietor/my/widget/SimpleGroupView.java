/*
 * Builds a reusable settings-style row with a small icon and a title on the left, and info text
 * and an arrow on the right. The other two constructors chain into the three-argument one. It
 * inflates the row layout into this LinearLayout first and then applies the XML attributes through
 * the show and set methods, so the child fields must be found before any setter runs. Getters and
 * setters let callers change the row after creation. Visibility toggles use GONE, so a hidden part
 * gives up its space.
 */
package com.cylenex.proprietor.my.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class SimpleGroupView extends LinearLayout {
    public ImageView smallIcon; //左边小图标
    public TextView leftTitle; //左边标题
    public TextView rightInfo; //右边文字
    public ImageView rightArrow; //右边小箭头


    /**
     * Inflates the layout with no parent, then adds it as a full-width, content-height child, so
     * the row layout becomes this view's single child. Every setter below relies on the four
     * lookups here having run first.
     */
    private void initViews() {
        View view = inflate(getContext(), R.layout.layout_custorm_my, null);
        smallIcon = (ImageView) view.findViewById(R.id.iv_small_icon);
        leftTitle = (TextView) view.findViewById(R.id.tv_left_title);
        rightInfo = (TextView) view.findViewById(R.id.tv_right_info);
        rightArrow = (ImageView) view.findViewById(jiguang.chat.R.id.iv_arrow);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getIv_small_icon() {
        return smallIcon;
    }

    public TextView getTv_left_title() {
        return leftTitle;
    }

    public TextView getTv_right_info() {
        return rightInfo;
    }

    /**
     * Replacing a field only changes which view later setters act on; the inflated child that was
     * already added stays in the layout.
     */
    public void setIv_small_icon(ImageView iv_small_icon) {
        this.smallIcon = iv_small_icon;
    }

    /**
     * A null or empty title is ignored and the layout's existing text stays, so this method cannot
     * clear the title.
     */
    public void setLeftTitle(String left_title) {
        if (TextUtils.isEmpty(left_title)) {
            return;
        }
        leftTitle.setText(left_title);
    }
    public void setRightArrowResource(int resId) {
        rightArrow.setImageResource(resId);
    }
    /**
     * Same rule as setLeftTitle: null or empty input leaves the current text in place.
     */
    public void setRightInfo(String right_info) {
        if (TextUtils.isEmpty(right_info)) {
            return;
        }
        rightInfo.setText(right_info);
    }
    public void setShowIvArrow(boolean isShowIvArrow) {
        rightArrow.setVisibility(isShowIvArrow ? View.VISIBLE : View.GONE);
    }
    public void setShowLeftTitle(boolean isShowLeftTitle) {
        leftTitle.setVisibility(isShowLeftTitle ? View.VISIBLE : View.GONE);
    }
    public void setShowRightInfo(boolean isShowRightInfo) {
        rightInfo.setVisibility(isShowRightInfo ? View.VISIBLE : View.GONE);
    }
    public void setShowSmallIcon(boolean isShowSmallIcon) {
        smallIcon.setVisibility(isShowSmallIcon ? View.VISIBLE : View.GONE);
    }

    public void setSmallIconResource(int resId) {
        smallIcon.setImageResource(resId);
    }
    public void setTv_left_title(TextView tv_left_title) {
        this.leftTitle = tv_left_title;
    }

    public void setTv_right_info(TextView tv_right_info) {
        this.rightInfo = tv_right_info;
    }

    public SimpleGroupView(Context context) {
        this(context, null);
    }

    /**
     * Used for XML inflation; passes a zero default style attribute, so only attrs and the
     * styleable defaults apply.
     */
    public SimpleGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by their position in the SimpleGroupView styleable array. When an
     * attribute is absent, both images fall back to fixed drawables, the icon, title and arrow are
     * shown, and the right info is hidden. The setters run after initViews because they
     * dereference the child views. recycle comes last because a recycled TypedArray can no longer
     * be read.
     */
    public SimpleGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleGroupView, defStyleAttr, 0);
        int smallIconRes = typedArray.getResourceId(1, R.drawable.task_pressed);
        int rightArrowRes = typedArray.getResourceId(0, R.drawable.back_black);
        String left_title = typedArray.getString(6);
        String right_info = typedArray.getString(7);
        boolean isShowSmallIcon = typedArray.getBoolean(3, true);
        boolean isShowIvArrow = typedArray.getBoolean(2, true);
        boolean isShowLeftTitle = typedArray.getBoolean(4, true);
        boolean isShowRightInfo = typedArray.getBoolean(5, false);
        setShowSmallIcon(isShowSmallIcon);
        setShowLeftTitle(isShowLeftTitle);
        setShowIvArrow(isShowIvArrow);
        setShowRightInfo(isShowRightInfo);
        setSmallIconResource(smallIconRes);
        setRightArrowResource(rightArrowRes);
        setLeftTitle(left_title);
        setRightInfo(right_info);
        typedArray.recycle();
    }

}
