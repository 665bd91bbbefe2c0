/*
 * Binds a refund details screen: 14 layout ids map to slots 1–14, including two RecyclerViews at
 * slots 7 and 13, and mapBindings fills a 15-slot array. The constructor casts each slot into the
 * superclass and keeps slot 0 as the root layout. Afterwards the only state is mDirtyFlags, which
 * invalidateAll() sets to 1 before requesting a rebind, executeBindings() clears and
 * hasPendingBindings() tests, each under the instance lock. No variables or fields are bound.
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

public class ServiceOrderRefundAfterDetailsBindingImpl extends ServiceOrderRefundAfterDetailsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class is initialized, before any constructor passes the table to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.ll_order_status, 2);
        sViewsWithIds.put(R.id.tv_order_status, 3);
        sViewsWithIds.put(R.id.tv_refund_total_money, 4);
        sViewsWithIds.put(R.id.tv_order_number, 5);
        sViewsWithIds.put(R.id.tv_refund_time, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tv_order_tuikuanshuliang, 8);
        sViewsWithIds.put(R.id.tv_order_tuikuanfangshi, 9);
        sViewsWithIds.put(R.id.tv_order_tuikuanyuanyin, 10);
        sViewsWithIds.put(R.id.tv_order_tuikuanjine, 11);
        sViewsWithIds.put(R.id.tv_order_tuikuanshuoming, 12);
        sViewsWithIds.put(R.id.recyclerViewPic, 13);
        sViewsWithIds.put(R.id.tv_cancle, 14);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts as -1 so hasPendingBindings() is true from the start; the constructor's
     * invalidateAll() then sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ServiceOrderRefundAfterDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the largest slot, 14, plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ServiceOrderRefundAfterDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the LinearLayout from
        // slot 2 comes first, then the RecyclerViews from slots 7 and 13.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[13]
                , (FraToolBar) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports success for every id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
