/*
 * Exposes the views of a layout, a check box and three text views under a root linear layout, as
 * fields, binding no data. mapBindings fills five slots once; slots 1 to 4 go to the parent
 * constructor and slot 0 is kept as rootLayout. The only state after that is dirtyFlags, which
 * invalidateAll() sets to 1 and executeBindings() clears.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;

public class LifepayDetailsItemBindingImpl extends LifepayDetailsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.cb_item_lifepay_paydetails, 1);
        viewIds.put(R.id.tv_item_lifepay_month, 2);
        viewIds.put(R.id.tv_item_lifepay_type, 3);
        // The highest index is 4, so mapBindings gets 5 slots.
        viewIds.put(R.id.tv_item_lifepay_money, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public LifepayDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public LifepayDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order takes the check box (slot 1) first, then the texts in slots
        // 4, 2 and 3.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            // Stores this binding on the root view so it can be fetched from that view later.
            setRootTag(root);
        invalidateAll();
    }
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    /**
     * The first parameter is the variable id despite its name. Any id returns true and nothing is
     * stored.
     */
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }
}
