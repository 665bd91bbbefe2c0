/*
 * Provides typed access to the item_service_order_refund_product_commit layout, which has a
 * product image and a product name text. Instances are built only through the static methods. The
 * overloads without a component pass DataBindingUtil's default one on, and the component-taking
 * overloads inflate or bind through ViewDataBinding using this layout id and cast the result. Both
 * view fields are final and assigned once in the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public   abstract class ItemServiceOrderRefundProductCommitBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productNameText;
    /**
     * Runs the base constructor with component, root view and field count. It then stores the
     * image and text in the order given.
     */
    public ItemServiceOrderRefundProductCommitBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView productImage, TextView productNameText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.productImage = productImage;
        this.productNameText = productNameText;
    }
    /**
     * With a non-null root, the inflated item takes its layout parameters from it and is added to
     * it only when attachToRoot is true.
     */
    @NonNull
    public static ItemServiceOrderRefundProductCommitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Yields a detached item by passing a null root and false through the component overload.
     */
    @NonNull
    public static ItemServiceOrderRefundProductCommitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing item_service_order_refund_product_commit view using the default component.
     */
    public static ItemServiceOrderRefundProductCommitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The final stop for root-taking inflation. If ViewDataBinding returns another binding class,
     * the cast throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ItemServiceOrderRefundProductCommitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemServiceOrderRefundProductCommitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_service_order_refund_product_commit, root, attachToRoot, bindingComponent);
    }
    /**
     * Forces root to null and attachToRoot to false.
     */
    @Deprecated
    @NonNull
    public static ItemServiceOrderRefundProductCommitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemServiceOrderRefundProductCommitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_service_order_refund_product_commit, null, false, bindingComponent);
    }
    /**
     * Resolves the binding for this view and layout through ViewDataBinding, then casts it.
     */
    @Deprecated
    public static ItemServiceOrderRefundProductCommitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemServiceOrderRefundProductCommitBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_service_order_refund_product_commit);
    }
}
