/*
 * Binds R.layout.activity_new_lifepay_pay_details and keeps twenty-five view references: a title
 * and twelve further TextViews, a CheckBox, an ImageView, a Switch, a FraToolBar and eight
 * LinearLayout rows. A binding is created by inflating the layout or by binding a view tree that
 * already contains it. The default-component factories delegate to the deprecated overloads, which
 * alone call ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class NewLifePayPayDetailsBinding extends ViewDataBinding
{

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CheckBox agreeBox;

    @NonNull
    public final ImageView iconView;

    /**
     * The eight LinearLayout fields from rowOne to rowEight are exposed as containers, so a whole
     * row can be shown, hidden or given listeners through one reference.
     */
    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowFour;

    @NonNull
    public final LinearLayout rowFive;

    @NonNull
    public final LinearLayout rowSix;

    @NonNull
    public final LinearLayout rowSeven;

    @NonNull
    public final LinearLayout rowEight;

    /**
     * A Switch reference, so its checked state is read and set through the Switch API.
     */
    @NonNull
    public final Switch toggleSwitch;

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView typeView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView feeView;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final TextView balanceView;

    /**
     * Every argument is positional. Thirteen TextViews and eight LinearLayouts share types, so a
     * reordering that doesn't match the caller compiles and silently binds the wrong rows or
     * labels.
     */
    public NewLifePayPayDetailsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, CheckBox agreeBox, ImageView iconView, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, LinearLayout rowEight, Switch toggleSwitch, FraToolBar toolBar, TextView timeView, TextView dateView, TextView nameView, TextView statusView, TextView typeView, TextView hintView, TextView noteView, TextView detailView, TextView feeView, TextView totalView, TextView discountView, TextView balanceView)
    {
        // The super call must run before the twenty-five final fields are assigned. Each field is
        // set once here.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.agreeBox = agreeBox;
        this.iconView = iconView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.toggleSwitch = toggleSwitch;
        this.toolBar = toolBar;
        this.timeView = timeView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.typeView = typeView;
        this.hintView = hintView;
        this.noteView = noteView;
        this.detailView = detailView;
        this.feeView = feeView;
        this.totalView = totalView;
        this.discountView = discountView;
        this.balanceView = balanceView;
    }

    @NonNull
    public static NewLifePayPayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Passes the default binding component, so this path reaches the same layout id and cast
        // as the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NewLifePayPayDetailsBinding bind(@NonNull View view)
    {
        // Unlike the inflate factories, this return is not annotated @NonNull.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewLifePayPayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The cast depends on R.layout.activity_new_lifepay_pay_details resolving to a subclass of
        // this type. A mismatch throws a ClassCastException at this call.
        return (NewLifePayPayDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_lifepay_pay_details, root, attachToRoot, component);
    }

    @NonNull
    public static NewLifePayPayDetailsBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewLifePayPayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // A null parent with attachToRoot false returns a detached tree whose root layout
        // parameters are not generated from any container.
        return (NewLifePayPayDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_lifepay_pay_details, null, false, component);
    }

    @Deprecated
    public static NewLifePayPayDetailsBinding bind(@NonNull View view, @Nullable Object component)
    {
        // Binding works only on a view built from activity_new_lifepay_pay_details, because the
        // layout id chooses the binding type.
        return (NewLifePayPayDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_lifepay_pay_details);
    }
}
