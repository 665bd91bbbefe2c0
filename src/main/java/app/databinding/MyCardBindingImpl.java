/*
 * Binds a card list item: a LinearLayout root with card name and point text views. Unlike the
 * other bindings here, the root goes to the parent constructor along with the text views, and this
 * class keeps no root field of its own. The dirty flag is declared last, but its initializer still
 * runs after the super call and before the rest of the constructor body, so invalidateAll
 * overwrites it with 1.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

/**
 * 卡片--子项
 */

public class MyCardBindingImpl extends MyCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_card_name, 1);
        sViewsWithIds.put(R.id.tv_point, 2);
    }

    public MyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name at 1 and the point at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root, is passed to the parent here rather than stored in this class.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // the root layout is held by the parent binding
        this.container.setTag(null);
        // Associates the root with this binding before the first rebind is requested.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false keeps every change from scheduling a rebind.
        return false;
    }

    /**
     * 0xffffffffffffffffL is -1 as a long; invalidateAll in the constructor overwrites it with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
