/*
 * Binding for the lease houses layout, exposing a search input, a RecyclerView, a toolbar and two
 * text views as final fields. Static inflate methods build the view tree from
 * R.layout.activity_lease_houses, and bind wraps a view already inflated from that layout;
 * overloads without a component supply DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

import android.databinding.DataBindingUtil;

public abstract class ActivityLeaseHousesBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    /**
     * Views are stored in the order they are passed; titleText and hintText share a type, so
     * swapping their arguments would compile but wire the wrong labels.
     */
    public ActivityLeaseHousesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, RecyclerView recyclerView, FraToolBar toolBar,
      TextView titleText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.hintText = hintText;
    }
    @NonNull
    public static ActivityLeaseHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLeaseHousesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLeaseHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return (ActivityLeaseHousesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lease_houses,
          root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLeaseHousesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLeaseHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Passes null and false, creating a detached view tree.
        return (ActivityLeaseHousesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lease_houses,
          null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityLeaseHousesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // Binds the given view against activity_lease_houses and casts the result.
        return (ActivityLeaseHousesBinding)bind(bindingComponent, view, R.layout.activity_lease_houses);
    }
}
