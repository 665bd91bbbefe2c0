/*
 * Binds a details screen to typed fields without evaluating any data. The screen holds a toolbar,
 * a TwinklingRefreshLayout, a progress area with a ProgressBar, a CardView of TextViews and a
 * contact button. sViewsWithIds, filled once in the static block, gives the 25 mapped ids slots 1
 * to 25. mapBindings returns 26 entries with the root LinearLayout in slot 0. The second
 * constructor casts each entry into a superclass field in that constructor's parameter order.
 * mDirtyFlags, guarded by synchronized(this), only records whether a rebind is pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

import android.databinding.DataBindingComponent;

public class OldVersionServiceOrderDetailsBindingImpl extends OldVersionServiceOrderDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    @NonNull public final LinearLayout root;

    static {
        // The final statics are assigned once, here, at class load, so both are set before any
        // constructor passes them to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.ll_progress, 3);
        sViewsWithIds.put(R.id.ll_fwdd_goods_detail, 4);
        sViewsWithIds.put(R.id.tv_fwdd_goods_title, 5);
        sViewsWithIds.put(R.id.tv_fwdd_goods_status_desc, 6);
        sViewsWithIds.put(R.id.pb_fwdd_goods_progress, 7);
        sViewsWithIds.put(R.id.tv_fwdd_goods_status, 8);
        sViewsWithIds.put(R.id.tv_fwdd_goods_time, 9);
        sViewsWithIds.put(R.id.ll_fwdd_service_detail, 10);
        sViewsWithIds.put(R.id.tv_fwdd_service_title, 11);
        sViewsWithIds.put(R.id.tv_fwdd_service_status_desc, 12);
        sViewsWithIds.put(R.id.btn_contact_xgj, 13);
        sViewsWithIds.put(R.id.cv_type_info, 14);
        sViewsWithIds.put(R.id.tv_service_order_jiaofeixiangmu, 15);
        sViewsWithIds.put(R.id.tv_service_order_jiaofeishijian, 16);
        sViewsWithIds.put(R.id.tv_service_order_yingshoujine, 17);
        sViewsWithIds.put(R.id.tv_service_order_youhuidikou, 18);
        sViewsWithIds.put(R.id.tv_service_order_jifenguize, 19);
        sViewsWithIds.put(R.id.tv_service_order_shishoujine, 20);
        sViewsWithIds.put(R.id.tv_service_order_jiaofeiqudao, 21);
        sViewsWithIds.put(R.id.tv_service_order_jiaoyizhuangtai, 22);
        sViewsWithIds.put(R.id.tv_service_order_fapiao, 23);
        sViewsWithIds.put(R.id.tv_service_order_dingdanhao, 24);
        sViewsWithIds.put(R.id.ll_service_order_go_details, 25);
    }

    public OldVersionServiceOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers the root in slot 0 plus the mapped slots 1 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public OldVersionServiceOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from the slot order: slot 13 (btn_contact_xgj)
        // comes first as a SimpleButton, slot 14 follows as a CardView, and slot 2 is the
        // TwinklingRefreshLayout. Each cast must match the inflated view's class, or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 0
        , (SimpleButton) bindings[13]
        , (CardView) bindings[14]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[3]
        , (LinearLayout) bindings[25]
        , (ProgressBar) bindings[7]
        , (TwinklingRefreshLayout) bindings[2]
        , (FraToolBar) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[24]
        , (TextView) bindings[23]
        , (TextView) bindings[21]
        , (TextView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[22]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        );
        this.root = (LinearLayout) bindings[0];
        // this.root is the field; the constructor parameter named root shadows it, and that
        // parameter is what setRootTag receives below.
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
            // Setting the flag to 1 marks the binding pending again even after executeBindings has
            // cleared it, and requestRebind then schedules the pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

}
