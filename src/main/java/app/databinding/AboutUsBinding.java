/*
 * Gives typed access to the views of the activity_about_us layout, with one final field per view,
 * each filled once by the constructor. Each factory method ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id and casts the result to this class. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton actionButton;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton actionButton, FraToolBar toolBar, TextView firstText, TextView secondText) {
    // The base-class call comes first, as Java requires, and the view fields are assigned only
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.toolBar = toolBar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for activity_about_us is not an
    // AboutUsBinding.
    return (AboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, so the caller must add
    // the root view to a container itself.
    return (AboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
