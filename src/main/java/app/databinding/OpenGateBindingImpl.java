/*
 * Wires a FrameLayout root and twelve views found by id into the superclass fields. Those views
 * are buttons, text views, linear and relative layouts, image views, a RecyclerView and a toolbar.
 * The superclass constructor takes the views in its own parameter order, not in slot order, so
 * each cast must match the id mapped to that slot in the static block. The binding has no
 * variables, so its only state is mDirtyFlags, guarded by the instance lock. invalidateAll() sets
 * it, hasPendingBindings() tests it and executeBindings() clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public class OpenGateBindingImpl extends OpenGateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rl_main_view, 2);
    viewsWithIds.put(com.syvivia.proprietor.R.id.ll_gate_top, 3);
    viewsWithIds.put(com.syvivia.proprietor.R.id.waiting_gate, 4);
    viewsWithIds.put(com.syvivia.proprietor.R.id.open_gate_success, 5);
    viewsWithIds.put(com.syvivia.proprietor.R.id.ll_gate_main, 6);
    viewsWithIds.put(com.syvivia.proprietor.R.id.tv_gate_name_main, 7);
    viewsWithIds.put(com.syvivia.proprietor.R.id.divider_text_view, 8);
    viewsWithIds.put(com.syvivia.proprietor.R.id.rv_gate_key_list, 9);
    viewsWithIds.put(com.syvivia.proprietor.R.id.btn_close, 10);
    viewsWithIds.put(com.syvivia.proprietor.R.id.ll_guide, 11);
    // This id comes from a different R class than the others. It still fills slot 12, which the
    // superclass receives as its second SimpleButton argument.
    viewsWithIds.put(jiguang.chat.R.id.btn_ok, 12);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll() then replaces it with 0x1 before
   * any binding runs.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final FrameLayout rootLayout;

  public OpenGateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at index 0 plus the twelve ids mapped to slots 1 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewsWithIds));
  }
  public OpenGateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from slot order: for example, slot 10 is passed first and slot 1 (the
    // toolbar) tenth.
    super(bindingComponent, root, 0
        , (SimpleButton) bindings[10]
        , (SimpleButton) bindings[12]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[2]
        , (RecyclerView) bindings[9]
        , (FraToolBar) bindings[1]
        , (TextView) bindings[7]
        , (ImageView) bindings[4]
        );
    this.rootLayout = (FrameLayout) bindings[0];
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
      // Stays true from construction until executeBindings() runs, because invalidateAll() leaves
      // the flag at 0x1.
      return ((mDirtyFlags != 0));
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as accepted.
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
