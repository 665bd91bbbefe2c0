/*
 * Exposes the four text views of layout R.layout.item_lifepay_list_adapter as final fields set
 * once by the constructor. Static inflate methods create the layout and bind methods wrap an
 * existing view; the overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated ones that take it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingUtil;

public abstract class LifepayItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvItemPrice;
    @NonNull
    public final TextView tvItemDesc;
    @NonNull
    public final TextView tvItemAction;

    /**
     * All four parameters are TextViews, so only their order decides which view lands in which
     * field.
     */
    public LifepayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvItemTitle, TextView tvItemPrice, TextView tvItemDesc, TextView tvItemAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemTitle = tvItemTitle;
        this.tvItemPrice = tvItemPrice;
        this.tvItemDesc = tvItemDesc;
        this.tvItemAction = tvItemAction;
    }

    @NonNull
    public static LifepayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifepayItemBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from this layout for the cast in the
        // two-argument bind to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifepayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        // With attachToRoot false the parent is used only for layout parameters; with true the new
        // view is added to it.
        return (LifepayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lifepay_list_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static LifepayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifepayItemBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // Inflates without a parent, leaving the root detached.
        return (LifepayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lifepay_list_adapter, null, false, component);
    }

    @Deprecated
    public static LifepayItemBinding bind(@NonNull View view,@Nullable Object component) {
        // Returns the binding for an existing view of this layout, cast to this type.
        return (LifepayItemBinding) ViewDataBinding.bind(component, view, R.layout.item_lifepay_list_adapter);
    }
}
