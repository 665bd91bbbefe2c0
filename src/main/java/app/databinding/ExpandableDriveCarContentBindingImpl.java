/*
 * Binds an expandable drive-car content layout: a linear root and one custom line-edit field
 * mapped by resource ID. No data is bound, so mDirtyFlags is its only state, read and written
 * under the instance lock. The constructor's invalidateAll() marks it dirty and asks for a rebind,
 * and executeBindings() clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylenex.yasinframe.view.LineEditText;

import android.databinding.DataBindingComponent;

public class ExpandableDriveCarContentBindingImpl extends ExpandableDriveCarContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mRootView;
    /**
     * -1 before the constructor body runs, 1 after its invalidateAll(), and 0 after
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvivia.proprietor.R.id.et_car_num, 1);
    }

    public ExpandableDriveCarContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the edit field at 1, from the single entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ExpandableDriveCarContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange() can return false.
        super(bindingComponent, root, 0, (LineEditText) bindings[1]);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as set without keeping it.
        return true;
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
