/*
 * Binds the balance recharge screen's toolbar, money input and recharge button to typed fields,
 * with no data variables. mapBindings fills a 4-slot array from sViewsWithIds, and the second
 * constructor casts slots 1 to 3 into the superclass and keeps slot 0 as the root. The dirty flags
 * are set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, always
 * under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.MoneyEditText;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingComponent;

public class BalanceRechargeBindingImpl 
        extends BalanceRechargeBinding {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids fill slots 1 to 3 after the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.et_money, 2);
        sViewsWithIds.put(R.id.btn_go_recharge, 3);
    }
    
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public BalanceRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root slot plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BalanceRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button at slot 3 comes first, then the MoneyEditText and the toolbar, in the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[3]
            , (MoneyEditText) bindings[2]
            , (FraToolBar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for hasPendingBindings to report true.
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
        // True for any id; the value is not kept.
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
            // Only resets the flags, since no view depends on a variable.
            this.dirtyFlags = 0;
        }
    }

}
