/*
 * Holds the views of a layout with a toolbar, two buttons, a text view, a TwinklingRefreshLayout,
 * a RecyclerView and a LinearLayout under a root RelativeLayout, and binds no expressions to them.
 * The two-argument constructor gathers the views by id, and the array constructor casts them into
 * the base class fields, registers itself on the root and invalidates. The dirty flag is read and
 * written only under this object's lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class WalletRecordBindingImpl extends WalletRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, so a pending rebind is reported from creation until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout registerFailLay;

    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.btn_last_month, 2);
        sViewsWithIds.put(R.id.tv_record_month, 3);
        sViewsWithIds.put(R.id.btn_next_month, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rv_record, 6);
        // Seven ids fill slots 1 to 7 and slot 0 holds the root, which is why mapBindings is asked
        // for 8 slots.
        sViewsWithIds.put(R.id.ll_empty_record, 7);
    }

    public WalletRecordBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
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
                // Any non-zero value counts as pending; the single bit 1 is enough because no
                // expression needs its own bit.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    public WalletRecordBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, not slot order: slots 2, 4,
        // 7, 5, 6, 1 and 3 feed the two buttons, the LinearLayout, the refresh layout, the list,
        // the toolbar and the text view. The 0 means no observable fields.
        super(component, root, 0, (android.widget.Button) bindings[2], (android.widget.Button) bindings[4], (android.widget.LinearLayout) bindings[7], (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5], (android.support.v7.widget.RecyclerView) bindings[6], (com.cylenex.proprietor.base.FraToolBar) bindings[1], (android.widget.TextView) bindings[3]);
        this.registerFailLay = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag that mapBindings used, before setRootTag stores this binding on
        // the root.
        this.registerFailLay.setTag(null);
        setRootTag((View) root);
        // Runs last, after every view field is assigned, so the scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
