/*
 * Data binding for one layout whose root is a linear container holding a pull-to-refresh wrapper
 * and a list view; it keeps typed references to those three views and offers static factories that
 * either inflate the layout or bind a view already built from it. Each factory without a component
 * argument passes DataBindingUtil's default binding component to the overload that takes one. That
 * overload casts the result of ViewDataBinding's internal inflate or bind call for this layout
 * resource.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;

public abstract class ServiceOldVersionFragmentRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass in the views found in the inflated tree; the base class records the root
     * view and local field count first, then the three final fields are set.
     */
    public ServiceOldVersionFragmentRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TwinklingRefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ServiceOldVersionFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ServiceOldVersionFragmentRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ServiceOldVersionFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when this layout resource produces this binding type; attachToRoot
        // decides whether the new view is added to root.
        return (ServiceOldVersionFragmentRecyclerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_old_version_fragment_recyclerview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServiceOldVersionFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ServiceOldVersionFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the view is inflated without a parent's layout params and
        // is left unattached.
        return (ServiceOldVersionFragmentRecyclerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_old_version_fragment_recyclerview, null, false, bindingComponent);
    }
    @Deprecated
    public static ServiceOldVersionFragmentRecyclerviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this same layout for the cast to this binding type to hold.
        return (ServiceOldVersionFragmentRecyclerviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.service_old_version_fragment_recyclerview);
    }
}
