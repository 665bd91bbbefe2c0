/*
 * Exposes a RecyclerView, an icon and a title from the view_service_section_header layout as final
 * fields. Inflation and binding both route through ViewDataBinding with that layout id. Overloads
 * without a binding component pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. Because the class is abstract, the factories return a concrete subclass cast to this
 * type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class ViewServiceSectionHeaderBinding extends ViewDataBinding {

    /**
     * A list nested inside the header. No adapter or layout manager is set here, so the caller
     * must supply both before it shows any items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Arguments map to fields by position. RecyclerView, ImageView and TextView are distinct
     * types, so a misordering here fails to compile rather than binding the wrong view.
     */
    public ViewServiceSectionHeaderBinding(Object _bindingComponent, View _root
            , int _localFieldCount, RecyclerView recyclerView, ImageView icon
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.title = title;
    }

    //@formatter:off
    @NonNull
    public static ViewServiceSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewServiceSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewServiceSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewServiceSectionHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_service_section_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewServiceSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewServiceSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the header view is returned
        // unattached and the caller decides where it goes.
        return (ViewServiceSectionHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_service_section_header, null, false, bindingComponent);
    }
    @Deprecated
    public static ViewServiceSectionHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewServiceSectionHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_service_section_header);
    }
    //@formatter:on
}
