/*
 * Gives typed access to the views of the R.layout.activity_blank layout, whose only exposed view
 * is the toolbar. Instances come from the static factories, either by inflating that layout or by
 * binding a view already inflated from it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast the result, so every path ends in the library's
 * inflateInternal or bind with the same layout id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

import android.databinding.DataBindingUtil;

public abstract class BlankActivityBinding extends ViewDataBinding {
  
    @NonNull
    public final FraToolBar toolBar;

  /**
   * Keeps the toolbar view that the library found in the inflated hierarchy; _localFieldCount goes
   * to ViewDataBinding unchanged and tells it how many observable variables to track.
   */
  public BlankActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static BlankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of a hierarchy inflated from R.layout.activity_blank, because the
   * overload it forwards to binds against that layout id and casts the result to this type.
   */
  public static BlankActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static BlankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The cast holds only if the library maps R.layout.activity_blank to a subclass of this type;
    // otherwise it throws ClassCastException at run time.
    return (BlankActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blank, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static BlankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static BlankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (BlankActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blank, null, false, _bindingComponent);
  }
  @Deprecated
  public static BlankActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (BlankActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_blank);
  }
}
