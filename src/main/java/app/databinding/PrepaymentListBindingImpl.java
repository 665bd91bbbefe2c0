/*
 * Binds a CardView root and seven views found by id, one ImageView and six TextViews, into the
 * superclass fields. The dirty flag is declared at the end of the class. Its initializer still
 * runs after the superclass constructor and before the constructor body, so the constructor's
 * invalidateAll() leaves it at 1. executeBindings() resets it to 0, and hasPendingBindings()
 * reports any non-zero value. All access goes through the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;

/**
 * 缴费记录--子项
 */

public class PrepaymentListBindingImpl extends PrepaymentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_log, 1);
        sViewsWithIds.put(R.id.tv_payType, 2);
        sViewsWithIds.put(R.id.tv_pay_status, 3);
        sViewsWithIds.put(R.id.tv_payMoney, 4);
        sViewsWithIds.put(R.id.tv_payTime, 5);
        sViewsWithIds.put(R.id.tv_payWay, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
    }
    // views
    @NonNull
    public final CardView rootLayout;

    public PrepaymentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PrepaymentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the ImageView from slot 1, the text views are passed in the superclass order 7, 4,
        // 3, 5, 2, 6, not in slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
        );
        this.rootLayout = (CardView) bindings[0];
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
            // There are no expressions to evaluate, so this only marks the binding clean.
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
     * 0xffffffffffffffffL has all 64 bits set, which is the same value as the -1L used by the
     * other bindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
