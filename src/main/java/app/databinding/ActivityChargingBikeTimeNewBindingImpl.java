/*
 * Binds a bike-charging screen: a progress image, charge and payment info rows, three divider
 * views, a done button and a tool bar. There are no variables or expressions. A 16-slot array from
 * mapBindings is cast into the superclass fields, and slot 0 becomes the root layout.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word under the
 * instance lock, and executeBindings only resets that word to zero.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public class ActivityChargingBikeTimeNewBindingImpl extends ActivityChargingBikeTimeNewBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.ll_image_recharge_t_1, 2);
        viewsWithIds.put(R.id.iv_progress, 3);
        viewsWithIds.put(R.id.ll_recharged_info, 4);
        viewsWithIds.put(R.id.tv_recharged_device, 5);
        viewsWithIds.put(R.id.tv_recharged_time, 6);
        viewsWithIds.put(R.id.divider_line1, 7);
        viewsWithIds.put(R.id.rl_pay_method, 8);
        viewsWithIds.put(R.id.tv_pay_amount, 9);
        viewsWithIds.put(R.id.divider_line2, 10);
        viewsWithIds.put(R.id.rl_pay_account, 11);
        viewsWithIds.put(R.id.tv_Account, 12);
        viewsWithIds.put(R.id.divider_line3, 13);
        viewsWithIds.put(R.id.ll_onecard_recharge, 14);
        // This key comes from com.cylenex.yasinframe.R rather than the app's own R class, so slot
        // 15 resolves that class's btn_done id.
        viewsWithIds.put(com.cylenex.yasinframe.R.id.btn_done, 15);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // flags
    public long dirtyFlags = -1L;
    public ActivityChargingBikeTimeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals the highest slot, 15, plus one for the root layout in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16
                , includes, viewsWithIds));
    }
    public ActivityChargingBikeTimeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 10 and 13 are the divider lines, cast only to View. The done button in slot 15
        // is passed first because the superclass lists it first.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[15]
            , (View) bindings[7]
            , (View) bindings[10]
            , (View) bindings[13]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisation has already set dirtyFlags to -1, and this call leaves it at 1 with
        // a rebind scheduled.
        invalidateAll();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {

        // Returns true for any id without keeping the value, since this class has no variable
        // fields.
        return true;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * @inheritDoc
     */
    @Override
    public void executeBindings() {
        // The lock matches the one in invalidateAll and hasPendingBindings, so a reader never sees
        // the flag word while it is being changed.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
