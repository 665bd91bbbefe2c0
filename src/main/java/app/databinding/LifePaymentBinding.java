/*
 * Keeps eighteen views of R.layout.activity_life_payment as final fields: an ImageView, nine
 * LinearLayouts, a TwinklingRefreshLayout, two RelativeLayouts, a RecyclerView, a FraToolBar and
 * three TextViews. Static inflate overloads turn the layout into a binding through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view tree already
 * inflated from the layout, through ViewDataBinding.bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overload that accepts one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class LifePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final LinearLayout sixthRow;

  @NonNull
  public final LinearLayout seventhRow;

  @NonNull
  public final LinearLayout eighthRow;

  @NonNull
  public final LinearLayout ninthRow;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  /**
   * The views arrive by position. The nine LinearLayout parameters in a row, the two
   * RelativeLayouts and the three TextViews share types, so only the argument order ties each
   * field to its view, and a swap would still compile.
   */
  public LifePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow,
      LinearLayout sixthRow, LinearLayout seventhRow, LinearLayout eighthRow,
      LinearLayout ninthRow, TwinklingRefreshLayout refreshLayout,
      RelativeLayout topPanel, RelativeLayout bottomPanel,
      RecyclerView itemList, FraToolBar toolBar, TextView titleText,
      TextView subtitleText, TextView amountText) {
    // The base constructor runs first, as Java requires, before any field is assigned.
    // _localFieldCount passes through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    this.refreshLayout = refreshLayout;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.itemList = itemList;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  @NonNull
  public static LifePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and returns the inflated tree without
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LifePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true adds the tree to root. With false, root only lends
    // layout parameters to the new root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LifePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Hard-codes parent null and attachToRoot false, which gives the same result as
    // inflate(inflater, null, false, bindingComponent).
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment, null, false, bindingComponent);
  }

  @Deprecated
  public static LifePaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this view.
    return (LifePaymentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_life_payment);
  }
}
