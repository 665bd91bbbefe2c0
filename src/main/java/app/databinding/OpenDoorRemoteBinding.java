/*
 * Exposes the TwinklingRefreshLayout, RecyclerView and FraToolBar of
 * activity_main_guanlin_opendoor_remote as final typed fields. A caller inflates the layout
 * through inflate or wraps an existing view through bind. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * There, ViewDataBinding does the work and the result is cast to this class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class OpenDoorRemoteBinding extends ViewDataBinding {
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FraToolBar toolBar;

    /**
     * Stores each view once; none of the fields can point at a different view later.
     */
    public OpenDoorRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView, FraToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static OpenDoorRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OpenDoorRemoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OpenDoorRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id and component travel together to inflateInternal; the cast assumes the
        // binding built for this layout is this class.
        return (OpenDoorRemoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_guanlin_opendoor_remote, root, attachToRoot, component);
    }

    @NonNull
    public static OpenDoorRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent view; delegates to the two-argument form with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OpenDoorRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OpenDoorRemoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_guanlin_opendoor_remote, null, false, component);
    }

    @Deprecated
    public static OpenDoorRemoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree from activity_main_guanlin_opendoor_remote instead of
        // inflating one.
        return (OpenDoorRemoteBinding) ViewDataBinding.bind(component, view, R.layout.activity_main_guanlin_opendoor_remote);
    }
}
