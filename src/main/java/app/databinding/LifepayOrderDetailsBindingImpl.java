/*
 * Binds an order-details screen whose LinearLayout root holds the toolBar view, a CardView, three
 * LinearLayout sections and twelve TextViews, all found by id. The two-argument constructor scans
 * the view tree once with mapBindings. The three-argument constructor casts each array slot to its
 * view type and passes it to the parent binding. With no bound expressions, dirtyFlags is the only
 * changing state: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to
 * 0, and hasPendingBindings tests it, each under the instance lock.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;

public class LifepayOrderDetailsBindingImpl extends LifepayOrderDetailsBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 17 follow the order of the puts; slot 0 of the bindings array holds the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
        viewsWithIds.put(com.syvivia.proprietor.R.id.cv_type_info, 2);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_order_jiaofeixiangmu, 3);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_order_jiaofeizhouqi, 4);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_order_jiaofeishijian, 5);
        viewsWithIds.put(com.syvivia.proprietor.R.id.ll_yongliang, 6);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_shangcidushu, 7);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_bencidushu, 8);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_yonglaing, 9);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_order_yingshoujine, 10);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_order_youhuidikou, 11);
        viewsWithIds.put(com.syvivia.proprietor.R.id.ll_jiaofei_dikou, 12);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_order_chongdikemu, 13);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_order_chongdi, 14);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_order_shishoujine, 15);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_lifepay_order_jiaofeiqudao, 16);
        viewsWithIds.put(com.syvivia.proprietor.R.id.ll_lifepay_order_go_details, 17);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll call overwrites it with 1.
     * Field initializers run after the super call and before the rest of the constructor body.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public LifepayOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 mapped ids, so adding an id to the map means raising this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    public LifepayOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, which is grouped by view type
        // rather than by slot. Slot 2 (the card) comes first, then the LinearLayout slots 12, 17
        // and 6, then slot 1, then the TextViews. Swapping two casts of the same type would still
        // compile but hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

            // Reports success for any id and value; nothing is stored, since no method here reads
            // a variable.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
