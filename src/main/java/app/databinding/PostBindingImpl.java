/*
 * Maps a layout root and six views by id into the superclass. The superclass receives the root
 * itself as its LinearLayout argument, and this class declares no root field of its own. No
 * variables are bound, so dirtyFlags is the only state. It is set to 0x1 by invalidateAll(), read
 * by hasPendingBindings() and cleared by executeBindings(), under the instance lock.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;

public class PostBindingImpl extends PostBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
        viewsWithIds.put(com.syvivia.proprietor.R.id.et_community_post_content, 2);
        // This id comes from a different R class than the others. It still fills slot 3, which is
        // passed as the first of the two TextViews.
        viewsWithIds.put(jiguang.chat.R.id.tv_count, 3);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_max_count, 4);
        viewsWithIds.put(com.syvivia.proprietor.R.id.rv_community_post_images, 5);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tfl_flowlayout, 6);
    }
    public long dirtyFlags = -1L;

    public PostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public PostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the second argument. The toolbar from slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (com.cylenex.yasinframe.view.EmoticonsEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // containerLayout is inherited rather than declared here. Its tag is cleared before
        // setRootTag() tags the root with this binding.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

            // Nothing is stored, and every variable id is reported as accepted.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
