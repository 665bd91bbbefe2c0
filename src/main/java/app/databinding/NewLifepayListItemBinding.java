/*
 * Gives typed access to eight views of the item_new_lifepay_list_adapter layout: a LinearLayout
 * container, six TextViews and a divider View. Every static factory ends in one of the two
 * deprecated overloads. Those inflate or bind through the ViewDataBinding base class with that
 * layout id and cast the result to this abstract type. The overloads that lack a component
 * parameter use DataBindingUtil.getDefaultComponent().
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

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

/**
 * 新缴费列表条目
 */
public abstract class NewLifepayListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView codeView;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Typed as a plain View because only a view reference is kept, with no TextView behaviour
     * assumed.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView remarkView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView timeView;

    /**
     * Order is containerLayout, nameView, codeView, timeView, amountView, statusView, remarkView,
     * dividerView. This differs from the field order, and six consecutive TextView parameters mean
     * swapped arguments are not caught by the compiler.
     */
    public NewLifepayListItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout containerLayout,
            TextView nameView,
            TextView codeView,
            TextView timeView,
            TextView amountView,
            TextView statusView,
            TextView remarkView,
            View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.nameView = nameView;
        this.codeView = codeView;
        this.timeView = timeView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.remarkView = remarkView;
        this.dividerView = dividerView;
    }

    public static NewLifepayListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewLifepayListItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Attaches to an existing view instead of inflating one. The cast to this type holds only
        // for a view inflated from item_new_lifepay_list_adapter.
        return (NewLifepayListItemBinding) bind(bindingComponent, view,
                R.layout.item_new_lifepay_list_adapter);
    }

    @Deprecated
    @NonNull
    public static NewLifepayListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (NewLifepayListItemBinding) inflateInternal(inflater,
                R.layout.item_new_lifepay_list_adapter, null, false,
                bindingComponent);
    }

    @NonNull
    public static NewLifepayListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewLifepayListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inside an adapter, pass the RecyclerView parent with attachToRoot false so the
        // RecyclerView stays the one that adds the item view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewLifepayListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false applies root's layout params without adding the
        // view, and a null root skips both.
        return (NewLifepayListItemBinding) inflateInternal(inflater,
                R.layout.item_new_lifepay_list_adapter, root, attachToRoot,
                bindingComponent);
    }
}
