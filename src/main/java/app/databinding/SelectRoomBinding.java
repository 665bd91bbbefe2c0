/*
 * Holds typed references to the activity_select_room layout: a RecyclerView, a WaveSideBar, the
 * app's FraToolBar and an empty-state TextView. The constructor assigns each view once. The
 * inflate overloads reach inflateInternal and the bind overloads reach the inherited bind, both
 * with R.layout.activity_select_room. Overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent().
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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class SelectRoomBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WaveSideBar sideBar;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView emptyText;

    public SelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, WaveSideBar sideBar, FraToolBar toolBar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.toolBar = toolBar;
        this.emptyText = emptyText;
    }

    @NonNull
    public static SelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the shared DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectRoomBinding bind(@NonNull View view) {
        // Attaches the default component to an existing tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate variant ends at this line or the next overload with the same layout id, so
        // both ids must stay in step.
        return inflateInternal(inflater, R.layout.activity_select_room, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, which suits setContentView.
        return inflateInternal(inflater, R.layout.activity_select_room, null, false, component);
    }

    @Deprecated
    public static SelectRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // Putting component first picks the inherited bind. The cast throws ClassCastException if
        // the binding for this id is of another class.
        return (SelectRoomBinding) bind(component, view, com.syvivia.proprietor.R.layout.activity_select_room);
    }

    @NonNull
    public static SelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

}
