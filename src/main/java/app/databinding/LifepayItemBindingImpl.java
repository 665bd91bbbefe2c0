package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;

/**
 * Concrete binding for a list row whose layout binds no variables; it only resolves four tagged
 * child views and hands them to the parent binding.
 */
public class LifepayItemBindingImpl extends LifepayItemBinding {


    /**
     * There are no included layouts, so mapBindings fills only slot 0 and the four id slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills for that view id;
        // slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.tv_lifepay_date, 1);
        sViewsWithIds.put(R.id.tv_zhouqi, 2);
        sViewsWithIds.put(R.id.tv_type_leixing, 3);
        sViewsWithIds.put(R.id.tv_shifukuan, 4);
    }

    @NonNull
    public final android.widget.LinearLayout mRootView;

    public LifepayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one root slot plus the four ids above; it must grow whenever an id is
        // added to sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    /**
     * All four id slots must hold TextViews, or the casts fail during inflation.
     */
    public LifepayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in the parent constructor's order, not slot order, so slots 1,
        // 4, 3, 2 are deliberately shuffled.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Slot 0 is the root and must be a LinearLayout. The superclass receives only slots 1 to
        // 4.
        this.mRootView = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that the inflated root carries.
        this.mRootView.setTag(null);
        // setRootTag(root) is called before invalidateAll() so the binding is attached to its root
        // before the first
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags is declared at the bottom of the class, but its -1 initializer still
            // runs right after super(), before this first write.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so any nonzero value, whether the initial -1 or 0x1,
        // is seen whole.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is reported as set, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // The layout binds no expressions, so running the bindings only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No fields are observed, so this never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
