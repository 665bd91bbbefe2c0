/*
 * Binds the R.layout.activity_splash layout and exposes two ImageViews and a TextView as final
 * fields. Instances come only from the static factories. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal to build the hierarchy, or ViewDataBinding.bind to wrap an
 * existing one, and cast the result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingUtil;

public abstract class SplashActivityBinding extends ViewDataBinding {
  
    @NonNull
    public final ImageView imageView1;
  
    @NonNull
    public final ImageView imageView2;
  
    @NonNull
    public final TextView textView;

  /**
   * Takes two ImageView parameters of the same type, so swapping them compiles but mislabels
   * imageView1 and imageView2; argument order must match the assignments.
   */
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView1, ImageView imageView2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  /**
   * Root, when given, supplies layout params. With attachToRoot true the new hierarchy is also
   * added to it.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Works only on a view inflated from R.layout.activity_splash, because binding is done against
   * that layout id.
   */
  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (SplashActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and has
    // no parent layout params.
    return (SplashActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, _bindingComponent);
  }
  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (SplashActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_splash);
  }
}
