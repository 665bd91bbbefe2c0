/*
 * Holds twelve views of the activity_login layout in final fields: a SimpleButton, three
 * EditTexts, two ImageViews, a LinearLayout and five TextViews. Static inflate overloads create a
 * new tree and bind overloads wrap an existing one. Each overload without a component argument
 * forwards the default component. The deprecated ones pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding's three-argument bind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylenex.proprietor.widget.SimpleButton;

/**
 * Abstract; instances are the library's concrete subclass for activity_login.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton loginButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView phoneClearIcon;

  @NonNull
  public final ImageView passwordToggleIcon;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView hintText;

  /**
   * phoneInput, passwordInput and codeInput are all EditText, and the five text fields are all
   * TextView, so a reordered argument list would compile yet bind the wrong view to a field.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton loginButton, EditText phoneInput, EditText passwordInput, EditText codeInput,
      ImageView phoneClearIcon, ImageView passwordToggleIcon, LinearLayout optionsContainer,
      TextView titleText, TextView registerText, TextView forgotText, TextView agreementText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.phoneClearIcon = phoneClearIcon;
    this.passwordToggleIcon = passwordToggleIcon;
    this.optionsContainer = optionsContainer;
    this.titleText = titleText;
    this.registerText = registerText;
    this.forgotText = forgotText;
    this.agreementText = agreementText;
    this.hintText = hintText;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout params; attachToRoot true also adds the view to root.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated login tree has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind because of the three arguments; the cast holds
    // only for an activity_login root.
    return (LoginBinding)bind(component, view, com.syvivia.proprietor.R.layout.activity_login);
  }
}
