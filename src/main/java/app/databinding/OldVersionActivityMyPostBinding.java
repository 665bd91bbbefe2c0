/*
 * Binds the service_old_version_activity_my_post layout, exposing its MagicIndicator, FraToolBar
 * and ViewPager as final fields. Callers create the binding either by inflating the layout or by
 * binding its existing root view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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

public abstract class OldVersionActivityMyPostBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * The support-library ViewPager type is fixed here, so the layout must declare that same class
   * for the binding to match it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass supplies the three views from the layout; super runs first, and then each field is
   * assigned once, so none of them can later point at a different view.
   */
  public OldVersionActivityMyPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, FraToolBar toolBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OldVersionActivityMyPostBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false with a non-null root gives the new view its layout parameters from root
    // without adding it to root.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OldVersionActivityMyPostBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OldVersionActivityMyPostBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldVersionActivityMyPostBinding>inflateInternal(inflater, R.layout.service_old_version_activity_my_post, root, attachToRoot, component);
  }

  @NonNull
  public static OldVersionActivityMyPostBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, leaving the view detached.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OldVersionActivityMyPostBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OldVersionActivityMyPostBinding>inflateInternal(inflater, R.layout.service_old_version_activity_my_post, null, false, component);
  }

  @Deprecated
  public static OldVersionActivityMyPostBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Cast to this class, so the view must be the root of service_old_version_activity_my_post and
    // not a view from a different layout.
    return (OldVersionActivityMyPostBinding) ViewDataBinding.bind(component, view, R.layout.service_old_version_activity_my_post);
  }
}
