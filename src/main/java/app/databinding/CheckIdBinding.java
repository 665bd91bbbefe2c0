/*
 * Gives typed access to the action button and tool bar of the activity_go_check_id layout as final
 * fields. Static inflate overloads build a new view tree from that layout, and bind overloads wrap
 * a view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates, so only the component-taking overloads
 * reach ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class CheckIdBinding extends ViewDataBinding {

  @NonNull
  public final SimpleButton actionButton;

  @NonNull
  public final FraToolBar toolBar;

  public CheckIdBinding(Object bindingComponent, View root, int localFieldCount,
      SimpleButton actionButton, FraToolBar toolBar) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.toolBar = toolBar;
  }

  @NonNull
  public static CheckIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CheckIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the new view tree to root.
    // With a null root, the layout params of the layout's root element are not applied.
    return (CheckIdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_go_check_id, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CheckIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CheckIdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_go_check_id, null, false, bindingComponent);
  }

  @Deprecated
  public static CheckIdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding for the activity_go_check_id id, so the view must
    // come from that layout or the cast fails.
    return (CheckIdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_go_check_id);
  }
}
