/*
 * Binds a root LinearLayout holding a FraToolBar and a CustBridgeWebView, with no variables or
 * expressions. mapBindings() fills three slots. The array constructor passes the toolbar and web
 * view to the superclass, keeps and untags the root, records the binding on root and calls
 * invalidateAll(). dirtyFlags, guarded by this object's lock, is the state the lifecycle methods
 * share.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.base.jsbridge.CustBridgeWebView;
import android.databinding.DataBindingComponent;

public class BrowserQuickpayBindingImpl extends BrowserQuickpayBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public BrowserQuickpayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root at index 0, toolBar at 1, webView at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public BrowserQuickpayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the observed-field count, so onFieldChange() has nothing to track.
    super(bindingComponent, root, 0
        , (FraToolBar) bindings[1]
        , (CustBridgeWebView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts with every bit set; invalidateAll() at the end of the constructor lowers it to 0x1.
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
    // Called after the flag is set and the lock released.
    requestRebind();
}
  @Override
  public boolean setVariable(
      int localFieldId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id is reported as set; the value is discarded.
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

}
