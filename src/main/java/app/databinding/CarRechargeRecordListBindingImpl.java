/*
 * Wraps a LinearLayout root holding a toolbar, a MagicIndicator tab strip and a ViewPager, found
 * by id through mapBindings into a four-slot array. The layout has no variables or bound
 * expressions. The dirty flag follows one cycle: invalidateAll() sets it and requests a rebind,
 * hasPendingBindings() reports it, and executeBindings() clears it, each access under the instance
 * lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.widget.magicindicator.MagicIndicator;
import android.databinding.DataBindingComponent;

public class CarRechargeRecordListBindingImpl 
        extends CarRechargeRecordListBinding {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids occupy slots 1 to 3, and slot 0 is the root, which gives the array size 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.vp_mypost, 3);
    }
    
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public CarRechargeRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CarRechargeRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor: indicator (slot 2), toolbar (slot 1), then pager
        // (slot 3). A wrong slot fails the cast at runtime.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , (FraToolBar) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared so it keeps no layout tag, and setRootTag stores this binding
        // on it before the first rebind is requested.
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
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0 in the super call), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
