/*
 * Connects fragment_service to its RecyclerView and title TextView through final typed fields. A
 * caller either inflates the layout with inflate or wraps an existing view with bind. Those short
 * forms supply DataBindingUtil's default component and forward to the deprecated forms, which call
 * ViewDataBinding and cast to this class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class ServiceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * Both views are fixed here and cannot be reassigned.
     */
    public ServiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and adding the view is
        // left to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fragment_service id selects the XML; a mismatch between layout and binding class
        // shows up as a ClassCastException at this cast.
        return (ServiceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no parent layout parameters.
        return (ServiceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service, null, false, component);
    }

    @Deprecated
    public static ServiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // No inflation happens here: the view passed in must already hold the fragment_service
        // tree.
        return (ServiceFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_service);
    }
}
