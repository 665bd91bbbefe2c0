/*
 * Binds a screen layout with a RelativeLayout root, a toolbar, a refresh layout and a RecyclerView
 * found by id. mapBindings fills a four-slot array. The second constructor passes the three child
 * views to the superclass, keeps slot 0 as root and calls invalidateAll(). executeBindings() sets
 * no values and only clears the flag, while hasPendingBindings() reads it under the same lock that
 * invalidateAll() writes it under.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingComponent;

public class LifeKnowledgeMesListBindingImpl extends LifeKnowledgeMesListBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.rv_community_life_knowledge, 3);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public LifeKnowledgeMesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LifeKnowledgeMesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as slots 2, 3, 1 to follow the superclass parameter order, so the toolbar in slot 1
    // comes last.
    super(bindingComponent, root, 0
        , (TwinklingRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (FraToolBar) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Declared after the constructors, but its -1 is set before their bodies run, so invalidateAll()
   * still replaces it with 1.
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
    // Any id is reported as set without keeping the value.
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

}
