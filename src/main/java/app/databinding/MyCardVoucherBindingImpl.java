/*
 * Binds the card voucher screen: a toolbar, water and electricity card panels with names and
 * points, a recharge button, three more button views typed as TextView, an empty-state layout and
 * a list, all under a LinearLayout root. The static id table is filled in a static block placed
 * after the first constructor. Static initialization still finishes before any instance exists, so
 * mapBindings sees all 13 ids. A dirty flag under the instance lock, set by invalidateAll and
 * cleared by executeBindings, is the only shared state.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public class MyCardVoucherBindingImpl extends MyCardVoucherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public MyCardVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 for the root and indices 1 to 13 from viewsWithIds, so adding an id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    static {
        // Runs after the field initializer creates the empty map, because static initializers
        // execute in textual order.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.ll_card_water, 2);
        viewsWithIds.put(R.id.tv_card_water_name, 3);
        viewsWithIds.put(R.id.tv_card_water_point, 4);
        viewsWithIds.put(R.id.ll_card_elec, 5);
        viewsWithIds.put(R.id.tv_card_elec_name, 6);
        viewsWithIds.put(R.id.tv_card_elec_point, 7);
        viewsWithIds.put(R.id.btn_card_recharge, 8);
        viewsWithIds.put(R.id.btn_weishiyong, 9);
        viewsWithIds.put(R.id.btn_yishiyong, 10);
        viewsWithIds.put(R.id.btn_yishixiao, 11);
        viewsWithIds.put(R.id.ll_list_empty, 12);
        viewsWithIds.put(R.id.rv_list, 13);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bind pass only clears the flag, since no view takes a bound value.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Same lock as executeBindings and hasPendingBindings, so the three agree on the flag's
        // value.
        synchronized (this) {
            // The flag is set before calling requestRebind().
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public MyCardVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts do not follow index order: slot 8, the recharge button, is passed first, and each
        // position must match the parent constructor's parameter.
        super(bindingComponent, root, 0, (SimpleButton) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (RelativeLayout) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[12], (RecyclerView) bindings[13], (FraToolBar) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4]);
        // Slot 0 is the LinearLayout root, kept here because the parent receives only the child
        // views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the flag goes from -1 to 1 only after every view field is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field id, since nothing here is observed.
        return false ;
    }
}
