/*
 * Binds R.layout.activity_my_post and keeps a MagicIndicator, a FraToolBar and a ViewPager as
 * final fields. Overloads with no component fetch DataBindingUtil.getDefaultComponent() and
 * forward it. The component-taking overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fixed layout id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.widget.magicindicator.MagicIndicator;
import android.databinding.DataBindingUtil;

public abstract class MyPostBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final ViewPager contentPager;

  /**
   * Each of the three view parameters has a distinct type, so a swapped argument fails to compile
   * rather than binding the wrong view.
   */
  public MyPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabIndicator, FraToolBar toolBar, ViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.toolBar = toolBar;
    this.contentPager = contentPager;
  }

  @NonNull
  public static MyPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyPostBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, bind has no @NonNull on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true adds the tree to root. With false the tree stays
    // detached, and root only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_post, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_post, null, false, bindingComponent);
  }

  @Deprecated
  public static MyPostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the library maps this view to a binding of another
    // class.
    return (MyPostBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_post);
  }
}
