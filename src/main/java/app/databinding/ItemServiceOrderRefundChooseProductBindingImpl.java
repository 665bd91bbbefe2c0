/*
 * Binds a row layout with a LinearLayout root and thirteen child views found by id, among them a
 * CheckBox, an EditText, image views, text views and two nested LinearLayouts. The first
 * constructor has mapBindings fill a fourteen-slot array. The second hands the slots to the
 * superclass in its own parameter order, keeps slot 0 as the root, tags the root with this
 * binding, and calls invalidateAll(). The flag then moves between 1 (pending) and 0 (bound) under
 * this object's lock. executeBindings() sets no view values, so the views keep whatever the layout
 * or other code gives them.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemServiceOrderRefundChooseProductBindingImpl extends ItemServiceOrderRefundChooseProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 0 of the bindings array, the root of the layout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1 so the binding counts as dirty before the first pass; invalidateAll() then sets
     * it to 1.
     */
    public long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        // Ids take slots 1 to 13 in the order listed, so adding an id means raising the array size
        // passed to mapBindings.
        sViewsWithIds.put(com.syvivia.proprietor.R.id.cb_select, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.iv_product, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_title, 3);
        // Slots 4 and 6 use ids from a different R class than the rest of the table.
        sViewsWithIds.put(jiguang.chat.R.id.tv_content, 4);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_price, 5);
        sViewsWithIds.put(jiguang.chat.R.id.tv_count, 6);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_status, 7);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_change_count, 8);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_jian, 9);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.et_number, 10);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_jia, 11);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_count_tip, 12);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_divide, 13);
    }

    public ItemServiceOrderRefundChooseProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemServiceOrderRefundChooseProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order does not follow slot order. Slot 10 (the EditText) is second, slots
        // 8 and 13 are the nested LinearLayouts, and slots 9 and 11 are cast to ImageView, so each
        // cast must match the view type in the layout.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (EditText) bindings[10]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag() then stores this binding on the root view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Called last so that a scheduled rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll() and executeBindings() write
        // them under.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // no bound variables, so binding only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id and value is accepted without being stored.
        return true;
    }

}
