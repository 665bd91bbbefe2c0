/*
 * Binds a list-item layout, a root LinearLayout holding one TextView, through the Android data
 * binding library. The two-argument constructor maps the view tree into an array. The
 * three-argument constructor unpacks that array into fields, records the binding on root and calls
 * invalidateAll(). One dirty-flag field, changed in blocks synchronized on this object, links
 * invalidateAll(), hasPendingBindings() and executeBindings(). There are no bound expressions, so
 * a rebind just zeroes that field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class BankListItemBindingImpl extends BankListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The array constructor reads this view from index 1 and the root layout from index 0.
        sViewsWithIds.put(R.id.tv_bank_name, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BankListItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 2 gives one slot for the root at index 0 and one for tv_bank_name at index 1.
        this(component, root, ViewDataBinding
                .mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    public BankListItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange() has nothing to
        // handle.
        super(component, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once it is held in a field, before setRootTag() records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set at creation, so hasPendingBindings() is true until executeBindings() clears
     * them.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // No bound expressions: only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the dirty value is already visible when the
        // library schedules executePendingBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
