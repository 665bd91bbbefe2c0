/*
 * Binds a layout made of a toolbar, a row with a switch and two text views, a recycler list, a
 * second linear layout and a text view, with no variables or expressions. mapBindings fills a
 * nine-slot array from the root plus the eight ids registered below. The array constructor gives
 * the eight child views to the superclass and keeps slot 0 as the root. invalidateAll() ends
 * construction by setting the dirty flag and requesting a rebind. executeBindings() only clears
 * the flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingComponent;

public class ChooseFeeItemBindingImpl 
        extends ChooseFeeItemBinding {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Declared final with no initializer, so the static block must assign it once before any put.
     * btn_ok comes from another module's R class but is stored like the rest, at slot 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.ll_per, 2);
        sViewsWithIds.put(R.id.tv_PrepaymentInstructions, 3);
        sViewsWithIds.put(R.id.switch_prepay, 4);
        sViewsWithIds.put(R.id.tv_pre_yu_e, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.ll_no_order, 7);
        sViewsWithIds.put(jiguang.chat.R.id.btn_ok, 8);
    }
    
    /**
     * Any nonzero value counts as pending. The -1 holds only until invalidateAll() at the end of
     * the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ChooseFeeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChooseFeeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, slot 8 (btn_ok) is cast to
        // TextView and goes first, and slot 2 is cast to a RelativeLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (Switch) bindings[4]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole job. hasPendingBindings() then
            // returns false until the next invalidateAll().
            this.dirtyFlags = 0;
        }
    }

}
