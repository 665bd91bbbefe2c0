/*
 * Wraps the item_gate layout and exposes its image and name text as fields. Every inflate and bind
 * call goes through ViewDataBinding with that layout id. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads, which do the
 * actual work and cast the result.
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

import android.databinding.DataBindingUtil;

public abstract class GateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gateImage;

  @NonNull
  public final TextView gateNameText;

  /**
   * Keeps only the two child views; the component, root view and local field count go to
   * ViewDataBinding unchanged.
   */
  public GateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gateImage, TextView gateNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gateImage = gateImage;
    this.gateNameText = gateNameText;
  }

  /**
   * Delegates with the default component from DataBindingUtil. For list rows, pass the parent with
   * attachToRoot false.
   */
  @NonNull
  public static GateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GateItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the binding class the library maps to item_gate differs from this type, the mismatch
    // shows up here as a ClassCastException.
    return (GateItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_gate, root, attachToRoot, component);
  }

  @NonNull
  public static GateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row comes back unattached, so the caller must
    // add it to a parent itself.
    return (GateItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_gate, null, false, component);
  }

  @Deprecated
  public static GateItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (GateItemBinding)android.databinding.ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.item_gate);
  }
}
