package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingComponent;

/**
 * Binds a layout whose views are looked up only by id; it holds no variables or expressions.
 */
public class CarInChargingBindingImpl extends CarInChargingBinding  {

    /**
     * Null because the layout has no included binding layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so slots start at 1
        // and must stay unique.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_car_in_charging, 2);
        sViewsWithIds.put(R.id.tv_charging_du, 3);
        sViewsWithIds.put(R.id.tv_have_charging_time, 4);
        sViewsWithIds.put(R.id.tv_pile_name, 5);
        sViewsWithIds.put(R.id.tv_fee, 6);
        sViewsWithIds.put(R.id.tv_pile_number, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        // sb_end is cast to SimpleButton in the constructor, so the layout view with this id must
        // be one.
        sViewsWithIds.put(R.id.sb_end, 9);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's first
     * invalidateAll() call.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mRootLayout;

    public CarInChargingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the highest slot (9) plus one for the root. Adding an id needs a
        // larger size here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed on is the count of observed local fields, which matches onFieldChange handling
     * nothing.
     */
    public CarInChargingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SimpleButton) bindings[9]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The root fills slot 0 without an entry in sViewsWithIds. A root that is not a
        // RelativeLayout fails this cast.
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag so the root is not mapped again as a tagged view.
        this.mRootLayout.setTag(null);
        // Done before invalidateAll() so the root points back to this binding before any rebind is
        // scheduled.
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings() is true until executeBindings() runs.
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1. Only zero versus nonzero matters to
                // hasPendingBindings().
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    // Reports whether bindings are still waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        // The flags are a long, whose plain writes need not be atomic; reads and writes share this
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
        switch (localFieldId) {
            // Case 0 has no field behind it and gives the same false as the default path.
            case 0 :
                return false;
        }
        return false;
    }

    // The layout has no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A true result does not mean the value was kept.
        return true;
    }

    // No bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
