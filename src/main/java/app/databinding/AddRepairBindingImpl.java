/*
 * Binds the add-repair form's views to typed fields, with no data variables. These include the
 * address rows, the repair class radio buttons, the type row, content text and counts, the image
 * list, the voice controls and the commit button. mapBindings fills a 27-slot array using
 * sViewsWithIds, and the second constructor casts the slots into the superclass and keeps slot 0
 * as registerFailLay. mDirtyFlags goes from set in invalidateAll to cleared in executeBindings,
 * with each read and write under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;

public class AddRepairBindingImpl extends AddRepairBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout registerFailLay;

    static {
        // Maps 26 ids to slots 1 to 26; tv_count comes from jiguang.chat.R and the rest from this
        // app's R.
        sViewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.focus, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_lifepay_address_details, 3);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_comName, 4);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_buildName, 5);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_untilCode, 6);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_roomName, 7);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.iv_change_address, 8);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_repair_class, 9);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rb_repair_class_public, 10);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rb_repair_class_home, 11);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_repaie_type, 12);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_repaie_type_name, 13);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_repaie_type, 14);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.et_content, 15);
        sViewsWithIds.put(jiguang.chat.R.id.tv_count, 16);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_max_count, 17);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rv_repair_images, 18);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_add_voice, 19);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_add_voice, 20);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_voice, 21);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.iv_voice, 22);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_voice, 23);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_file_voice, 24);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.iv_delete_voice, 25);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.btn_commit, 26);
    }

    public AddRepairBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 27 is the root slot plus the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No views are written; clearing the flags is the whole rebind.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to make hasPendingBindings true.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    public AddRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 casts follow the superclass's parameter order, which jumps around the slots:
        // first the commit button at 26, then et_content at 15. Adjacent same-typed arguments,
        // such as the TextViews at 5 and 4, would still compile if swapped, so the order must
        // match the superclass parameters exactly.
        super(bindingComponent, root, 0, (com.cylenex.proprietor.widget.SimpleButton) bindings[26], (com.cylenex.yasinframe.view.EmoticonsEditText) bindings[15], (android.widget.LinearLayout) bindings[2], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[22], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[21], (android.widget.RadioButton) bindings[11], (android.widget.RadioButton) bindings[10], (android.support.v7.widget.RecyclerView) bindings[18], (com.cylenex.proprietor.base.FraToolBar) bindings[1], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[23]);
        this.registerFailLay = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.registerFailLay.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind after construction.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true: the id is accepted and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here marks the binding dirty.
        return false;
    }
}
