/*
 * Binds the activity_quick_pay layout and exposes two SimpleButtons, an EditText and a FraToolBar.
 * Inflation and binding of an existing view both pass this layout id to ViewDataBinding helpers.
 * Overloads without a component argument forward the default component to the deprecated
 * overloads.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

/**
 * Abstract; the concrete subclass comes from the library for this layout id.
 */
public abstract class QuickPayBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton firstButton;

  @NonNull
  public final SimpleButton secondButton;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * firstButton and secondButton share a type, so their argument order alone decides which field
   * holds which button.
   */
  public QuickPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton firstButton, SimpleButton secondButton, EditText amountInput,
      FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.amountInput = amountInput;
    this.toolBar = toolBar;
  }

  @NonNull
  public static QuickPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static QuickPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null because the view is added to it.
    return ViewDataBinding.<QuickPayBinding>inflateInternal(inflater, R.layout.activity_quick_pay, root, attachToRoot, component);
  }

  @NonNull
  public static QuickPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, leaving the new view detached.
    return ViewDataBinding.<QuickPayBinding>inflateInternal(inflater, R.layout.activity_quick_pay, null, false, component);
  }

  @Deprecated
  public static QuickPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static three-argument bind; the cast needs an
    // activity_quick_pay root.
    return (QuickPayBinding)bind(component, view, R.layout.activity_quick_pay);
  }
}
