/*
 * Binds a screen of a toolbar, a tab indicator and a view pager under a root linear layout,
 * exposing the views as fields and binding no data. mapBindings fills four slots once; the parent
 * constructor takes slots 1 to 3, and this class keeps slot 0 itself as mboundView0. All later
 * behaviour is the dirty-flag word: invalidateAll() sets it, executeBindings() clears it and
 * hasPendingBindings() reports it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

public class LifePaymentMainBindingImpl extends LifePaymentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.tabs_mypost, 2);
        viewsWithIds.put(R.id.vp_mypost, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LifePaymentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is one more than the highest index (3) in viewsWithIds, because slot 0 is
        // reserved for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public LifePaymentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides which slot lands in which field, so the indicator
        // (slot 2) comes before the toolbar (slot 1).
        super(bindingComponent, root, 0
            , (com.cylenex.yasinframe.widget.magicindicator.MagicIndicator) bindings[2]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        // Slot 0 is the root layout; it is not among the parent constructor's arguments, so it is
        // kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // initialize batch binding
        invalidateAll();
    }

    /**
     * -1 sets every bit. The constructor's invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // hasPendingBindings() stays true until executeBindings() clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags locks on this, so a value set on one thread is seen
        // by hasPendingBindings() on another.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never happens while holding
        // it.
        requestRebind();
    }

    /**
     * Every id is reported as set and the value is dropped; no field of this class stores a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
