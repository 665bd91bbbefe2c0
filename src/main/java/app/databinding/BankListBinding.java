/*
 * Holds typed references to the list screen's RecyclerView and FraToolBar, built from the
 * activity_boundcard_banklist layout either by inflating it or by binding a view that already
 * exists. Each short factory forwards to a longer overload with DataBindingUtil's default
 * component. Only the overloads that take a component call into ViewDataBinding, and they cast its
 * result to this type.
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

public abstract class BankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding, then
   * stores the two views, which are final and never reassigned.
   */
  public BankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static BankListBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankListBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view to a parent itself.
    return (BankListBinding)ViewDataBinding.inflateInternal(inflater1, R.layout.activity_boundcard_banklist, root, attachToRoot, component);
  }

  @NonNull
  public static BankListBinding inflate(@NonNull LayoutInflater inflater1) {
    return inflate(inflater1, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankListBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated view gets no parent layout
    // parameters and stays detached.
    return (BankListBinding)ViewDataBinding.inflateInternal(inflater1, R.layout.activity_boundcard_banklist, null, false, component);
  }

  @Deprecated
  public static BankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankListBinding)ViewDataBinding.bind(component, view, R.layout.activity_boundcard_banklist);
  }
}
