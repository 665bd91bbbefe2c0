/*
 * Exposes three views of layout R.layout.fragment_recyclerview: a container LinearLayout, a
 * TwinklingRefreshLayout and a RecyclerView, stored once in final fields. Static inflate methods
 * create the layout and bind methods attach to an existing view; each short form fills in the
 * default component and forwards to a deprecated form that takes one.
 */
package app.databinding;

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

import android.databinding.DataBindingUtil;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Each parameter has a distinct type, so a reordered call would fail to compile rather than
     * miswire a field.
     */
    public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llContainer, TwinklingRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);

        this.llContainer = llContainer;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent(), which is null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerViewBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the view is returned
        // unattached.
        return (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recyclerview, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller decides where the root goes.
        return (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recyclerview, null, false, component);
    }

    @Deprecated
    public static RecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view of this layout, cast to this type.
        return (RecyclerViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_recyclerview);
    }
}
