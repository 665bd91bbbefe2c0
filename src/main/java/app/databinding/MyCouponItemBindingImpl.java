/*
 * Binds a coupon list item whose FrameLayout root holds a LinearLayout, eight text views and a
 * plain View, handing each to the parent binding as a typed field. mapBindings uses the ten ids in
 * sViewsWithIds to fill an eleven-slot array. The second constructor casts every slot, keeps slot
 * 0 as the root, and then calls invalidateAll to mark the binding dirty. With no variables or
 * observed fields, the dirty flag is the only state the other methods touch.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class MyCouponItemBindingImpl extends MyCouponItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_piaoquan, 1);
        sViewsWithIds.put(R.id.effectless_coupon_money, 2);
        sViewsWithIds.put(R.id.effectless_coupon_desc, 3);
        sViewsWithIds.put(R.id.effectless_coupon_type, 4);
        sViewsWithIds.put(R.id.effectless_coupon_validity, 5);
        sViewsWithIds.put(R.id.tv_shiyongshuoming_action, 6);
        sViewsWithIds.put(R.id.tv_go_use, 7);
        sViewsWithIds.put(R.id.tv_shiyongshuoming_content, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.v_front, 10);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1;

    public MyCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root at index 0 plus ids 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public MyCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: desc (3) comes before money (2), and go-use
        // (7) comes before the action text (6).
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[10]
        );
        // The root is a FrameLayout, so changing the layout's root type means updating both this
        // cast and the field.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into 1 and requests the first rebind.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, since no expression sets any view value.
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; a single bit is enough because nothing tracks
            // individual fields.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every field change, so only invalidateAll can request a rebind.
        return false;
    }
}
