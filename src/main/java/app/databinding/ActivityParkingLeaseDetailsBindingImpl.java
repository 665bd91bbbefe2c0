/*
 * Pulls thirteen views from an inflated layout and passes them, typed, to the base binding, which
 * also receives the root LinearLayout itself as a constructor argument. The two-argument
 * constructor maps a 14-slot array; the three-argument one casts the slots, clears the tag on
 * rightLayout, registers the root and calls invalidateAll. dirtyFlags, read and written under this
 * object's lock, is 1 after invalidation and 0 after executeBindings, which is the only change a
 * rebind makes.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;

public class ActivityParkingLeaseDetailsBindingImpl extends app.databinding.ActivityParkingLeaseDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.refresh, 2);
        viewsWithIds.put(R.id.ll_chewei_info, 3);
        viewsWithIds.put(R.id.rl_plate, 4);
        viewsWithIds.put(R.id.tv_plate, 5);
        viewsWithIds.put(R.id.tv_parkspacename, 6);
        viewsWithIds.put(R.id.tv_xufeizhouqi, 7);
        viewsWithIds.put(R.id.v_line, 8);
        viewsWithIds.put(R.id.tv_shengyuyouxiaoqi, 9);
        viewsWithIds.put(R.id.pb_jindu, 10);
        viewsWithIds.put(R.id.tv_starttime, 11);
        viewsWithIds.put(R.id.tv_endtime, 12);
        viewsWithIds.put(R.id.btn_cheweizulin_jiaofei, 13);
    }

    public ActivityParkingLeaseDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    public ActivityParkingLeaseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the third argument rather than into a field of this class,
        // and the v_line entry in slot 8 is cast only to View.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.rightLayout.setTag(null);
        setRootTag(root);
        // Changes dirtyFlags from its initial all-ones value to 1 and requests a rebind, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, so there is no variable for
        // executeBindings to apply.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;
}
