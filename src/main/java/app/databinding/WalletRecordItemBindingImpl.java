/*
 * Holds the views of a list item layout with one ImageView and five TextViews under a root
 * LinearLayout, and binds no expressions to them. The two-argument constructor gathers the views
 * by id into an array and the array constructor hands them to the base class, stores this binding
 * on the root and invalidates. The dirty flag starts with all bits set, invalidateAll sets it to 1
 * and executeBindings clears it to 0, always under this object's lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import jiguang.chat.R;

public class WalletRecordItemBindingImpl extends WalletRecordItemBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from these ids and slot 0 is the root, so mapBindings is asked for 7
        // slots.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_name, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_type, 3);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_time, 4);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_amount, 5);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_pay_method, 6);
    }

    @NonNull
    public final android.widget.LinearLayout mRootView;

    public WalletRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    public WalletRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in a different order from the slots: the icon from slot
        // 1, then slots 5, 2, 6, 4 and 3. Changing a slot here means changing the id table above
        // as well. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the root is not mapped again.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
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
        // No variables are declared for this layout, so the value is dropped.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, there is never a change that needs a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
