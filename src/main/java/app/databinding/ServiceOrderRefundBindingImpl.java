/*
 * Binds a refund selection screen: five ids map to slots 1–5, and mapBindings fills a 6-slot array
 * from the root. The constructor casts the slots into the superclass (checkbox, list, bottom bar,
 * toolbar, text view) and keeps slot 0, a RelativeLayout, as registerFailLay. The dirty flag is
 * the only state: invalidateAll() sets it to 1 and executeBindings() clears it.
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

public class ServiceOrderRefundBindingImpl extends ServiceOrderRefundBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created by this initializer before the static block below runs, since static initializers
     * run in source order; the puts would otherwise hit null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout registerFailLay;

    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.rl_bottom, 3);
        sViewsWithIds.put(R.id.cb_all, 4);
        sViewsWithIds.put(R.id.tv_ok, 5);
    }

    public ServiceOrderRefundBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings is called unqualified because it is inherited from ViewDataBinding; the 6 is
        // the highest slot, 5, plus the root.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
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
        requestRebind();
    }

    public ServiceOrderRefundBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4, the CheckBox, is the first view argument, which matches the superclass parameter
        // order rather than slot order.
        super(component, root, 0, (android.widget.CheckBox) bindings[4], (android.support.v7.widget.RecyclerView) bindings[2], (android.widget.RelativeLayout) bindings[3], (com.cylenex.proprietor.base.FraToolBar) bindings[1], (android.widget.TextView) bindings[5]);
        this.registerFailLay = (android.widget.RelativeLayout) bindings[0];
        this.registerFailLay.setTag(null);
        setRootTag((View) root);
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
