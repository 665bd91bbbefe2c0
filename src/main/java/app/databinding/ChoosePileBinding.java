/*
 * Exposes the two buttons, two RecyclerViews and tool bar of the activity_choose_charging_pile
 * layout as final fields assigned once in the constructor. inflate creates a fresh view tree from
 * that layout, and bind attaches to one that already exists. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward, so every path ends in a ViewDataBinding call
 * whose result is cast to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public abstract class ChoosePileBinding extends ViewDataBinding {

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final RecyclerView pileList;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * Views are matched by position in the order firstButton, secondButton, pileList, filterList,
   * toolBar. The two buttons share a type, as do the two lists, so reversing either pair compiles
   * but wires the wrong widgets.
   */
  public ChoosePileBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton,
      RecyclerView pileList, RecyclerView filterList, FraToolBar toolBar) {
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.pileList = pileList;
    this.filterList = filterList;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ChoosePileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChoosePileBinding bind(@NonNull View view) {
    // Forwards to the component-taking bind, which is the single place here that calls
    // ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoosePileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ChoosePileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_charging_pile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChoosePileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoosePileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not in any
    // hierarchy until the caller adds it.
    return (ChoosePileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_charging_pile, null, false, bindingComponent);
  }

  @Deprecated
  public static ChoosePileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChoosePileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_choose_charging_pile);
  }
}
