/*
 * Gives typed access to the single ImageView of item_repair_result, either by inflating that
 * layout or by wrapping a view already built from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those
 * deprecated overloads are the only ones that pass R.layout.item_repair_result to ViewDataBinding.
 * The class is abstract, so a subclass locates the ImageView and passes it in.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syvivia.proprietor.R;

public abstract class RepairResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Stores the already located ImageView, and _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public RepairResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static RepairResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.getDefaultComponent(), so this call and the
    // four-argument overload
    // share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RepairResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RepairResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate, so a true attachToRoot adds the
    // item view to root.
    return (RepairResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_repair_result, root, attachToRoot, component);
  }

  @NonNull
  public static RepairResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RepairResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the item view detached until a container such as a
    // list adds it.
    return (RepairResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_repair_result, null, false, component);
  }


  @Deprecated
  public static RepairResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_repair_result, and the layout id picks the binding
    // class the mapper builds.
    return (RepairResultItemBinding) ViewDataBinding.bind(component, view, R.layout.item_repair_result);
  }
}
