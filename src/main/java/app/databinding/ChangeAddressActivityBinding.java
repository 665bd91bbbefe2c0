/*
 * Wraps the R.layout.activity_change_address layout so callers reach its list view and toolbar
 * through final fields instead of looking them up by id. Instances come only through the static
 * factories. The short overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the returned binding to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

import android.databinding.DataBindingUtil;

public abstract class ChangeAddressActivityBinding extends ViewDataBinding {
  
    @NonNull
    public final RecyclerView recyclerView;
  
    @NonNull
    public final FraToolBar toolBar;

  /**
   * Takes the views positionally after the three ViewDataBinding arguments and stores each in the
   * final field of the same name. The fields never change after construction.
   */
  public ChangeAddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView, FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  /**
   * When root is given it supplies layout params for the inflated top view. With attachToRoot
   * true, the new hierarchy is also added to root, following the usual LayoutInflater rules.
   */
  @NonNull
  public static ChangeAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view that was already inflated from R.layout.activity_change_address rather than
   * inflating a new one, so no second copy of the layout is made.
   */
  public static ChangeAddressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ChangeAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ChangeAddressActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_address, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static ChangeAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ChangeAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Uses a null parent and attachToRoot false, so the root comes back detached and the caller
    // must place binding.getRoot() itself, for example with setContentView.
    return (ChangeAddressActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_address, null, false, _bindingComponent);
  }
  @Deprecated
  public static ChangeAddressActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ChangeAddressActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_change_address);
  }
}
