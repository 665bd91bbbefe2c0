/*
 * Binds a screen of about two dozen views to typed fields without evaluating any data expressions.
 * The views include LinearLayout rows with TextViews, a Switch, a CheckBox, an ImageView and a
 * toolbar. viewsWithIds gives each view id a slot from 1 to 25, and mapBindings fills a 26-entry
 * array with the root in slot 0. The second constructor casts each slot into a superclass field in
 * that constructor's parameter order. dirtyFlags, guarded by synchronized(this), only records
 * whether a rebind is pending, and executeBindings clears it without binding anything.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class NewLifePayPayDetailsBindingImpl extends NewLifePayPayDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings() reports pending changes even
     * before invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.ll_no_order, 2);
        viewsWithIds.put(R.id.ll_type_info, 3);
        // This id is taken from jiguang.chat.R rather than the app's R, and it maps to slot 4,
        // which the constructor casts to ImageView.
        viewsWithIds.put(jiguang.chat.R.id.iv_icon, 4);
        viewsWithIds.put(R.id.tv_jiaofei_count, 5);
        viewsWithIds.put(R.id.tv_jiaofei_type, 6);
        viewsWithIds.put(R.id.ll_pay_chao_biao, 7);
        viewsWithIds.put(R.id.tv_pay_chao_biao, 8);
        viewsWithIds.put(R.id.ll_pay_address, 9);
        viewsWithIds.put(R.id.tv_pay_address, 10);
        viewsWithIds.put(R.id.ll_pay_parkNo, 11);
        viewsWithIds.put(R.id.tv_pay_parkNo, 12);
        viewsWithIds.put(R.id.ll_pay_yezhu_name, 13);
        viewsWithIds.put(R.id.tv_pay_yezhu_name, 14);
        viewsWithIds.put(R.id.ll_pay_seller, 15);
        viewsWithIds.put(R.id.tv_pay_seller, 16);
        viewsWithIds.put(R.id.tv_fapiao, 17);
        viewsWithIds.put(R.id.ll_prepay, 18);
        viewsWithIds.put(R.id.tv_prepay_balance, 19);
        viewsWithIds.put(R.id.switch_prepay, 20);
        viewsWithIds.put(R.id.cb_agree, 21);
        viewsWithIds.put(R.id.tv_agree, 22);
        viewsWithIds.put(R.id.tv_look_detail, 23);
        viewsWithIds.put(R.id.tv_lifepay_jiaofei_price, 24);
        viewsWithIds.put(R.id.btn_lifepay_jiaofei, 25);
    }


    public NewLifePayPayDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot in viewsWithIds (25) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }

    public NewLifePayPayDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positions follow the superclass constructor, not the slot numbers: slot 25
        // (btn_lifepay_jiaofei) is cast to TextView and passed first, and slot 21 (cb_agree) is
        // passed second. A cast that does not match the inflated view's class throws
        // ClassCastException here, so changing a view's type in the layout means changing its cast
        // as well.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[25]
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.Switch) bindings[20]
                , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings used, and setRootTag
        // then associates the root view with this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each call sets the flag to exactly 1 rather than adding a bit, which is enough
            // because this binding tracks only one kind of change.
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, so no variable is ever stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
