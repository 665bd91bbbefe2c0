/*
 * Binds a card-record screen: tool bar, ad image, previous and next month buttons, a month label,
 * a refresh layout, a record list and an empty-state panel. There are no variables or expressions.
 * The 9-slot array from mapBindings is split between the root layout and the superclass's view
 * fields. The flag methods only mark a rebind as pending until executeBindings clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class ActivityCardRecordBindingImpl extends ActivityCardRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight ids fill slots 1 to 8, and slot 0 is reserved for the root, so mapBindings below
        // is asked for 9.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_ad, 2);
        sViewsWithIds.put(R.id.btn_last_month, 3);
        sViewsWithIds.put(R.id.tv_record_month, 4);
        sViewsWithIds.put(R.id.btn_next_month, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rv_record, 7);
        sViewsWithIds.put(R.id.ll_empty_record, 8);
    }
    /**
     * Starts at -1 (non-zero, so pending). The constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityCardRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityCardRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, not the slots. For example, the last-month
        // button (slot 3) comes first and the ad image (slot 2) comes third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initialisers, so mDirtyFlags ends up as 1 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The switch has only a default branch, so every local field id returns false and nothing
        // rebinds.
        switch (localFieldId) {
            default:
            return false;
                }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them.
        return true;
    }
}
