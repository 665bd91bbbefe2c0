/*
 * Wires a details screen's views to its binding. A static table maps 25 layout ids to slots 1–25,
 * and mapBindings fills a 26-slot array from the root view. The constructor casts each slot and
 * hands it to the superclass, keeping slot 0 as the root layout. No variables or observable fields
 * are bound, so the only state is mDirtyFlags, which invalidateAll() sets, executeBindings()
 * clears and hasPendingBindings() reads, each under the instance lock.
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

/**
 * 订单--详情
 */

public class ServiceOrderDetailsBindingImpl extends ServiceOrderDetailsBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indices into the bindings array; for example
     * R.id.btn_order_left maps to 24, so that view ends up in bindings[24].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.ll_order_status, 2);
        sViewsWithIds.put(R.id.tv_order_status, 3);
        sViewsWithIds.put(R.id.tv_order_number, 4);
        sViewsWithIds.put(R.id.tv_order_tip, 5);
        sViewsWithIds.put(R.id.ll_order_location, 6);
        sViewsWithIds.put(R.id.tv_order_shouhuoren, 7);
        sViewsWithIds.put(R.id.tv_order_shouhuodizhi, 8);
        sViewsWithIds.put(R.id.tv_order_send_tip, 9);
        sViewsWithIds.put(R.id.v_order_send_tip_divide, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tv_order_zongjia, 12);
        sViewsWithIds.put(R.id.tv_order_youhuiquandikou, 13);
        sViewsWithIds.put(R.id.tv_order_jifendikou, 14);
        sViewsWithIds.put(R.id.tv_order_shifukuan, 15);
        sViewsWithIds.put(R.id.tv_order_zhifufangshi, 16);
        sViewsWithIds.put(R.id.tv_order_peisongfangshi, 17);
        sViewsWithIds.put(R.id.tv_order_fapiaoxinxi, 18);
        sViewsWithIds.put(R.id.tv_order_maijialiuyan, 19);
        sViewsWithIds.put(R.id.tv_order_chuangjianshijian, 20);
        sViewsWithIds.put(R.id.tv_order_zhifushijian, 21);
        sViewsWithIds.put(R.id.tv_order_jiaoyibianhao, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
        sViewsWithIds.put(R.id.btn_order_left, 24);
        sViewsWithIds.put(R.id.btn_order_right, 25);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ServiceOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 26 is the highest index in sViewsWithIds, 25, plus one for the root at
        // index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ServiceOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange never observing anything.
        // Slots go in the order the superclass constructor takes its parameters, not by index, so
        // bindings[24] comes first. Each cast throws ClassCastException if the layout's view with
        // that id has another type.
        super(bindingComponent, root, 0
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[11]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[12]
            , (View) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs before invalidateAll(), so invalidateAll() is reached only after the root has been
        // passed on.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Marks the binding dirty with the value 1, then calls requestRebind(). The constructor relies
     * on this to
     * flag the fresh binding.
     */
    @Override
    public void invalidateAll() {
        // The write takes the same monitor that executeBindings() and hasPendingBindings() use,
        // because a non-volatile long may otherwise be written in two 32-bit halves and read torn.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    /**
     * Clears every dirty bit. After this, hasPendingBindings() returns false until invalidateAll()
     * runs again.
     */
    @Override
    public void executeBindings() {
        // Nothing is written to the views here, since the layout has no bound expressions, so a
        // rebind pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports whether any dirty bit is set. The read is synchronized, like the writes in
     * invalidateAll() and
     * executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, so callers are told any variable was
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false: with a local field count of 0 nothing is observed, so no field change can mark
     * the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all 64 bits set, so hasPendingBindings() is true before the constructor's
     * invalidateAll() narrows the value
     * to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
