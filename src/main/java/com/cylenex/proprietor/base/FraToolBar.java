/*
 * Toolbar that inflates a title layout with a left text and icon, a centre title, a right text and
 * icon and a bottom line, and adds it as a child. Every constructor chains to the three-argument
 * one, which calls initView to inflate and cache the child views, then initAttr to read the
 * FraToolBar styleable attributes and apply them through the public setters. After construction,
 * callers change the bar through the setters and listener methods, which act directly on the
 * cached views, or take the views through the getters.
 */
package com.cylenex.proprietor.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class FraToolBar extends Toolbar {
    /**
     * Read from the attributes and kept so setIsBackTextVisable can show it later; setBackText
     * changes only the view, not this field.
     */
    public String backText;

    public int titleTextViewColor;
    public ImageView iv_left;
    public ImageView iv_right;

    public View rightTextView;
    public TextView tv_left;
    public TextView tv_title;
    public TextView tv_right;
    public View rootView;
    public View v_BottomLine;

    public FraToolBar(Context context) {
        this(context, null);
    }

    public FraToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public FraToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttr(context, attrs);
    }

    private void initView() {
        // The null check makes initView safe to call twice; setTitle calls it too, so a title set
        // before the constructor's own initView call, such as one set by the superclass
        // constructor, still finds tv_title.
        if (rootView == null) {
            // Inflated without attaching; addView then attaches it with full width and wrapped
            // height.
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_common_title_layout, (ViewGroup) getRootView(), false);
            iv_left = rootView.findViewById(R.id.iv_left);
            iv_right = rootView.findViewById(R.id.iv_right);
            tv_left = rootView.findViewById(R.id.tv_left);
            tv_title = rootView.findViewById(R.id.tv_title);
            tv_right = rootView.findViewById(R.id.tv_right);
            v_BottomLine = rootView.findViewById(R.id.v_BottomLine);
            addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void initAttr(Context context, AttributeSet attrs) {
        // Values are read by position, so each index must match its slot in the FraToolBar
        // styleable array, and each default applies when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FraToolBar);
        backText = a.getString(1);
        boolean backTextViewVisable = a.getBoolean(7, true);
        boolean isBackTextVisable = a.getBoolean(8, false);
        boolean ivLeftVisiable = a.getBoolean(2, false);
        boolean rightIconVisable = a.getBoolean(3, false);
        boolean titleTextVisible = a.getBoolean(6, true);
        boolean rightTextViewVisible = a.getBoolean(5, true);
        boolean bottomLineVisible = a.getBoolean(4, true);

        String rightText = a.getString(10);

        // Icon defaults come from two resource packages: the back icon from this app's R, the
        // right icon from the yasinframe R.
        int backIconResource = a.getResourceId(0, R.drawable.back_black);
        int rightIcon = a.getResourceId(9, com.cylenex.yasinframe.R.drawable.icon_delete);
        int titleColor = a.getColor(12, Color.WHITE);
        int rightColor = a.getColor(11, Color.WHITE);
        // Recycled after the last read; the TypedArray must not be used after this call.
        a.recycle();

        setBackTextViewVisable(backTextViewVisable);
        setIsBackTextVisable(isBackTextVisable);
        setIvLeftVisable(ivLeftVisiable);
        setRightIconVisable(rightIconVisable);
        setTitleTextVisable(titleTextVisible);
        setRightTextViewVisible(rightTextViewVisible);
        setBackText(backText);
        setRightText(rightText);
        setRightIcon(rightIcon);
        setBackIconResource(backIconResource);
        setTitleTextViewColor(titleColor);
        setRightTextViewColor(rightColor);
        // The bottom line has no setter, so its visibility is applied only here.
        v_BottomLine.setVisibility(bottomLineVisible ? VISIBLE : GONE);
    }


    /**
     * 设置右边TextView 可以不可以点击
     *
     * @param clickable true 可以点击
     */
    public void setRightTextViewClickable(boolean clickable) {
        // Uses setEnabled, so a false value stops clicks reaching the listener set with
        // setRightTextViewClickListener.
        tv_right.setEnabled(clickable);

    }

    public TextView getBackTextView() {
        return tv_left;
    }

    public ImageView getMenuImageView() {
        return iv_left;
    }

    public ImageView getRightIconView() {
        return iv_right;
    }

    public TextView getRightTextView() {
        return tv_right;
    }

    public TextView getTitleTextView() {
        return tv_title;
    }


    public void setBackOnClickListener(OnClickListener l) {
        tv_left.setOnClickListener(l);
    }

    public void setBackText(String backText) {
        // A null or empty value clears the label to an empty string.
        tv_left.setText(TextUtils.isEmpty(backText) ? "" : backText);
    }

    public void setBackTextViewVisable(boolean backTextViewVisable) {
        tv_left.setVisibility(backTextViewVisable ? VISIBLE : GONE);
    }

    public void setIsBackTextVisable(boolean isBackTextVisable) {
        // False clears the label; true shows the backText field, or "返回" when that field is null
        // or empty.
        if (!isBackTextVisable) {
            tv_left.setText("");
        } else {
            tv_left.setText(TextUtils.isEmpty(backText) ? "返回" : backText);
        }
    }

    public void setIvLeftVisable(boolean ivLeftVisiable) {
        iv_left.setVisibility(ivLeftVisiable ? VISIBLE : GONE);
    }

    public void setMenuOnClickListener(OnClickListener l) {
        iv_left.setOnClickListener(l);
    }

    public void setRightIconOnCLickListener(OnClickListener l) {
        iv_right.setOnClickListener(l);
    }

    public void setRightIconVisable(boolean rightIconVisable) {
        iv_right.setVisibility(rightIconVisable ? VISIBLE : GONE);
    }

    public void setRightTextViewVisible(boolean rightTextViewVisible) {
        tv_right.setVisibility(rightTextViewVisible ? VISIBLE : GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        initView();
        // A null or empty title becomes an empty string.
        tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
    }


    public void setLeftTextViewDrawableResources(int resId) {
        Drawable drawable;

        drawable = getResources().getDrawable(resId);

        /// 设置边界
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //设置图标在左边
        tv_left.setCompoundDrawables(drawable, null, null, null);
    }

    public void setRightTextViewDrawableResources(int resId) {
        Drawable drawable;
        // Places the drawable on the left side of the right text view.
        drawable = getResources().getDrawable(resId);
        /// 设置边界
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //设置图标在左边
        tv_right.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        // Resolves the string and passes it to the CharSequence overload, so the initView guard
        // and empty handling apply.
        setTitle(getResources().getString(resId));

    }

    public void setRightText(String rightText) {
        tv_right.setText(rightText);
    }

    public void setRightTextViewClickListener(OnClickListener l) {
        tv_right.setOnClickListener(l);
    }

    public void setTitleTextViewColor(int titleTextViewColor) {
        tv_title.setTextColor(titleTextViewColor);
    }

    public void setTitleTextVisable(boolean titleTextVisable) {
        tv_title.setVisibility(titleTextVisable ? VISIBLE : GONE);
    }

    public void setRightTextViewColor(int rightTextViewColor) {
        tv_right.setTextColor(rightTextViewColor);
    }

    public void setBackIconResource(int backIconResource) {
        // Sets the same left drawable slot of tv_left as setLeftTextViewDrawableResources, so
        // whichever call runs last wins.
        Drawable drawable = getResources().getDrawable(backIconResource);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_left.setCompoundDrawables(drawable, null, null, null);
    }

    public void setLeftIcon(int resId) {
        iv_left.setImageResource(resId);
    }

    public void setRightIcon(int resId) {
        iv_right.setImageResource(resId);
    }

    public void setRightSize() {
        // CENTER draws the icon unscaled inside the new box.
        iv_right.setScaleType(ImageView.ScaleType.CENTER);
        ViewGroup.LayoutParams layoutParams = iv_right.getLayoutParams();
        // Sizes are raw pixels, 100 wide by 60 high, not density-independent units.
        layoutParams.height = 60;
        layoutParams.width = 100;
        iv_right.setLayoutParams(layoutParams);
    }
}
