/*
 * Binds a guide layout with a ViewPager and a start area holding a TextView, inside a FrameLayout
 * root, and binds no data. The constructor hands all four slots to the parent, then clears the
 * root's tag through the inherited container field. It stores the binding on the root and marks it
 * dirty, and executeBindings only resets the flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

/**
 * The root is a FrameLayout passed to the parent as slot 0, so container here is the parent's
 * field.
 */
public class IndexBindingImpl extends IndexBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.guide_vp, 1);
    viewsWithIds.put(R.id.rl_start, 2);
    viewsWithIds.put(R.id.tv_splash_into, 3);
  }
  public long mDirtyFlags = -1L;

  public IndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, then guide_vp, rl_start and tv_splash_into at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewsWithIds));
  }
  public IndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (ViewPager) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        );
    // container is set by the parent constructor, so it is non-null only if slot 0 held the
    // FrameLayout.
    this.container.setTag(null);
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
      // Stays true from construction until the scheduled rebind runs executeBindings.
      return ((mDirtyFlags != 0));
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id, and the value is dropped.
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
