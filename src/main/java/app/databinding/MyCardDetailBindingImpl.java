/*
 * Binds the card detail screen: a toolbar, a card header with name, points and a use button, a
 * price list, three SimpleGroupView rows, a total price text and a next button, all inside a
 * LinearLayout root. mapBindings fills a twelve-slot array from viewsWithIds. The second
 * constructor casts each slot for the parent, keeps the root, and then calls invalidateAll to mark
 * the binding dirty. Every later method only reads or writes that dirty flag under the instance
 * lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.my.widget.SimpleGroupView;
import com.cylenex.proprietor.widget.SimpleButton;

/**
 * Card detail binding with the same card header slots as ChargingBikeBindingImpl, plus a price list and total.
 */
public class MyCardDetailBindingImpl extends MyCardDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rl_card, 2);
    viewsWithIds.put(com.syvivia.proprietor.R.id.tv_card_name, 3);
    viewsWithIds.put(com.syvivia.proprietor.R.id.tv_card_point, 4);
    viewsWithIds.put(com.syvivia.proprietor.R.id.btn_to_use, 5);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rc_card_price, 6);
    viewsWithIds.put(com.syvivia.proprietor.R.id.sgv_s_help, 7);
    viewsWithIds.put(com.syvivia.proprietor.R.id.sgv_s_scope, 8);
    viewsWithIds.put(com.syvivia.proprietor.R.id.sgv_s_record, 9);
    viewsWithIds.put(com.syvivia.proprietor.R.id.tv_total_price, 10);
    viewsWithIds.put(com.syvivia.proprietor.R.id.btn_next, 11);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public MyCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is slot 0 for the root plus the eleven ids, numbered 1 to 11, in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, viewsWithIds));
  }
  public MyCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not index order. For example, index 7
    // (sgv_s_help) comes before index 9 (sgv_s_record) and then index 8 (sgv_s_scope), so any
    // reordering must keep each cast at its parameter.
    super(bindingComponent, root, 0
        , (Button) bindings[11]
        , (SimpleButton) bindings[5]
        , (RecyclerView) bindings[6]
        , (RelativeLayout) bindings[2]
        , (SimpleGroupView) bindings[7]
        , (SimpleGroupView) bindings[9]
        , (SimpleGroupView) bindings[8]
        , (FraToolBar) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        );
    // Slot 0 is the LinearLayout root; its tag is cleared next because mapping is done.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Moves the flag from -1 to 1 and requests the first bind pass.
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
      // Returns the comparison directly: -1 and 1 both read as pending, and 0 reads as done.
      return ((mDirtyFlags != 0));
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as set, though nothing is stored.
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing to 0 is the whole bind pass; no view is updated here.
      mDirtyFlags = 0;
    }
  }
}
