/*
 * Gives typed access to the container, title and description views of the swipe card item layout.
 * A caller inflates that layout with an inflate overload, or passes a view already inflated from
 * it to bind, and then reads or sets the views through the final fields. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones, so each operation ends in one ViewDataBinding call with the same layout resource.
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

public abstract class SwipeCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout swipeContainer;

  @NonNull
  public final TextView swipeTitle;

  @NonNull
  public final TextView swipeDesc;

  /**
   * Assigns each view once; _bindingComponent and _localFieldCount go straight to ViewDataBinding.
   */
  public SwipeCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout swipeContainer, TextView swipeTitle, TextView swipeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeContainer = swipeContainer;
    this.swipeTitle = swipeTitle;
    this.swipeDesc = swipeDesc;
  }

  @NonNull
  public static SwipeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SwipeCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SwipeCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swipe_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SwipeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SwipeCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swipe_card, null, false, bindingComponent);
  }

  @Deprecated
  public static SwipeCardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding returned for this layout being a subclass of this type.
    return (SwipeCardItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_swipe_card);
  }
}
