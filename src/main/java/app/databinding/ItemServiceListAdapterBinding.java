/*
 * Gives final access to the eight views of the item_service_list_adapter layout: six TextViews, a
 * nested RecyclerView and a divider view. Callers create an instance by inflating the layout or by
 * binding a view that was already inflated. Every overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload taking one, which
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ItemServiceListAdapterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.view.View divider;

    /**
     * The recyclerView field holds a RecyclerView nested in this layout; the constructor stores it
     * like the other references without configuring it.
     */
    public ItemServiceListAdapterBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.TextView titleText, android.widget.TextView subtitleText, android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView labelText, android.widget.TextView valueText, android.widget.TextView statusText, android.widget.TextView actionText, android.view.View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @NonNull
    public static ItemServiceListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemServiceListAdapterBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component via the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemServiceListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemServiceListAdapterBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_service_list_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemServiceListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemServiceListAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemServiceListAdapterBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_service_list_adapter, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemServiceListAdapterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemServiceListAdapterBinding) bind(bindingComponent, view, com.syvivia.proprietor.R.layout.item_service_list_adapter);
    }
}
