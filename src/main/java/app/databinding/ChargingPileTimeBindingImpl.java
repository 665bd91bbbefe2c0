/*
 * Binds a list item whose only child view is a checkbox, with no variables or expressions.
 * mapBindings fills a two-slot array: slot 0 is the root layout kept here, and slot 1 is the
 * checkbox passed to the superclass. The dirty flag is the only state. invalidateAll() sets it and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is
 * nonzero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;

/**
 * 时间项
 */

public class ChargingPileTimeBindingImpl extends ChargingPileTimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.acb_time, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ChargingPileTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers the root plus the single registered id, acb_time.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ChargingPileTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to track.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Sets the dirty value to 1 and then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports every id as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Same value as -1L: every bit is set, so a bind counts as pending until executeBindings()
     * clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
