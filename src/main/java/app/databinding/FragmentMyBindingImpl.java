/*
 * Binds a fragment layout of 42 tracked views. One mapBindings pass fills a 42-slot array, with
 * the RelativeLayout root at slot 0 and the 41 ids of viewsWithIds at slots 1 to 41. The second
 * constructor hands all 41 of those views to the base class and keeps the root as rootLayout. The
 * layout has no variables or observed fields, so rebinding does nothing but reset dirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings all read or write that one long under the
 * instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.my.view.ObservableScrollView;
import com.cylenex.yasinframe.view.EmoticonsTextView;

public class FragmentMyBindingImpl extends FragmentMyBinding {
    public long dirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the root plus the 41 mapped ids. viewsWithIds is filled by the static block at the
        // end of the class, which still runs during class initialisation, before any instance can
        // call this.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings first runs, because the constructor ends
        // with invalidateAll setting 1.
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: e.g. slot 40,
        // R.id.toolBar, goes in as the Toolbar and slot 41, R.id.tv_title, as a TextView. A cast
        // that does not match the layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0, (SwipeRefreshLayout)bindings[2], (FrameLayout)bindings[1], (ImageView)bindings[9], (ImageView)bindings[7], (LinearLayout)bindings[13], (LinearLayout)bindings[19], (LinearLayout)bindings[33], (LinearLayout)bindings[38], (LinearLayout)bindings[32], (LinearLayout)bindings[34], (LinearLayout)bindings[35], (LinearLayout)bindings[37], (LinearLayout)bindings[31], (LinearLayout)bindings[23], (LinearLayout)bindings[27], (LinearLayout)bindings[25], (LinearLayout)bindings[21], (LinearLayout)bindings[29], (LinearLayout)bindings[17], (LinearLayout)bindings[4], (LinearLayout)bindings[15], (LinearLayout)bindings[8], (ObservableScrollView)bindings[3], (RelativeLayout)bindings[5], (Toolbar)bindings[40], (TextView)bindings[14], (TextView)bindings[20], (TextView)bindings[24], (TextView)bindings[28], (TextView)bindings[26], (TextView)bindings[22], (TextView)bindings[30], (TextView)bindings[18], (TextView)bindings[12], (TextView)bindings[41], (EmoticonsTextView)bindings[10], (TextView)bindings[11], (TextView)bindings[16], (View)bindings[36], (View)bindings[39], (View)bindings[6]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, even though the layout declares none.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to react to, so every change report is declined.
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Ids 1 to 41 with no gaps; each is read exactly once by the second constructor, e.g.
        // R.id.iv_myIcon at 9 becomes an ImageView and R.id.v_unread at 6 a plain View.
        viewsWithIds.put(R.id.frameLayout, 1);
        viewsWithIds.put(R.id.SwipeRefreshLayout, 2);
        viewsWithIds.put(R.id.osv_content, 3);
        viewsWithIds.put(R.id.ll_toolBar, 4);
        viewsWithIds.put(R.id.rl_tzxx, 5);
        viewsWithIds.put(R.id.v_unread, 6);
        viewsWithIds.put(R.id.iv_set, 7);
        viewsWithIds.put(R.id.myInfo, 8);
        viewsWithIds.put(R.id.iv_myIcon, 9);
        viewsWithIds.put(R.id.tv_user_nick_name, 10);
        viewsWithIds.put(R.id.tv_user_tag, 11);
        viewsWithIds.put(R.id.tv_sign_in, 12);
        viewsWithIds.put(R.id.ll_fw, 13);
        viewsWithIds.put(R.id.tv_fw, 14);
        viewsWithIds.put(R.id.ll_xgj, 15);
        viewsWithIds.put(R.id.tv_xgj, 16);
        viewsWithIds.put(R.id.ll_points, 17);
        viewsWithIds.put(R.id.tv_points, 18);
        viewsWithIds.put(R.id.ll_fwdd_title, 19);
        viewsWithIds.put(R.id.tv_look_order_list, 20);
        viewsWithIds.put(R.id.ll_order_daizhifu, 21);
        viewsWithIds.put(R.id.tv_number_daizhifu, 22);
        viewsWithIds.put(R.id.ll_order_daifahuo, 23);
        viewsWithIds.put(R.id.tv_number_daifahuo, 24);
        viewsWithIds.put(R.id.ll_order_daishouhuo, 25);
        viewsWithIds.put(R.id.tv_number_daishouhuo, 26);
        viewsWithIds.put(R.id.ll_order_daipingjia, 27);
        viewsWithIds.put(R.id.tv_number_daipingjia, 28);
        viewsWithIds.put(R.id.ll_order_tuikuanshouhou, 29);
        viewsWithIds.put(R.id.tv_number_tuikuanshouhou, 30);
        viewsWithIds.put(R.id.ll_item_wallet, 31);
        viewsWithIds.put(R.id.ll_item_card, 32);
        viewsWithIds.put(R.id.ll_item_bill, 33);
        viewsWithIds.put(R.id.ll_item_collect, 34);
        viewsWithIds.put(R.id.ll_item_face, 35);
        viewsWithIds.put(R.id.v_p2, 36);
        viewsWithIds.put(R.id.ll_item_mall, 37);
        viewsWithIds.put(R.id.ll_item_car_recharge_order, 38);
        viewsWithIds.put(R.id.v_p3, 39);
        viewsWithIds.put(R.id.toolBar, 40);
        viewsWithIds.put(R.id.tv_title, 41);
    }
}
