/*
 * Binds a LinearLayout screen with a toolbar, a card area with two texts, two SimpleButtons, three
 * SimpleGroupViews and a swipe container. mapBindings places them in an eleven-slot array, and the
 * long constructor passes ten of them to the base class and keeps slot 0 as the root.
 * invalidateAll() at the end of construction sets the dirty flag and requests a rebind.
 * executeBindings() only clears that flag, because the layout has no variables.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.my.widget.SimpleGroupView;
import com.cylenex.proprietor.widget.SimpleButton;

public class ChargingBikeBindingImpl extends ChargingBikeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Ten ids fill slots 1 to 10, and slot 0 holds the root, hence the size 11 below.
    viewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rl_card, 2);
    viewsWithIds.put(com.syvivia.proprietor.R.id.tv_card_name, 3);
    viewsWithIds.put(com.syvivia.proprietor.R.id.tv_card_point, 4);
    viewsWithIds.put(com.syvivia.proprietor.R.id.btn_card_recharge, 5);
    viewsWithIds.put(com.syvivia.proprietor.R.id.btn_chargingPoints, 6);
    viewsWithIds.put(com.syvivia.proprietor.R.id.sgv_s_help, 7);
    viewsWithIds.put(com.syvivia.proprietor.R.id.sgv_s_scope, 8);
    viewsWithIds.put(com.syvivia.proprietor.R.id.sgv_s_record, 9);
    viewsWithIds.put(com.syvivia.proprietor.R.id.ll_swipe, 10);
  }
  /**
   * Starts at -1, becomes 1 in the constructor's invalidateAll(), and returns to 0 only in
   * executeBindings(). Any nonzero value reads as pending.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public ChargingBikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, viewsWithIds));
  }
  public ChargingBikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor. The two buttons (5, 6) come first, and the group
    // views go 7, 9, 8, so slot order and argument order differ.
    super(bindingComponent, root, 0
        , (SimpleButton) bindings[5]
        , (SimpleButton) bindings[6]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[2]
        , (SimpleGroupView) bindings[7]
        , (SimpleGroupView) bindings[9]
        , (SimpleGroupView) bindings[8]
        , (FraToolBar) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it; setRootTag then links the root back to
    // this binding.
    this.rootLayout.setTag(null);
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
      // A true result means a requested rebind has not yet run executeBindings().
      return ((mDirtyFlags != 0));
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and ignored.
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (field count 0), so this is always false.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
