/*
 * Keeps typed references to four views of the item_lifepay_main_list layout: an ImageView, a
 * RelativeLayout and two TextView instances. It offers factories to inflate that layout or bind to
 * an existing view. The default-component overloads forward to deprecated ones, which call
 * ViewDataBinding with R.layout.item_lifepay_main_list and cast the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

/**
 * Binding for the item_lifepay_main_list layout.
 */
public abstract class LifepayMainItemBinding extends ViewDataBinding {
    @NonNull public final ImageView iconImage;
    @NonNull public final RelativeLayout itemLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    /**
     * The first three arguments belong to ViewDataBinding and the rest are stored as given.
     * titleText and subtitleText share a type, so a caller can swap them without any compile
     * error.
     */
    public LifepayMainItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, RelativeLayout itemLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public static LifepayMainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds with the default component; the layout id used is fixed, whatever layout the view
     * actually came from.
     */
    public static LifepayMainItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LifepayMainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LifepayMainItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lifepay_main_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LifepayMainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and attachToRoot false yield a detached root whose top-level XML layout params
     * are not applied until something adds it to a parent.
     */
    @Deprecated
    @NonNull
    public static LifepayMainItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        return (LifepayMainItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lifepay_main_list, null, false, bindingComponent);
    }
    @Deprecated
    public static LifepayMainItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LifepayMainItemBinding)bind(bindingComponent, view, R.layout.item_lifepay_main_list);
    }
}
