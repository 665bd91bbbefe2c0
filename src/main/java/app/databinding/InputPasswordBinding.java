/*
 * Binds the activity_confirm_pay_inputpasswprd layout to typed fields for its SimpleButton,
 * password EditText and FraToolBar. inflate creates the view tree, while bind attaches to a tree
 * that already exists. Each short overload adds DataBindingUtil's default component and calls the
 * matching deprecated overload, which hands the layout id to ViewDataBinding and casts the result.
 */
package app.databinding;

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

import android.databinding.DataBindingUtil;

public abstract class InputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton button;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * The three views are stored once and are final, so code reading passwordInput always sees the
   * same EditText for this binding.
   */
  public InputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton button, EditText passwordInput, FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.passwordInput = passwordInput;
    this.toolBar = toolBar;
  }

  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root (if
    // given) only supplies layout parameters.
    return (InputPasswordBinding)ViewDataBinding.inflateInternal(inflater1, R.layout.activity_confirm_pay_inputpasswprd, root, attachToRoot, component);
  }

  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater1) {
    return inflate(inflater1, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable Object component) {
    return (InputPasswordBinding)ViewDataBinding.inflateInternal(inflater1, R.layout.activity_confirm_pay_inputpasswprd, null, false, component);
  }

  @Deprecated
  public static InputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding for a view that was inflated from this
    // layout elsewhere.
    return (InputPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_confirm_pay_inputpasswprd);
  }
}
