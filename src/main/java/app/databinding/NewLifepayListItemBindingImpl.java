/*
 * Binds a list row to typed fields with no variables or expressions; the row holds a top View,
 * several TextViews and a nested LinearLayout. sViewsWithIds, filled in the static block, assigns
 * slots 1 to 8, and mapBindings returns nine entries with the root LinearLayout in slot 0. The
 * second constructor casts the slots into the superclass fields and keeps the root in its own
 * field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class NewLifepayListItemBindingImpl extends NewLifepayListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    @NonNull public final LinearLayout root;

    static {
        // Both statics are final and are assigned only here, once at class load, so they are set
        // before the first constructor call reads them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.tv_lifepay_date, 2);
        sViewsWithIds.put(R.id.tv_zhouqi, 3);
        sViewsWithIds.put(R.id.tv_type_leixing, 4);
        sViewsWithIds.put(R.id.tv_shifukuan, 5);
        sViewsWithIds.put(R.id.ll_prepayment, 6);
        sViewsWithIds.put(R.id.tv_prepay_type, 7);
        sViewsWithIds.put(R.id.tv_prepay_money, 8);
    }

    public NewLifepayListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NewLifepayListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (v_top) is cast to a plain View and passed last, while slot 6 (ll_prepayment) is
        // the first argument, so the superclass parameter order differs from the slot order.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        // this.root is the field; the constructor parameter named root shadows it, and that
        // parameter is what setRootTag receives on the next line.
        this.root.setTag(null);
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
