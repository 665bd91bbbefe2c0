/*
 * Provides the R.layout.activity_life_payment_prepay_history layout as a binding object holding
 * its tab indicator (MagicIndicator), toolbar and ViewPager. Instances come from the static
 * factories. The short overloads supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id and cast the result. The indicator and the pager are only exposed here, and any
 * link between them is made by whoever uses this binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.widget.magicindicator.MagicIndicator;

import android.databinding.DataBindingUtil;

public abstract class LifePaymentPrepayHistoryActivityBinding extends ViewDataBinding {
  
    @NonNull
    public final MagicIndicator magicIndicator;
  
    @NonNull
    public final FraToolBar toolBar;
  
    @NonNull
    public final ViewPager viewPager;

  /**
   * Stores the three views given by the library in order: indicator, toolbar, pager. Each sits in
   * a final field, so it stays tied to this hierarchy for the binding's life.
   */
  public LifePaymentPrepayHistoryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, FraToolBar toolBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  /**
   * Root, if given, supplies the layout params for the top view. With attachToRoot true the
   * hierarchy is also added to root.
   */
  @NonNull
  public static LifePaymentPrepayHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects a view already inflated from R.layout.activity_life_payment_prepay_history; binding
   * works from that layout id, not by creating new views.
   */
  public static LifePaymentPrepayHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LifePaymentPrepayHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (LifePaymentPrepayHistoryActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_prepay_history, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static LifePaymentPrepayHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LifePaymentPrepayHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the result is a detached hierarchy with no
    // parent layout params.
    return (LifePaymentPrepayHistoryActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_prepay_history, null, false, _bindingComponent);
  }
  @Deprecated
  public static LifePaymentPrepayHistoryActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // If the library maps this layout to a class outside this type, the cast fails with
    // ClassCastException.
    return (LifePaymentPrepayHistoryActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_life_payment_prepay_history);
  }
}
