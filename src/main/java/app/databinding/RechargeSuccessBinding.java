/*
 * Holds the views of the activity_recharge_success layout in final fields, among them a Button, a
 * FraToolBar and two TextView instances. It exposes factories that inflate the layout or bind it
 * to an existing view. The overloads taking no component rely on
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones pass
 * R.layout.activity_recharge_success to ViewDataBinding and cast the result back to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

/**
 * Binding for the activity_recharge_success layout.
 */
public abstract class RechargeSuccessBinding extends ViewDataBinding {
    @NonNull public final Button button;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final FraToolBar toolBar;
    @NonNull public final TextView titleText;
    @NonNull public final TextView detailText;

    /**
     * Each view argument is stored once in the same-named final field. titleText and detailText
     * share a type, so their order at the call site decides which view each field holds.
     */
    public RechargeSuccessBinding(Object bindingComponent, View root, int localFieldCount, Button button, LinearLayout contentLayout, FraToolBar toolBar, TextView titleText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.contentLayout = contentLayout;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.detailText = detailText;
    }
    @NonNull
    public static RechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so layout adapters
        // come from DataBindingUtil.getDefaultComponent() unless a caller passes its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Counterpart of the inflate overloads for binding: it also supplies the default component,
     * then binds under this layout id.
     */
    public static RechargeSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the base class builds a binding of this type for the layout id; any other
     * type would throw ClassCastException.
     */
    @Deprecated
    @NonNull
    public static RechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RechargeSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the root comes back detached.
     */
    @Deprecated
    @NonNull
    public static RechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        return (RechargeSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_success, null, false, bindingComponent);
    }
    @Deprecated
    public static RechargeSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RechargeSuccessBinding)bind(bindingComponent, view, R.layout.activity_recharge_success);
    }
}
