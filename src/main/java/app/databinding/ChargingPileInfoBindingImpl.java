/*
 * Binds a detail layout made of a toolbar, six text views and a button, with no variables or
 * expressions. mapBindings fills a nine-slot array: one slot for the root plus the eight ids
 * registered below. The array constructor hands the eight child views to the superclass in that
 * class's parameter order and keeps the root here. invalidateAll() at the end of construction sets
 * the dirty flag and requests a rebind, and executeBindings() just clears the flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingComponent;

public class ChargingPileInfoBindingImpl extends ChargingPileInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each number fixes the slot where mapBindings stores that view, so the constructor's casts must
   * match. For example, tv_pile_fee is 7, and bindings[7] is the third superclass argument.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.tv_pile_number, 2);
    sViewsWithIds.put(R.id.tv_pile_name, 3);
    sViewsWithIds.put(R.id.tv_pile_type, 4);
    sViewsWithIds.put(R.id.tv_price_info, 5);
    sViewsWithIds.put(R.id.tv_pile_time, 6);
    sViewsWithIds.put(R.id.tv_pile_fee, 7);
    sViewsWithIds.put(R.id.sb_start, 8);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public ChargingPileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ChargingPileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleButton) bindings[8]
        , (FraToolBar) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts with every bit set and is narrowed to 1 by invalidateAll() at the end of the
   * constructor. Any nonzero value means a bind is pending.
   */
  public long dirtyFlags = -1;
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first scheduled executeBindings() clears the flag.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
}
  @Override
  public boolean setVariable(
      int localFieldId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields were registered, so no field change ever triggers a rebind.
    return false;
  }

}
