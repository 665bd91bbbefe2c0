/*
 * Pulls twenty-six views out of an inflated layout (a toolbar, a refresh layout, two cards, six
 * linear layouts, a switch, a button and fourteen text views) and passes them, typed, to the base
 * binding. The two-argument constructor maps a 27-slot array, and the three-argument constructor
 * casts each slot in the order the base constructor expects, clears the root's tag and calls
 * invalidateAll. From then on dirtyFlags, guarded by this object's lock, only moves between 1
 * after invalidateAll and 0 after executeBindings; no text or state is written to the views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public class ActivityLifepayPayDetailsBindingImpl extends ActivityLifepayPayDetailsBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run from 1 to 26 without gaps, and the constructor's casts depend on them;
        // for example, switch_check maps to 24, which is read back as the Switch passed eleventh
        // to super.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.refresh, 2);
        viewsWithIds.put(R.id.cv_lifepay_address_details, 3);
        viewsWithIds.put(R.id.tv_project_name, 4);
        viewsWithIds.put(R.id.tv_project_building_name, 5);
        viewsWithIds.put(R.id.tv_project_building_floor_name, 6);
        viewsWithIds.put(R.id.ll_no_order, 7);
        viewsWithIds.put(R.id.cv_type_info, 8);
        viewsWithIds.put(R.id.tv_jiaofei_type, 9);
        viewsWithIds.put(R.id.ll_pay_yezhu_name, 10);
        viewsWithIds.put(R.id.tv_yezhu_name, 11);
        viewsWithIds.put(R.id.ll_pay_zhouqi, 12);
        viewsWithIds.put(R.id.tv_date, 13);
        viewsWithIds.put(R.id.ll_repair_code, 14);
        viewsWithIds.put(R.id.tv_repair_code, 15);
        viewsWithIds.put(R.id.tv_money, 16);
        viewsWithIds.put(R.id.ll_repair_pro, 17);
        viewsWithIds.put(R.id.tv_repair_pro, 18);
        viewsWithIds.put(R.id.tv_fapiao, 19);
        viewsWithIds.put(R.id.tv_fapiao_setting, 20);
        viewsWithIds.put(R.id.ll_jifen_info, 21);
        viewsWithIds.put(R.id.tv_points_num, 22);
        viewsWithIds.put(R.id.tv_points_money_num, 23);
        viewsWithIds.put(R.id.switch_check, 24);
        viewsWithIds.put(R.id.tv_lifepay_jiaofei_price, 25);
        viewsWithIds.put(R.id.btn_lifepay_jiaofei, 26);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // flags
    public long dirtyFlags = -1L;
    public ActivityLifepayPayDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus one for the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27
                , includes, viewsWithIds));
    }
    public ActivityLifepayPayDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: the button from slot 26
        // comes first and the text views are passed in an order unrelated to their numbers, so
        // moving an id to another slot means changing the matching cast.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[26]
            , (CardView) bindings[3]
            , (CardView) bindings[8]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (TwinklingRefreshLayout) bindings[2]
            , (Switch) bindings[24]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[25]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending, so this stays true from construction until
            // executeBindings runs.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
