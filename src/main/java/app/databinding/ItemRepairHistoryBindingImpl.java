/*
 * Binds a row layout whose LinearLayout root sits at slot 0 and whose seven child views are found
 * by id. The first constructor has mapBindings fill an eight-slot array. The second casts the
 * slots into the superclass's fields in that class's parameter order, tags the root with this
 * binding and calls invalidateAll(). No values are bound. The only state is mDirtyFlags, written
 * under this object's lock by invalidateAll() and executeBindings() and read by
 * hasPendingBindings().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylenex.proprietor.widget.SimpleButton;

import android.databinding.DataBindingComponent;

public class ItemRepairHistoryBindingImpl extends ItemRepairHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mRootView;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll() sets it to 1 and a
     * binding pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each id's value is its slot in the bindings array, so slots 1 to 7 are taken and slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_create_time, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_repair_status, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_go_details, 3);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.btn_go, 4);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_repair_content, 5);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_repair_type, 6);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_repair_class, 7);
    }

    public ItemRepairHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemRepairHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not the slot numbers. Slot 4 comes first
        // and slot 6 last, and each cast must match the view type in the layout.
        super(bindingComponent, root, 0, (SimpleButton) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (SimpleButton) bindings[6]);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value is accepted without being stored, and the call reports success.
        return true;
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so a field change never leads to a rebind.
        return false;
    }
}
