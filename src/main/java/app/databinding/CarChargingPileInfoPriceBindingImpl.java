/*
 * Binds a price row under a root LinearLayout: a plain View, a time TextView and a price TextView,
 * with no variables or expressions. The view-only constructor maps four slots and delegates to the
 * array constructor. That constructor passes the three views to the superclass, keeps and untags
 * the root, records the binding on root and calls invalidateAll(). mDirtyFlags, changed under this
 * object's lock, is the state shared by the invalidation, pending-check and execution methods.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class CarChargingPileInfoPriceBindingImpl extends CarChargingPileInfoPriceBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Filled when the class loads, before any constructor calls mapBindings(). v_top at index
        // 1 is cast to a plain View, not a TextView.
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }
    /**
     * All bits set until invalidateAll() runs at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public CarChargingPileInfoPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at index 0 and ids 1 to 3.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CarChargingPileInfoPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in reverse id order: tv_price (3), tv_time (2), v_top (1). The leading 0 is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag() records this binding on it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag is set.
        requestRebind();
    }

    // Whether a rebind is still pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to, so every call returns false.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Any id is reported as set; the value is not kept.
            return true;
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
