/*
 * Binds one list item: eight ids map to slots 1–8, and mapBindings fills a 9-slot array. The
 * constructor passes six TextViews, a RecyclerView and a plain View to the superclass while
 * keeping slot 0 as rootLayout. mDirtyFlags, declared last, holds the only state: invalidateAll()
 * sets it to 1, executeBindings() clears it and hasPendingBindings() tests it, all under the
 * instance lock.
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

/**
 * 订单--子项
 */

public class ServiceRefundListBindingImpl extends ServiceRefundListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is cast only to View, so any view type with this id is accepted.
        sViewsWithIds.put(R.id.v_topView, 1);
        sViewsWithIds.put(R.id.tv_order_number, 2);
        sViewsWithIds.put(R.id.tv_order_status, 3);
        sViewsWithIds.put(R.id.rv_product, 4);
        sViewsWithIds.put(R.id.tv_order_description, 5);
        sViewsWithIds.put(R.id.tv_order_sum_money, 6);
        sViewsWithIds.put(R.id.btn_order_left, 7);
        sViewsWithIds.put(R.id.btn_order_right, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ServiceRefundListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the highest index, 8, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ServiceRefundListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Sets the dirty value to 1 and then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This is the only work in a binding pass; afterwards hasPendingBindings() is false
            // until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false, which matches the local field count of 0 passed to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All ones until the constructor's invalidateAll() sets it to 1, so hasPendingBindings() is
     * true from the start.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
