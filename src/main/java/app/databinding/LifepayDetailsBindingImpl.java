/*
 * Exposes the views of one layout as fields without binding any data. The short constructor runs
 * mapBindings once to fill ten slots, passes slots 1 to 9 to the parent constructor in the
 * parent's parameter order, and keeps slot 0, the root linear layout, as mboundView0. Afterwards
 * the only state is mDirtyFlags: invalidateAll() sets it to 0x1 and schedules a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

/**
 * Binding for the bill list of one payment type: address row, refreshable month list, empty view
 * and pay button.
 */
public class LifepayDetailsBindingImpl extends LifepayDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.ll_lifepay_address_details, 2);
        sViewsWithIds.put(R.id.tv_com_name, 3);
        sViewsWithIds.put(R.id.tv_building_name, 4);
        sViewsWithIds.put(R.id.tv_room_name, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.ll_no_order, 8);
        // Indices 1 to 9 appear once each; the top index, 9, is why mapBindings gets 10 slots.
        sViewsWithIds.put(R.id.btn_lifepay_jiaofei_details, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll() then stores 0x1.
     */
    public long mDirtyFlags = -1;

    public LifepayDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LifepayDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order: the button in slot 9 is first, and the texts
        // in slots 3, 4 and 5 are last.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write and read of mDirtyFlags locks on this, so the value set here is visible to
        // hasPendingBindings() on another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Any id returns true; nothing is stored.
     */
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
