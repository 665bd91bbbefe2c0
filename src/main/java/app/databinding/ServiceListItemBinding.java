/*
 * Gives typed access to the seven views of R.layout.service_old_version_item_service_list_adapter:
 * a SimpleButton, five text views and a plain View. Instances come from the static inflate and
 * bind methods. Those without a component argument use DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated overloads. Only the deprecated overloads call ViewDataBinding with this
 * layout id, so changing the layout means changing those three calls.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class ServiceListItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;

    /**
     * Views are matched to fields purely by argument position, so swapping two TextView arguments
     * would still compile but would show text in the wrong places.
     */
    public ServiceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleButton actionButton, TextView titleText, TextView timeText, TextView statusText, TextView addressText, TextView detailText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.addressText = addressText;
        this.detailText = detailText;
        this.divider = divider;
    }

    @NonNull
    public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent(), so this matches the
        // inflate(inflater) and bind(view)
        // overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a root with attachToRoot false still lets the root's layout parameters apply to
        // the inflated item without adding it to root.
        return (ServiceListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service_old_version_item_service_list_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a root the inflated item gets no layout parameters from a parent, so its root
        // view falls back to the defaults LayoutInflater gives a view with no parent.
        return (ServiceListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.service_old_version_item_service_list_adapter, null, false, bindingComponent);
    }

    @Deprecated
    public static ServiceListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from this layout, since ViewDataBinding.bind picks
        // the binding type from the layout id.
        return (ServiceListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.service_old_version_item_service_list_adapter);
    }
}
