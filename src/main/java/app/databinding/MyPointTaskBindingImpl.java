/*
 * Hands a point-task row's views to the superclass: three TextViews and a divider View under a
 * RelativeLayout root, with no expressions bound. mapBindings gathers the root and four ids into a
 * five-slot array, and the three-argument constructor casts them, tags the root and calls
 * invalidateAll. mDirtyFlags, read and written under the instance lock, is the only state.
 * invalidateAll sets it to 1, and executeBindings clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class MyPointTaskBindingImpl extends MyPointTaskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 stays free for the root, so the four ids use 1 to 4.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_point, 2);
        sViewsWithIds.put(R.id.tv_go, 3);
        sViewsWithIds.put(R.id.v_divide, 4);
    }

    /**
     * Starts with every bit set. The constructor then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout root;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public MyPointTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = root plus four ids, one more than the highest index, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MyPointTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run tv_go (slot 3), tv_point (2), tv_title (1), v_divide (4), matching the
        // superclass parameters, not the table order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // In this constructor the bare name root is the View parameter, which shadows the field.
        // setRootTag therefore receives the parameter, not this.root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Every id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to report.
        return false;
    }
}
