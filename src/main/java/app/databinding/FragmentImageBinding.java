/*
 * Gives typed access to the fragement_image layout on top of ViewDataBinding. Each inflate
 * overload ends in inflateInternal and each bind overload ends in the inherited three-argument
 * bind, and both use R.layout.fragement_image, so the two ids must change together. The short
 * overloads only fill in DataBindingUtil.getDefaultComponent(), which is null unless one was
 * installed with setDefaultComponent.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class FragmentImageBinding extends ViewDataBinding {

    /**
     * Hands all three values straight to ViewDataBinding, since this class declares no view fields
     * of its own.
     */
    public FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragement_image, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing component first selects the inherited bind(Object, View, int) instead of
        // recursing into this class's two-argument bind. The cast throws ClassCastException if the
        // binding returned for this layout id is not a FragmentImageBinding.
        return (FragmentImageBinding) bind(component, view, com.syvivia.proprietor.R.layout.fragement_image);
    }

    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragement_image, null, false, component);
    }

}
