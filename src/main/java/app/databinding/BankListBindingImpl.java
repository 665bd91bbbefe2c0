/*
 * Binds the bank list screen's toolbar and RecyclerView to typed fields, with no data variables.
 * mapBindings fills a 3-slot array from viewsWithIds with the root at 0, and the second
 * constructor casts slots 1 and 2 into the superclass. The dirty flags are set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, all under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class BankListBindingImpl extends BankListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolBar, 1);
    viewsWithIds.put(R.id.rv_bank, 2);
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 1.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public BankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 covers the root slot plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewsWithIds));
  }
  public BankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView at slot 2 comes before the toolbar at 1, following the superclass's
    // parameter order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (FraToolBar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has read it.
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
      // Read under the same lock that invalidateAll and executeBindings use for writes.
      return ((mDirtyFlags != 0));
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing the value.
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // No views are written; clearing the flags ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
