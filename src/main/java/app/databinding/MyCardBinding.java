/*
 * Exposes the LinearLayout and two TextViews of the item_my_card layout as final fields set by the
 * constructor. Its inflate and bind overloads differ only in whether the caller passes a binding
 * component. Those without one use DataBindingUtil.getDefaultComponent() and then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with item_my_card.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class MyCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Stores the views in the order given, and because titleText and valueText have the same type,
   * the compiler would not catch swapped arguments.
   */
  public MyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static MyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyCardBinding bind(@NonNull View view) {
    // The returned binding wraps the given existing view rather than inflating item_my_card again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MyCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static MyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for item_my_card is of another
    // class.
    return (MyCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_card, null, false, component);
  }

  @Deprecated
  public static MyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyCardBinding)bind(component, view, R.layout.item_my_card);
  }
}
