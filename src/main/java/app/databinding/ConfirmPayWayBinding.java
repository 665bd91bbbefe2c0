/*
 * Exposes the five views of the activity_confirm_pay_way_new layout as typed fields: a list, a
 * toolbar, two texts and a group view. Instances come only through the static factories. These
 * either inflate that layout or bind an existing tree, and go through ViewDataBinding with the
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component first.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.my.widget.SimpleGroupView;

public abstract class ConfirmPayWayBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView payWayList;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView payHintText;
    @NonNull
    public final SimpleGroupView payGroupView;

    /**
     * Stores views already found in the tree; since the fields are final and marked non-null, each
     * must be given here, while component and localFieldCount belong to ViewDataBinding.
     */
    public ConfirmPayWayBinding(Object component, View root, int localFieldCount, RecyclerView payWayList, FraToolBar toolBar, TextView titleText, TextView payHintText, SimpleGroupView payGroupView) {
        super(component, root, localFieldCount);
        this.payWayList = payWayList;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.payHintText = payHintText;
        this.payGroupView = payGroupView;
    }

    @NonNull
    public static ConfirmPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Adds the default component and forwards, so this and the four-argument overload inflate
        // the same layout the same way.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmPayWayBinding bind(@NonNull View root) {
        // Reuses an existing root instead of inflating, so the views must come from this layout
        // for the fields to match.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to group; false uses group only for layout params. The
        // cast throws ClassCastException if ViewDataBinding returns another binding type.
        return (ConfirmPayWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_pay_way_new, group, attachToParent, component);
    }

    @NonNull
    public static ConfirmPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent: forwards to the two-argument overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false return a detached root that the caller must attach or set as
        // content.
        return (ConfirmPayWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_pay_way_new, null, false, component);
    }

    @Deprecated
    public static ConfirmPayWayBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id selects the binding ViewDataBinding builds around root; the cast is
        // checked only at run time.
        return (ConfirmPayWayBinding) ViewDataBinding.bind(component, root, R.layout.activity_confirm_pay_way_new);
    }

}
