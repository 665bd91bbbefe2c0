/*
 * Binds a selectable fee row: a RelativeLayout root with a CheckBox, six TextViews and a
 * divide_view RelativeLayout, all found by id. The two-argument constructor builds the nine-slot
 * view array with mapBindings, and the other constructor casts each slot and passes it to the
 * parent binding. mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class LiftPaymentFeeBindingImpl extends LiftPaymentFeeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The map is filled by the static block below. Static initializers run in text order, so the
     * map exists before the puts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cb_item, 1);
        sViewsWithIds.put(R.id.tv_month, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_use_number, 4);
        sViewsWithIds.put(R.id.tv_use, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        // This id comes from an R class in a different package from the others, and it takes slot
        // 8.
        sViewsWithIds.put(jiguang.chat.R.id.divide_view, 8);
    }

    /**
     * The constructor's invalidateAll call replaces this start value with 1 before construction
     * finishes.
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

    public LiftPaymentFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LiftPaymentFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: the CheckBox in slot 1, then the
        // RelativeLayout in slot 8, then the TextViews in slots 2, 7, 6, 3, 5, 4.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, which shadows the field of the same name;
        // the field is reached only as this.root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
