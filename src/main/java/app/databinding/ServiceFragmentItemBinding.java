/*
 * Gives typed access to the ImageView and title TextView of adapter_service_fragment_item. New
 * view trees come from inflate, and existing ones are wrapped by bind. Each overload without a
 * component argument reads DataBindingUtil's default component and calls the matching deprecated
 * overload. That overload passes the layout id to ViewDataBinding and casts the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class ServiceFragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;

    /**
     * Both views are stored once, in final fields.
     */
    public ServiceFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
    }

    @NonNull
    public static ServiceFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceFragmentItemBinding bind(@NonNull View view) {
        // Wraps an already inflated item view, so no new inflation happens.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes adapter_service_fragment_item maps to this binding class.
        return (ServiceFragmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_service_fragment_item, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the result comes back unattached.
        return (ServiceFragmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_service_fragment_item, null, false, component);
    }

    @Deprecated
    public static ServiceFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ServiceFragmentItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_service_fragment_item);
    }
}
