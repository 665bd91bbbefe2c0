/*
 * Binds a bill row whose root is a CardView, looking up one LinearLayout and four TextViews by id
 * for the parent binding. mapBindings in the two-argument constructor fills a six-slot array, and
 * the other constructor casts the slots to their view types. Running the bindings only clears
 * mDirtyFlags; invalidateAll sets it and hasPendingBindings reads it under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class LiftPaymentBillItemBindingImpl extends LiftPaymentBillItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_leixing, 1);
        sViewsWithIds.put(R.id.tv_shifukuan, 2);
        sViewsWithIds.put(R.id.ll_jiaofei_dikou, 3);
        sViewsWithIds.put(R.id.tv_prepay_money, 4);
        sViewsWithIds.put(R.id.tv_zhouqi, 5);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView rootLayout;

    public LiftPaymentBillItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 6 slots: the root at index 0 plus the five ids in sViewsWithIds.
        this(component, root, ViewDataBinding
                .mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    public LiftPaymentBillItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3, the only LinearLayout, is passed first. The TextViews follow as 4, 2, 1, 5, in
        // the parent's parameter order rather than slot order.
        super(component, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.support.v7.widget.CardView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root before the
        // first rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set, so hasPendingBindings() reports pending work until executeBindings() runs.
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
            // A single set bit is enough: hasPendingBindings returns true for any non-zero value
            // until executeBindings stores 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
