/*
 * Builds the login screen's binding from an inflated view tree and carries no bound variables. The
 * constructor maps views by id into an array, passes them typed to LoginBinding, then marks the
 * binding dirty. executeBindings, hasPendingBindings and invalidateAll share dirtyFlags under a
 * lock on this object.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingComponent;

public class LoginBindingImpl extends LoginBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // slots 1 to 12 plus the root give the 13 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_login_logo, 1);
    sViewsWithIds.put(R.id.et_user_phone, 2);
    // This id comes from the jiguang.chat R class; mapBindings matches on the id value alone.
    sViewsWithIds.put(jiguang.chat.R.id.iv_clear, 3);
    sViewsWithIds.put(R.id.et_user_password, 4);
    sViewsWithIds.put(R.id.rl_user_identifying_code, 5);
    sViewsWithIds.put(R.id.et_user_identifying_code, 6);
    sViewsWithIds.put(R.id.tv_identifying_code, 7);
    sViewsWithIds.put(R.id.tv_forget_password, 8);
    sViewsWithIds.put(R.id.btn_login, 9);
    sViewsWithIds.put(R.id.tv_register, 10);
    sViewsWithIds.put(R.id.tv_test_community, 11);
    sViewsWithIds.put(R.id.tv_login_type, 12);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No included layouts are mapped, since sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot given in sViewsWithIds, and the argument order must
    // follow the LoginBinding constructor; a wrong index throws ClassCastException or wires the
    // wrong view. The 0 tells the base that no local fields are observed.
    super(bindingComponent, root, 0
        , (SimpleButton) bindings[9]
        , (EditText) bindings[6]
        , (EditText) bindings[4]
        , (EditText) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag so the binding library does not read it as a binding tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Java runs this initializer after super returns, and the constructor's invalidateAll then sets
   * it to 1.
   */
  public long dirtyFlags = -1;
  @Override
  public void executeBindings() {
    synchronized(this) {
        // No variables are bound, so running bindings only clears the pending flags.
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
        // Sets one dirty bit, then asks the base to schedule a rebind, which later calls
        // executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
}
  @Override
  public boolean setVariable(
      int localFieldId, @Nullable Object variable) {
    // Neither argument is stored; the method returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Nothing is observed, matching the local field count of 0.
    return false;
  }

}
