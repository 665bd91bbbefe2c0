/*
 * Binds a password-entry screen with a toolbar, an EditText and a confirm button under a
 * RelativeLayout root, with no variables. The views are mapped into four slots and handed to the
 * parent in button, text, toolbar order. invalidateAll then sets the flag and requests a rebind
 * whose executeBindings just zeroes it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public class InputPasswordBindingImpl extends InputPasswordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolBar, 1);
    viewsWithIds.put(R.id.et_inputpassword, 2);
    // This id comes from jiguang.chat.R rather than the app's R class, so the button reaches slot
    // 3 only if the layout uses that resource id.
    viewsWithIds.put(jiguang.chat.R.id.btn_confirm, 3);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout rootLayout;

  public InputPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewsWithIds));
  }
  public InputPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleButton) bindings[3]
        , (EditText) bindings[2]
        , (FraToolBar) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings used on the root before the binding is attached.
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
      return ((mDirtyFlags != 0));
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and nothing is kept.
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
