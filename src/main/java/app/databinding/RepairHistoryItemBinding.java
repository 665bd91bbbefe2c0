/*
 * Holds the four text views of layout R.layout.item_repair_history_341 in final fields set once by
 * the constructor. The static factories inflate that layout or bind an existing view of it, and
 * the forms without a component pass the default DataBindingComponent to the deprecated forms that
 * take one.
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

public abstract class RepairHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRepairTitle;
    @NonNull
    public final TextView tvRepairTime;
    @NonNull
    public final TextView tvRepairStatus;
    @NonNull
    public final TextView tvRepairDesc;

    /**
     * Parameter names differ from the field names: tvTitle goes to tvRepairTitle, tvTime to
     * tvRepairTime, tvStatus to tvRepairStatus and tvDesc to tvRepairDesc. All four are TextViews,
     * so position alone decides the mapping.
     */
    public RepairHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTitle, TextView tvTime, TextView tvStatus, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRepairTitle = tvTitle;
        this.tvRepairTime = tvTime;
        this.tvRepairStatus = tvStatus;
        this.tvRepairDesc = tvDesc;
    }

    @NonNull
    public static RepairHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RepairHistoryItemBinding bind(@NonNull View view) {
        // Only the root of a tree inflated from this layout gives a binding of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        // The cast relies on the binding created for this layout being a subclass of this type;
        // with attachToRoot false the parent gives layout parameters only.
        return (RepairHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_repair_history_341, root, attachToRoot, component);
    }

    @NonNull
    public static RepairHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairHistoryItemBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // Inflates with no parent, so the root stays detached.
        return (RepairHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_repair_history_341, null, false, component);
    }

    @Deprecated
    public static RepairHistoryItemBinding bind(@NonNull View view,@Nullable Object component) {
        // Returns the binding for an existing view of this layout, built with the given component.
        return (RepairHistoryItemBinding) ViewDataBinding.bind(component, view, R.layout.item_repair_history_341);
    }
}
