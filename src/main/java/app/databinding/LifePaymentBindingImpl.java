/*
 * Provides the concrete LifePaymentBinding for a layout with no variables or observed fields. The
 * static table maps seventeen view ids to slots 1 to 17 of an 18-entry array, and slot 0 is left
 * for the root view. The constructor casts those slots into the superclass's view fields.
 * mDirtyFlags is the only state: it starts at -1 so a new binding reports pending work,
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it to 0 without
 * touching any view. Every access to the flag is synchronized on this.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;

public class LifePaymentBindingImpl extends LifePaymentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_focus, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.refresh, 3);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rl_lifepay_room, 4);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_room, 5);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_help, 6);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_wuyejiaofei, 7);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_yongdianjiaofei, 8);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_yongshuijiaofei, 9);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_cheweiguanli, 10);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_cheweizulin, 11);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_jiaofei_recharge, 12);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.iv_lifepay_points, 13);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rl_lastpay_nodata, 14);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rv_list, 15);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_jifen, 16);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_points_details, 17);
    }

    public LifePaymentBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The count of 18 covers index 0 plus the seventeen entries in sViewsWithIds. Adding an id
        // at index 18 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
                mDirtyFlags = 1;
        }
        // The flag is set before requestRebind, so hasPendingBindings stays true until
        // executeBindings runs.
        requestRebind();
    }

    public LifePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so an index in sViewsWithIds and the argument position
        // here must change together.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[13], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[0], (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3], (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[4], (android.support.v7.widget.RecyclerView) bindings[15], (com.cylenex.proprietor.base.FraToolBar) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[17]);
        ninthRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing anything and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
