/*
 * Binds a list-row layout with a LinearLayout root and eight child views found by id, one of them
 * a RecyclerView. mapBindings fills a nine-slot array. The second constructor passes the slots to
 * the superclass, keeps slot 0 as root and calls invalidateAll(). From then on, mDirtyFlags alone
 * carries the state. invalidateAll() sets it and requests a rebind, executeBindings() clears it
 * without binding any value, and hasPendingBindings() reports whether it is non-zero. All three
 * touch it under this object's lock.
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

public class ItemServiceListAdapterBindingImpl extends ItemServiceListAdapterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_topView, 1);
        sViewsWithIds.put(R.id.tv_order_number, 2);
        sViewsWithIds.put(R.id.tv_order_status, 3);
        sViewsWithIds.put(R.id.rv_product, 4);
        sViewsWithIds.put(R.id.tv_order_description, 5);
        sViewsWithIds.put(R.id.tv_order_sum_money, 6);
        sViewsWithIds.put(R.id.btn_order_left, 7);
        sViewsWithIds.put(R.id.btn_order_right, 8);
    }

    /**
     * -1 marks the binding as pending from the start; invalidateAll() in the constructor narrows
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ItemServiceListAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemServiceListAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. Slots 7 and 8 come first, the RecyclerView at
        // slot 4 is third, and the plain View at slot 1 is last.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[1]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // root here is the constructor's View parameter, which shadows the field assigned two
        // lines above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // The value is not stored; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
