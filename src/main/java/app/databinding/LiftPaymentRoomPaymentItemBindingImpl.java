/*
 * Binds a room payment row: a RelativeLayout root with an ImageView, five TextViews and a
 * divide_view RelativeLayout, all found by id. mapBindings fills an eight-slot array in the
 * two-argument constructor, and the three-argument constructor casts each slot for the parent
 * binding. mDirtyFlags, read and written under the instance lock, is the only state that changes:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class LiftPaymentRoomPaymentItemBindingImpl extends LiftPaymentRoomPaymentItemBinding {

    /**
     * Both static finals are left blank here and assigned in the static block below. Each must be
     * assigned exactly once there or the class will not compile.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    @NonNull public final RelativeLayout root;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_use, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        // This id comes from an R class in another package and takes slot 7.
        sViewsWithIds.put(jiguang.chat.R.id.divide_view, 7);
    }

    public LiftPaymentRoomPaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LiftPaymentRoomPaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divide_view slot 7 is passed first and the ImageView slot 1 second. The TextViews
        // follow as 3, 6, 5, 2, 4, in the parent's parameter order.
        super(bindingComponent, root, 0
        , (RelativeLayout) bindings[7]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // root here is the View parameter, which shadows the field of the same name assigned
        // through this.root above.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

}
