/*
 * Binds the face-recognition result screen: nine child views, among them a toolbar, a scroll view,
 * two images, a status text, three buttons and an empty-state layout, are mapped by resource ID
 * and passed to the superclass. The linear root is kept here. With nothing bound, the dirty flag,
 * read and written under the instance lock, is the only state.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingComponent;

public class FaceRecognitionResultBindingImpl extends FaceRecognitionResultBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // IDs come from several R classes; the lookup uses only their values, each mapped to its own
    // slot from 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.sv_face_info, 2);
    sViewsWithIds.put(jiguang.chat.R.id.iv_photo, 3);
    sViewsWithIds.put(R.id.iv_status, 4);
    sViewsWithIds.put(R.id.tv_status_desc, 5);
    sViewsWithIds.put(com.cylenex.yasinframe.R.id.btn_done, 6);
    sViewsWithIds.put(R.id.btn_again, 7);
    sViewsWithIds.put(R.id.btn_delete, 8);
    sViewsWithIds.put(R.id.ll_face_info_empty, 9);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public FaceRecognitionResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 plus the nine mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public FaceRecognitionResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, so the button in slot 7 leads and the
    // status text in slot 5 comes last.
    super(bindingComponent, root, 0
        , (SimpleButton) bindings[7]
        , (SimpleButton) bindings[8]
        , (SimpleButton) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[9]
        , (ScrollView) bindings[2]
        , (FraToolBar) bindings[1]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Its -1 initializer runs right after super() returns, before invalidateAll() in the constructor
   * body sets it to 1.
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
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

}
