/*
 * Binds one row of an exchange-record list: an image and four TextViews for name, count, cost and
 * time in a LinearLayout root. The root travels to the parent with the other views and is reached
 * back through the inherited container field. The constructor clears the root's tag, stores the
 * binding on it and marks it dirty. executeBindings only clears the flags, since no data is bound.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

/**
 * 记录--子项
 */

public class IntegralExchangeRecordBindingImpl extends IntegralExchangeRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_record_image, 1);
        sViewsWithIds.put(R.id.tv_record_name, 2);
        sViewsWithIds.put(R.id.tv_record_count, 3);
        sViewsWithIds.put(R.id.tv_record_cost, 4);
        sViewsWithIds.put(R.id.tv_record_time, 5);
    }

    public IntegralExchangeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IntegralExchangeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is image, root, then cost, count, name and time, which is slots 1, 0, 4, 3,
        // 2 and 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
        );
        // the root layout is held by the parent binding
        this.container.setTag(null);
        // Runs after the tag on the root is cleared and before invalidateAll() marks the binding
        // dirty.
        setRootTag(root);
        // mDirtyFlags, though declared at the end of the class, was already initialized when super
        // returned, so this replaces its all-ones value with 1.
        invalidateAll();
    }


    /**
     * Sets the dirty value to 1 and calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All 64 bits are set until invalidateAll() runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
