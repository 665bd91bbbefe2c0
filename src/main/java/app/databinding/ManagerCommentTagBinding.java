/*
 * Exposes the one CheckedTextView of the item_manager_comment_tag layout as tagCheck and offers
 * static factories that inflate or bind that layout. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Only those
 * deprecated overloads call into ViewDataBinding with the layout id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import android.databinding.DataBindingUtil;

public abstract class ManagerCommentTagBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tagCheck;

  /**
   * Keeps just the checked text view. This binding has no field of its own for checked state, so
   * that state lives in the view.
   */
  public ManagerCommentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tagCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagCheck = tagCheck;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the tag view is
   * attached to root.
   */
  @NonNull
  public static ManagerCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ManagerCommentTagBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagerCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast from ViewDataBinding, so a layout mapped to another binding class throws
    // ClassCastException here.
    return (ManagerCommentTagBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_manager_comment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ManagerCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagerCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tag view with no parent; adding it to a container is left to the caller.
    return (ManagerCommentTagBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_manager_comment_tag, null, false, component);
  }

  @Deprecated
  public static ManagerCommentTagBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; no new view is created.
    return (ManagerCommentTagBinding)android.databinding.ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.item_manager_comment_tag);
  }
}
