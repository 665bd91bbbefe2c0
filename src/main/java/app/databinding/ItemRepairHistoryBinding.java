/*
 * Exposes the views of the item_repair_history layout as final fields: two SimpleButton instances
 * and five TextView instances. It builds bindings by inflating that layout or by binding an
 * existing view to it. All factories end in one of three deprecated overloads that call
 * ViewDataBinding with R.layout.item_repair_history and cast to this type. The other overloads
 * only add DataBindingUtil.getDefaultComponent().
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
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

/**
 * Binding for the item_repair_history layout.
 */
public abstract class ItemRepairHistoryBinding extends ViewDataBinding {
    @NonNull public final SimpleButton actionButton;
    @NonNull public final TextView statusText;
    @NonNull public final TextView addressText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView typeText;
    @NonNull public final TextView priceText;
    @NonNull public final SimpleButton secondButton;

    /**
     * Parameters are positional, so the two SimpleButton and five TextView arguments must arrive
     * in the declared order; swapping same-typed ones compiles yet binds the wrong view to a
     * field.
     */
    public ItemRepairHistoryBinding(Object bindingComponent, View root, int localFieldCount, SimpleButton actionButton, TextView statusText, TextView addressText, TextView timeText, TextView typeText, TextView priceText, SimpleButton secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.addressText = addressText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.priceText = priceText;
        this.secondButton = secondButton;
    }
    /**
     * root may be null; with a non-null root and attachToRoot false, root only provides layout
     * params for the inflated view.
     */
    @NonNull
    public static ItemRepairHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRepairHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRepairHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_repair_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRepairHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false, so the inflated root is returned detached.
     */
    @Deprecated
    @NonNull
    public static ItemRepairHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        return (ItemRepairHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_repair_history, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemRepairHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRepairHistoryBinding)bind(bindingComponent, view, R.layout.item_repair_history);
    }
}
