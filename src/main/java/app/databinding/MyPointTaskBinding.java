/*
 * Binds the three TextViews and the divider of the item_my_point_task layout to final fields.
 * Inflating builds a fresh tree through ViewDataBinding.inflateInternal, and binding wraps an
 * existing one through ViewDataBinding.bind, both with this layout id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class MyPointTaskBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View divider;

    /**
     * Only stores the four views; divider is typed as a plain View, so no text methods are
     * available on it.
     */
    public MyPointTaskBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.TextView titleText, android.widget.TextView valueText, android.widget.TextView subtitleText, android.view.View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @NonNull
    public static MyPointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyPointTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MyPointTaskBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_my_point_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyPointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPointTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MyPointTaskBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_my_point_task, null, false, bindingComponent);
    }

    @Deprecated
    public static MyPointTaskBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (MyPointTaskBinding) bind(bindingComponent, view, com.syvivia.proprietor.R.layout.item_my_point_task);
    }
}
