/*
 * Gives typed access to the views of activity_suggestions: an EmoticonsEditText, an image list, a
 * toolbar and two text views. Static factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * are the only place ViewDataBinding.inflateInternal or ViewDataBinding.bind is called with the
 * layout id. The binding keeps view references only, so callers handle text input and whatever
 * countText shows.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.view.EmoticonsEditText;

public abstract class SuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final EmoticonsEditText contentEdit;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * countText is an ordinary TextView; nothing in this class keeps it in step with contentEdit.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView submitText;

  /**
   * Stores the five views in parameter order after the base class receives the component, root and
   * local field count.
   */
  public SuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmoticonsEditText contentEdit, RecyclerView imageList, FraToolBar toolBar, TextView countText,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.imageList = imageList;
    this.toolBar = toolBar;
    this.countText = countText;
    this.submitText = submitText;
  }

  /**
   * Delegates with the default component from DataBindingUtil. When attachToRoot is true, the
   * inflated
   * view ends up inside root.
   */
  @NonNull
  public static SuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SuggestionsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library's binding for activity_suggestions is this type; otherwise it
    // throws ClassCastException.
    return (SuggestionsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view without a parent; attaching it is up to the caller.
    return (SuggestionsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_suggestions, null, false, component);
  }

  @Deprecated
  public static SuggestionsBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating a new one.
    return (SuggestionsBinding)android.databinding.ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.activity_suggestions);
  }
}
