/*
 * Holds typed references to five views of the activity_add_advice layout: an EmoticonsEditText, a
 * RecyclerView for images, a FraToolBar and two TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding's three-argument
 * bind, both keyed by that layout id. Overloads without a component argument forward the default
 * component to the deprecated overloads that do the work.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.view.EmoticonsEditText;

/**
 * Abstract, so instances come only from the data binding library, which picks the concrete
 * subclass from the layout id.
 */
public abstract class AddAdviceBinding extends ViewDataBinding {
  @NonNull
  public final EmoticonsEditText contentInput;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  /**
   * The views arrive already located in the inflated tree and each is stored once in a final
   * field; the first three arguments belong to ViewDataBinding.
   */
  public AddAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmoticonsEditText contentInput, RecyclerView imageList, FraToolBar toolBar,
      TextView countText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.imageList = imageList;
    this.toolBar = toolBar;
    this.countText = countText;
    this.hintText = hintText;
  }

  @NonNull
  public static AddAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AddAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddAdviceBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_add_advice, root, attachToRoot, component);
  }

  @NonNull
  public static AddAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddAdviceBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_add_advice, null, false, component);
  }

  @Deprecated
  public static AddAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind resolves to ViewDataBinding's static helper rather than this class's
    // two-argument overload, so there is no recursion; the cast holds only when view is the root
    // of an activity_add_advice tree.
    return (AddAdviceBinding)bind(component, view, com.syvivia.proprietor.R.layout.activity_add_advice);
  }
}
