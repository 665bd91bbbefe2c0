/*
 * Gives typed access to the Switch and LinearLayout of layout_expandable_drive_car_head, either by
 * inflating that layout or by wrapping a view already built from it. Each public overload that
 * takes no component passes DataBindingUtil.getDefaultComponent() to a deprecated overload that
 * does. Only those deprecated overloads name R.layout.layout_expandable_drive_car_head when they
 * call into ViewDataBinding. The class is abstract, so a subclass locates the views and hands them
 * to the constructor.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.syvivia.proprietor.R;

public abstract class DriveCarHeadBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchView;

  @NonNull
  public final LinearLayout container;

  /**
   * The views arrive already located and are kept as final fields, while _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public DriveCarHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch switchView,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.container = container;
  }

  @NonNull
  public static DriveCarHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DriveCarHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DriveCarHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate, so a true attachToRoot adds the
    // inflated view to root.
    return (DriveCarHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_expandable_drive_car_head, root, attachToRoot, component);
  }

  @NonNull
  public static DriveCarHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DriveCarHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root view gets no layout params from a
    // container.
    return (DriveCarHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_expandable_drive_car_head, null, false, component);
  }


  @Deprecated
  public static DriveCarHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the layout id tells the data binding
    // mapper which binding class to build.
    return (DriveCarHeadBinding) ViewDataBinding.bind(component, view, R.layout.layout_expandable_drive_car_head);
  }
}
