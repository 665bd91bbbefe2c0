/*
 * Gives typed access to the image, title and price views of item_my_point_mall. A caller can
 * inflate a new view tree or bind one that already exists. Both paths end in the deprecated
 * overloads, which hand the layout id and binding component to ViewDataBinding and cast the
 * result. The shorter overloads only supply DataBindingUtil's default component first.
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

public abstract class MyPointMallItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;

    /**
     * The ImageView and both TextViews are held in final fields, so the binding stays tied to one
     * inflated view tree.
     */
    public MyPointMallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView titleText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    @NonNull
    public static MyPointMallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The call chain runs from this overload to the component-taking overload, then to
        // ViewDataBinding.inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyPointMallItemBinding bind(@NonNull View view) {
        // Resolves the default component, then reaches ViewDataBinding.bind with the
        // item_my_point_mall id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPointMallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyPointMallItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_point_mall, root, attachToRoot, component);
    }

    @NonNull
    public static MyPointMallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPointMallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with root null and attachToRoot false.
        return (MyPointMallItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_point_mall, null, false, component);
    }

    @Deprecated
    public static MyPointMallItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class; a view from another layout will not yield a matching
        // binding.
        return (MyPointMallItemBinding) ViewDataBinding.bind(component, view, R.layout.item_my_point_mall);
    }
}
