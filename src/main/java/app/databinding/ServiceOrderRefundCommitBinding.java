/*
 * Provides final references to twelve views of the activity_service_order_refund_commit layout,
 * including two EditText inputs, two RecyclerView lists and a FraToolBar. It also provides
 * factories that inflate that layout or bind it to an existing view tree. The component-free
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to three deprecated
 * overloads. Those make the calls into ViewDataBinding with
 * R.layout.activity_service_order_refund_commit and cast each result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

/**
 * Binding for the activity_service_order_refund_commit layout.
 */
public abstract class ServiceOrderRefundCommitBinding extends ViewDataBinding {
    @NonNull public final EditText reasonInput;
    @NonNull public final EditText remarkInput;
    @NonNull public final LinearLayout imagesLayout;
    @NonNull public final LinearLayout optionsLayout;
    @NonNull public final RecyclerView imageList;
    @NonNull public final RecyclerView productList;
    @NonNull public final FraToolBar toolBar;
    @NonNull public final TextView orderNoText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView totalText;

    /**
     * The view arguments are positional, and several share a type: two EditText, two LinearLayout,
     * two RecyclerView and five TextView. A reordered call still compiles but fills fields with
     * the wrong views, and nothing here checks for null.
     */
    public ServiceOrderRefundCommitBinding(Object bindingComponent, View root, int localFieldCount, EditText reasonInput, EditText remarkInput, LinearLayout imagesLayout, LinearLayout optionsLayout, RecyclerView imageList, RecyclerView productList, FraToolBar toolBar, TextView orderNoText, TextView amountText, TextView statusText, TextView timeText, TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.reasonInput = reasonInput;
        this.remarkInput = remarkInput;
        this.imagesLayout = imagesLayout;
        this.optionsLayout = optionsLayout;
        this.imageList = imageList;
        this.productList = productList;
        this.toolBar = toolBar;
        this.orderNoText = orderNoText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.totalText = totalText;
    }
    /**
     * Delegates with the default component; following LayoutInflater, attachToRoot has no effect
     * when root is null.
     */
    @NonNull
    public static ServiceOrderRefundCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ServiceOrderRefundCommitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All three-argument inflation arrives here; the cast throws ClassCastException if the base
     * class returns a binding of another type.
     */
    @Deprecated
    @NonNull
    public static ServiceOrderRefundCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ServiceOrderRefundCommitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_order_refund_commit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServiceOrderRefundCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ServiceOrderRefundCommitBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        return (ServiceOrderRefundCommitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_order_refund_commit, null, false, bindingComponent);
    }
    /**
     * The base-class bind takes the component first, then the view and the layout id.
     */
    @Deprecated
    public static ServiceOrderRefundCommitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ServiceOrderRefundCommitBinding)bind(bindingComponent, view, R.layout.activity_service_order_refund_commit);
    }
}
