/*
 * Holds final references to twenty-five views of the activity_service_order_details layout: two
 * leading TextViews, three LinearLayouts, a RecyclerView, a FraToolBar, seventeen numbered detail
 * TextViews and a divider View. The constructor assigns each field once. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * casts the result to this class. Overloads that take no component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class ServiceOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * The seventeen detailText fields differ only by number, and which view each one holds is fixed
   * by its position in the constructor's argument list.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final TextView detailText11;

  @NonNull
  public final TextView detailText12;

  @NonNull
  public final TextView detailText13;

  @NonNull
  public final TextView detailText14;

  @NonNull
  public final TextView detailText15;

  @NonNull
  public final TextView detailText16;

  @NonNull
  public final TextView detailText17;

  /**
   * dividerView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Twenty-five view arguments follow the three base-class arguments, and nineteen of them are
   * TextViews, so a misordered argument compiles and silently stores the wrong view.
   */
  public ServiceOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, LinearLayout firstContainer,
      LinearLayout secondContainer, LinearLayout thirdContainer, RecyclerView recyclerView,
      FraToolBar toolBar, TextView detailText1, TextView detailText2, TextView detailText3,
      TextView detailText4, TextView detailText5, TextView detailText6, TextView detailText7,
      TextView detailText8, TextView detailText9, TextView detailText10, TextView detailText11,
      TextView detailText12, TextView detailText13, TextView detailText14, TextView detailText15,
      TextView detailText16, TextView detailText17, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailText16 = detailText16;
    this.detailText17 = detailText17;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ServiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceOrderDetailsBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating activity_service_order_details again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R is written with its full package because this file does not import it, and the same fully
    // qualified id appears in all three factory methods.
    return (ServiceOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_service_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated screen is not attached and has no parent layout params
    // until the caller places it.
    return (ServiceOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_service_order_details, null, false, component);
  }

  @Deprecated
  public static ServiceOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed before the view, the order the inherited static ViewDataBinding.bind
    // expects.
    return (ServiceOrderDetailsBinding)bind(component, view, com.syvivia.proprietor.R.layout.activity_service_order_details);
  }
}
