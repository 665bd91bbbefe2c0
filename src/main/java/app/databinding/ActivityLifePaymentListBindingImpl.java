/*
 * Wraps a layout holding a toolbar, a tab indicator and a ViewPager, handing the three views to
 * the base binding by the slot numbers in viewsWithIds. Construction maps a four-slot array, casts
 * slots 1 to 3, clears the root's tag and marks the binding dirty with invalidateAll. dirtyFlags
 * starts as all ones, is set to 1 there and is zeroed by executeBindings, which is the only work a
 * rebind does here.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;

public class ActivityLifePaymentListBindingImpl extends app.databinding.ActivityLifePaymentListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.tabs_mypost, 2);
        viewsWithIds.put(R.id.vp_mypost, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityLifePaymentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root at 0 plus the ids mapped to 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public ActivityLifePaymentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylenex.yasinframe.widget.magicindicator.MagicIndicator) bindings[2]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;
}
