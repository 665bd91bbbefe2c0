/*
 * Holds direct references to the views of the activity_add_visitor layout and offers static
 * factories that either inflate that layout or attach to an already inflated view tree. Every
 * factory ends in one of two base-class calls, ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.activity_add_visitor, and casts the result to this type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers get the default component unless
 * they use a deprecated overload. The view fields are final and set only in the constructor, so
 * they never change once a binding exists.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.repair.view.ExpandableLayout;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

/**
 * Binding for the activity_add_visitor layout.
 */
public abstract class AddVisitorBinding extends ViewDataBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final SimpleButton submitButton;
    @NonNull public final View dividerTop;
    @NonNull public final View dividerMiddle;
    @NonNull public final View dividerBottom;
    @NonNull public final View dividerEnd;
    @NonNull public final EditText nameInput;
    @NonNull public final EditText phoneInput;
    @NonNull public final ExpandableLayout expandableLayout;
    @NonNull public final ImageView avatarImage;
    @NonNull public final KeyboardView keyboardView;
    @NonNull public final RelativeLayout plateLayout;
    @NonNull public final LinearLayout visitorLayout;
    @NonNull public final LinearLayout extraLayout;
    @NonNull public final LinearLayout timeLayout;
    @NonNull public final LinearLayout remarkLayout;
    @NonNull public final CheckBox agreeBox;
    @NonNull public final CheckBox noticeBox;
    @NonNull public final CheckBox checkBoxOne;
    @NonNull public final CheckBox checkBoxTwo;
    @NonNull public final CheckBox checkBoxThree;
    @NonNull public final CheckBox checkBoxFour;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final FraToolBar toolBar;
    @NonNull public final LinearLayout bottomLayout;
    @NonNull public final TextView hintText;

    public AddVisitorBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, SimpleButton submitButton, View dividerTop, View dividerMiddle, View dividerBottom, View dividerEnd, EditText nameInput, EditText phoneInput, ExpandableLayout expandableLayout, ImageView avatarImage, KeyboardView keyboardView, RelativeLayout plateLayout, LinearLayout visitorLayout, LinearLayout extraLayout, LinearLayout timeLayout, LinearLayout remarkLayout, CheckBox agreeBox, CheckBox noticeBox, CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree, CheckBox checkBoxFour, LinearLayout footerLayout, FraToolBar toolBar, LinearLayout bottomLayout, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.expandableLayout = expandableLayout;
        this.avatarImage = avatarImage;
        this.keyboardView = keyboardView;
        this.plateLayout = plateLayout;
        this.visitorLayout = visitorLayout;
        this.extraLayout = extraLayout;
        this.timeLayout = timeLayout;
        this.remarkLayout = remarkLayout;
        this.agreeBox = agreeBox;
        this.noticeBox = noticeBox;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.footerLayout = footerLayout;
        this.toolBar = toolBar;
        this.bottomLayout = bottomLayout;
        this.hintText = hintText;
    }
    /**
     * Convenience form that fills in the default component; with a non-null root and attachToRoot
     * true, the inflated view is added to root, following LayoutInflater rules.
     */
    @NonNull
    public static AddVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view tree using the default component; the layout id it binds under is
     * fixed to activity_add_visitor, whatever layout the view actually came from.
     */
    public static AddVisitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every three-argument inflate call reaches this method; the cast assumes the base class
     * builds a binding of this type for the layout id, and any other type would throw
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static AddVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AddVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_visitor, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent by way of the two-argument overload and the default component.
     */
    @NonNull
    public static AddVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root is attached nowhere and,
     * under LayoutInflater rules, layout params declared on the layout's top element are not
     * applied until a parent adds it.
     */
    @Deprecated
    @NonNull
    public static AddVisitorBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        return (AddVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_visitor, null, false, bindingComponent);
    }
    /**
     * The base-class bind takes its arguments as component, view, layout id, which differs from
     * this method's own parameter order.
     */
    @Deprecated
    public static AddVisitorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddVisitorBinding)bind(bindingComponent, view, R.layout.activity_add_visitor);
    }
}
