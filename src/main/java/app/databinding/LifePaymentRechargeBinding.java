/*
 * Gives typed access to the activity_life_payment_recharge layout: a Button, an EditText input, a
 * LinearLayout, five AppCompatRadioButtons, two RadioGroups, a FraToolBar and three TextViews. The
 * class only holds references; it has no variables and sets no values. inflate builds the views
 * from the layout, while bind wraps views that already exist. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones that call ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;

import android.databinding.DataBindingUtil;

public abstract class LifePaymentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  @NonNull
  public final AppCompatRadioButton radioButton4;

  @NonNull
  public final AppCompatRadioButton radioButton5;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The fourteen view arguments are stored in the order received. Because radioButton1 to 5, the
   * two RadioGroups and textView1 to 3 share types, a caller that swaps two of them still compiles
   * but exposes the wrong views under these names.
   */
  public LifePaymentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText input, LinearLayout layout,
      AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2,
      AppCompatRadioButton radioButton3, AppCompatRadioButton radioButton4,
      AppCompatRadioButton radioButton5, RadioGroup radioGroup1, RadioGroup radioGroup2,
      FraToolBar toolBar, TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
    this.layout = layout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.toolBar = toolBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static LifePaymentRechargeBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument version, so every inflate path ends in
    // ViewDataBinding.inflateInternal with the same layout id.
    return inflate(inflater1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LifePaymentRechargeBinding bind(@NonNull View view) {
    // bind does no inflation: the view passed in is expected to be the root of an
    // activity_life_payment_recharge hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifePaymentRechargeBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LifePaymentRechargeBinding)ViewDataBinding.inflateInternal(inflater1, com.syvivia.proprietor.R.layout.activity_life_payment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static LifePaymentRechargeBinding inflate(@NonNull LayoutInflater inflater1) {
    return inflate(inflater1, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifePaymentRechargeBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable Object component) {
    // Works like inflating with a null parent and attachToRoot false, so the returned root has no
    // parent layout parameters until the caller adds it to one.
    return (LifePaymentRechargeBinding)ViewDataBinding.inflateInternal(inflater1, com.syvivia.proprietor.R.layout.activity_life_payment_recharge, null, false, component);
  }

  @Deprecated
  public static LifePaymentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifePaymentRechargeBinding)ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.activity_life_payment_recharge);
  }
}
