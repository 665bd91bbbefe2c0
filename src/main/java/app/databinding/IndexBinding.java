/*
 * Exposes the activity_index layout's container FrameLayout, ViewPager, header RelativeLayout and
 * title TextView as final, non-null fields. Instances come from inflate or bind. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking versions. Those versions do the work through ViewDataBinding and cast the
 * result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingUtil;

public abstract class IndexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the four views after the superclass records the component, root and local field count;
   * nothing here reads or checks them.
   */
  public IndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewPager viewPager, RelativeLayout headerLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewPager = viewPager;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater1, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Here root is the intended parent, not the layout's own root, and the inflated view is added
    // to it only when attachToRoot is true.
    return inflate(inflater1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater1, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (IndexBinding)ViewDataBinding.inflateInternal(inflater1, R.layout.activity_index, root, attachToRoot, component);
  }

  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater1) {
    return inflate(inflater1, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with root null and attachToRoot false, so the view is
    // created without parent layout parameters.
    return (IndexBinding)ViewDataBinding.inflateInternal(inflater1, R.layout.activity_index, null, false, component);
  }

  @Deprecated
  public static IndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndexBinding)ViewDataBinding.bind(component, view, R.layout.activity_index);
  }
}
