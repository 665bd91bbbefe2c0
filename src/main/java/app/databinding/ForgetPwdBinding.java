/*
 * Holds five views of R.layout.activity_forget_pwd as final fields: two SimpleButtons, two
 * LineEditTexts and a FraToolBar. It offers static inflate and bind entry points for that layout.
 * Each overload without a component fetches DataBindingUtil.getDefaultComponent() and forwards to
 * the one that takes it, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.LineEditText;
import android.databinding.DataBindingUtil;

public abstract class ForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton submitButton;

  @NonNull
  public final SimpleButton sendCodeButton;

  @NonNull
  public final LineEditText phoneInput;

  @NonNull
  public final LineEditText codeInput;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * Both button parameters and both text-field parameters share a type, so the compiler cannot
   * catch a swapped pair. The order must match what the subclass passes.
   */
  public ForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton submitButton, SimpleButton sendCodeButton, LineEditText phoneInput,
      LineEditText codeInput, FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.sendCodeButton = sendCodeButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ForgetPwdBinding bind(@NonNull View view) {
    // Reads the default component at call time, so DataBindingUtil.setDefaultComponent must run
    // before this call for its component to be used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With parent null and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, bindingComponent);
  }

  @Deprecated
  public static ForgetPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ForgetPwdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_forget_pwd);
  }
}
