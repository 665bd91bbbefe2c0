/*
 * Gives typed access to the views of the activity_my_card_detail layout: two buttons, a
 * RecyclerView, a RelativeLayout, three group views, a toolbar and three text views. The static
 * factories all follow one path. Where no component is given they add
 * DataBindingUtil.getDefaultComponent(), and each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The field names are single letters, so the
 * constructor's parameter names are the only link between each field and the view it holds.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.my.widget.SimpleGroupView;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class MyCardDetailBinding extends ViewDataBinding {
  /**
   * E holds the Button passed to the constructor as submitButton.
   */
  @NonNull
  public final Button E;

  /**
   * F holds the SimpleButton passed as bindCardButton.
   */
  @NonNull
  public final SimpleButton F;

  /**
   * G holds the RecyclerView passed as recordList.
   */
  @NonNull
  public final RecyclerView G;

  @NonNull
  public final RelativeLayout H;

  /**
   * I, J and K take cardInfoGroup, cardNumberGroup and cardPeriodGroup in that order, so swapping
   * those constructor arguments swaps these fields.
   */
  @NonNull
  public final SimpleGroupView I;

  @NonNull
  public final SimpleGroupView J;

  @NonNull
  public final SimpleGroupView K;

  @NonNull
  public final FraToolBar L;

  /**
   * M, N and O receive titleText, cardNoText and statusText respectively.
   */
  @NonNull
  public final TextView M;

  @NonNull
  public final TextView N;

  @NonNull
  public final TextView O;

  /**
   * Arguments map to fields by position, E through O in declaration order; the base class receives
   * the component, root and local field count first.
   */
  public MyCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, SimpleButton bindCardButton, RecyclerView recordList,
      RelativeLayout cardLayout, SimpleGroupView cardInfoGroup, SimpleGroupView cardNumberGroup,
      SimpleGroupView cardPeriodGroup, FraToolBar toolBar, TextView titleText, TextView cardNoText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.E = submitButton;
    this.F = bindCardButton;
    this.G = recordList;
    this.H = cardLayout;
    this.I = cardInfoGroup;
    this.J = cardNumberGroup;
    this.K = cardPeriodGroup;
    this.L = toolBar;
    this.M = titleText;
    this.N = cardNoText;
    this.O = statusText;
  }

  /**
   * Inflates with the default component from DataBindingUtil. When attachToRoot is true, the
   * inflated
   * view is added to root.
   */
  @NonNull
  public static MyCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyCardDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library's binding for activity_my_card_detail is this type; otherwise
    // it throws ClassCastException.
    return (MyCardDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_my_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MyCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyCardDetailBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_my_card_detail, null, false, component);
  }

  @Deprecated
  public static MyCardDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    return (MyCardDetailBinding)android.databinding.ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.activity_my_card_detail);
  }
}
