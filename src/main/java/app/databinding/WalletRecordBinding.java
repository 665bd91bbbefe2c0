/*
 * Keeps seven views of R.layout.activity_wallet_record as final fields: two Buttons, a
 * LinearLayout, a TwinklingRefreshLayout, a RecyclerView, a FraToolBar and a TextView. Each static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. Those without a component argument fetch DataBindingUtil.getDefaultComponent()
 * first. The library returns a concrete subclass, which fills the fields through the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class WalletRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView emptyText;

  /**
   * The two Button parameters are adjacent and share a type, so swapping primaryButton and
   * secondaryButton would compile yet cross the fields. The other five parameter types are
   * distinct.
   */
  public WalletRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, LinearLayout filterLayout,
      TwinklingRefreshLayout refreshLayout, RecyclerView recordList,
      FraToolBar toolBar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.filterLayout = filterLayout;
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
    this.toolBar = toolBar;
    this.emptyText = emptyText;
  }

  @NonNull
  public static WalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and the returned tree has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WalletRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater) becomes inflateInternal(inflater, R.layout.activity_wallet_record,
    // null, false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_record, null, false, bindingComponent);
  }

  @Deprecated
  public static WalletRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException when the binding found for this view and layout id is of
    // another type.
    return (WalletRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_wallet_record);
  }
}
