/*
 * Supplies typed handles to the views of the activity_message layout: a LinearLayout container, a
 * TwinklingRefreshLayout, a RecyclerView and a FraToolBar. The class is abstract, so a binding
 * comes only from the static inflate or bind methods. Calls without a component argument use
 * DataBindingUtil's default component and go through the deprecated overloads. Those pass
 * R.layout.activity_message to ViewDataBinding and cast the returned binding to this type.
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
import com.cylenex.proprietor.base.FraToolBar;

public abstract class MessageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FraToolBar toolBar;

    /**
     * Hands component, root and local field count to the superclass, then stores the four views in
     * final fields that are not changed afterwards.
     */
    public MessageBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , TwinklingRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , FraToolBar toolBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shorthand; when attachToRoot is true the inflated layout is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so every inflate path for this binding produces the
        // activity_message hierarchy.
        return (MessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give back a detached root view for the caller to place.
        return (MessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, bindingComponent);
    }

    @Deprecated
    public static MessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree instead of inflating, so the view must already contain this
        // layout's hierarchy.
        return (MessageBinding)bind(bindingComponent, view, R.layout.activity_message);
    }
}
