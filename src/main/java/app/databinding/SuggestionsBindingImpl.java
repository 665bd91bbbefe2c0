/*
 * Finds five views of a LinearLayout-rooted layout (an emoticon edit text, a RecyclerView, a
 * toolbar and two text views) and exposes them through the superclass without binding data. The
 * constructor maps six slots and keeps slot 0 as rootLayout. It ends with invalidateAll(), which
 * leaves mDirtyFlags at 1 until executeBindings() clears it.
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
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.view.EmoticonsEditText;

public class SuggestionsBindingImpl extends SuggestionsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolBar, 1);
    viewsWithIds.put(R.id.et_my_suggestions, 2);
    // This id comes from a different library's R class; only its value is stored, and it maps to
    // slot 3 like the rest.
    viewsWithIds.put(jiguang.chat.R.id.tv_count, 3);
    viewsWithIds.put(R.id.tv_max_count, 4);
    viewsWithIds.put(R.id.rv_suggestions_images, 5);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public SuggestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus ids 1 to 5 from viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewsWithIds));
  }
  public SuggestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in the superclass parameter order, so bindings[2] goes first; swapping them
    // would hand the wrong view to a same-typed parameter or fail a cast.
    super(bindingComponent, root, 0
        , (EmoticonsEditText) bindings[2]
        , (RecyclerView) bindings[5]
        , (FraToolBar) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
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
      return ((mDirtyFlags != 0));
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
