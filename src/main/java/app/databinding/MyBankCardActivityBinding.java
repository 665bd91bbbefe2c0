/*
 * Makes the R.layout.activity_my_bank_card layout available as a binding with a relative layout, a
 * RecyclerView and a toolbar in final fields. Instances come from the static factories: inflate
 * builds a new hierarchy from the layout, and bind wraps one that already exists. The
 * parameterless-component overloads pass DataBindingUtil.getDefaultComponent() through to the
 * deprecated ones, and those reach ViewDataBinding with this layout id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

import android.databinding.DataBindingUtil;

public abstract class MyBankCardActivityBinding extends ViewDataBinding {
  
    @NonNull
    public final RelativeLayout relativeLayout;
  
    @NonNull
    public final RecyclerView recyclerView;
  
    @NonNull
    public final FraToolBar toolBar;

  /**
   * Stores the views found by the library under the names of the constructor parameters, then
   * never changes them; _localFieldCount goes to ViewDataBinding untouched.
   */
  public MyBankCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout relativeLayout, RecyclerView recyclerView, FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  /**
   * Root, when not null, supplies layout params. With attachToRoot true the new hierarchy is added
   * to it as well.
   */
  @NonNull
  public static MyBankCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view has to be the top of an R.layout.activity_my_bank_card hierarchy, because the
   * overload it calls binds against that layout id.
   */
  public static MyBankCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MyBankCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (MyBankCardActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bank_card, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static MyBankCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MyBankCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, leaving placement of the root
    // to the caller.
    return (MyBankCardActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bank_card, null, false, _bindingComponent);
  }
  @Deprecated
  public static MyBankCardActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (MyBankCardActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_my_bank_card);
  }
}
