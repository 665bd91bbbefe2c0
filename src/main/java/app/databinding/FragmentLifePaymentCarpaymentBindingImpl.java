package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

/**
 * Binds a search form with one edit text and one button inside a NestedScrollView root.
 */
public class FragmentLifePaymentCarpaymentBindingImpl extends FragmentLifePaymentCarpaymentBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is cast to EditText and slot 2 to Button in the second constructor, so the ids
        // and casts must change together.
        sViewsWithIds.put(R.id.et_car_position_number, 1);
        // This button id comes from jiguang.chat.R; the layout must carry the same id for slot 2
        // to resolve.
        sViewsWithIds.put(jiguang.chat.R.id.btn_search, 2);
    }
    /**
     * Every bit set means pending until invalidateAll() narrows it to 0x1L.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView mRootLayout;

    public FragmentLifePaymentCarpaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentLifePaymentCarpaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button at slot 2 is passed before the edit text at slot 1, following the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (EditText) bindings[1]
            );
        // Slot 0 is the root, so the layout root must be a NestedScrollView.
        this.mRootLayout = (NestedScrollView) bindings[0];
        // Clears the root tag so the scroll view is not mapped again as a child.
        this.mRootLayout.setTag(null);
        // Must come before invalidateAll(), so the root refers to this binding first.
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, with the flag already set.
        requestRebind();
    }

    // Reports whether bindings are still waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    // The layout has no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // No bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state started in the constructor.
            mDirtyFlags = 0;
        }
    }
}
