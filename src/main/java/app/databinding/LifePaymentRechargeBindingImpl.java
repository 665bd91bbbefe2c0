/*
 * Binds a form layout of a toolbar, text views, two radio groups with their buttons, an edit text
 * and a button, exposing them as fields and binding no data. mapBindings walks the root once into
 * fourteen slots, and all of them, slot 0 included, go to the parent constructor, so this class
 * keeps no view field of its own. The dirty-flag word is the only changing state: it is -1 at
 * creation, 0x1 after the constructor's invalidateAll(), and 0 after executeBindings().
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;

public class LifePaymentRechargeBindingImpl extends LifePaymentRechargeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
    viewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_room, 2);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rg_pay_type, 3);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rb_pay_type_1, 4);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rb_pay_type_2, 5);
    viewsWithIds.put(com.syvivia.proprietor.R.id.tv_surplus, 6);
    viewsWithIds.put(com.syvivia.proprietor.R.id.et_input_money, 7);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rg_money, 8);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rb_100, 9);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rb_200, 10);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rb_500, 11);
    viewsWithIds.put(com.syvivia.proprietor.R.id.tv_pay_money, 12);
    // Thirteen ids use indices 1 to 13; with slot 0 for the root, that makes the 14 passed to
    // mapBindings.
    viewsWithIds.put(com.syvivia.proprietor.R.id.btn_pay, 13);
  }
  /**
   * All bits stay set until the constructor's invalidateAll() stores 0x1.
   */
  public long mDirtyFlags = -1L;

  public LifePaymentRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewsWithIds));
  }
  public LifePaymentRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is passed as the third argument rather than kept here. The other slots
    // follow the parent's parameter order, so the button in slot 13 comes first.
    super(bindingComponent, root, 0
        , (Button) bindings[13]
        , (EditText) bindings[7]
        , (LinearLayout) bindings[0]
        , (AppCompatRadioButton) bindings[9]
        , (AppCompatRadioButton) bindings[10]
        , (AppCompatRadioButton) bindings[11]
        , (AppCompatRadioButton) bindings[4]
        , (AppCompatRadioButton) bindings[5]
        , (RadioGroup) bindings[8]
        , (RadioGroup) bindings[3]
        , (FraToolBar) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        );
    // This relies on the parent having stored slot 0 as layout.
    this.layout.setTag(null);
    // Stores this binding on the root view so it can be fetched from that view later.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Locks on this like the writers do, so a flag set on another thread is visible here.
      return ((mDirtyFlags != 0));
    }
  }
  /**
   * Accepts any id by returning true, and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
