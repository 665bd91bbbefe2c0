/*
 * Holds the views of one item layout and offers static ways to get that holder, either by
 * inflating R.layout.item_pay_sueecss_coupon_list_adapter or by binding a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * on to the overload that takes one. Only those deprecated component-taking overloads call into
 * ViewDataBinding. The class stores the views it is handed in its constructor and adds no other
 * state.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;

public abstract class ItemPaySueecssCouponListAdapterBinding extends ViewDataBinding {

    /**
     * The four view fields are assigned once in the constructor and never change, so a binding
     * stays tied to the views it was built with.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final View divider;

    public ItemPaySueecssCouponListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, TextView titleText, TextView amountText, View divider) {
        // The component, root and local field count go to ViewDataBinding first, because Java
        // requires the super call before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.amountText = amountText;
        this.divider = divider;
    }

    @NonNull
    public static ItemPaySueecssCouponListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component. This keeps it the
        // same as the one-argument
        // inflate and bind overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPaySueecssCouponListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaySueecssCouponListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root, which may be
        // null, only acts as the parent for layout parameters.
        return (ItemPaySueecssCouponListAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_sueecss_coupon_list_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPaySueecssCouponListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaySueecssCouponListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPaySueecssCouponListAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_sueecss_coupon_list_adapter, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemPaySueecssCouponListAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind takes the component first, unlike this method's own argument order.
        return (ItemPaySueecssCouponListAdapterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_pay_sueecss_coupon_list_adapter);
    }
}
