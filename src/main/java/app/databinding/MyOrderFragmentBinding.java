/*
 * Exposes the views of the my order fragment layout: a linear container, a TwinklingRefreshLayout
 * for pull-to-refresh and a RecyclerView for the order list. A fragment or other caller inflates
 * the layout through one of the inflate overloads, or wraps an existing view from it with bind,
 * then reaches the views through the final fields. The overloads that omit the component fill in
 * DataBindingUtil's default one and delegate to the deprecated forms, which do the actual
 * ViewDataBinding work.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class MyOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout orderContainer;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView orderList;

  public MyOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout orderContainer, TwinklingRefreshLayout refreshLayout, RecyclerView orderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderContainer = orderContainer;
    this.refreshLayout = refreshLayout;
    this.orderList = orderList;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters, and the caller adds the view later.
   */
  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MyOrderFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MyOrderFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_order, null, false, bindingComponent);
  }

  @Deprecated
  public static MyOrderFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binding inflates nothing; the view passed in must have been inflated from this layout.
    return (MyOrderFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_order);
  }
}
