/*
 * Binds a layout with a toolbar, a RecyclerView and a side bar beneath a LinearLayout root,
 * casting each from the four-slot array that mapBindings fills from viewsWithIds. mDirtyFlags is
 * the only state. invalidateAll sets it to 1 and executeBindings sets it to 0, while
 * hasPendingBindings reads it, each under the instance lock.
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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class SelectCommunityBindingImpl extends SelectCommunityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolBar, 1);
    viewsWithIds.put(R.id.rv_select_community, 2);
    viewsWithIds.put(R.id.side_bar_select_community, 3);
  }
  /**
   * All bits set, so a rebind counts as pending before the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public SelectCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root at 0, toolBar at 1, rv_select_community at 2 and the side bar at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewsWithIds));
  }
  public SelectCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order 2, 3, 1 matches the superclass parameters; the 0 registers no observable fields.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (WaveSideBar) bindings[3]
        , (FraToolBar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
      // Returns inside the lock, so the read cannot interleave with a write from invalidateAll or
      // executeBindings.
      return ((mDirtyFlags != 0));
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and the value dropped.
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
