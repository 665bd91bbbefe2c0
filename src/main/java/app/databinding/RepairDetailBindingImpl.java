/*
 * Binds a detail layout of sixteen id-mapped views below a LinearLayout root: text views, two
 * RecyclerViews, a rating bar, an ImageView, a button, a toolbar and two LinearLayouts.
 * mapBindings fills a 17-slot array from sViewsWithIds, and the second constructor casts each slot
 * to its view type for the superclass. No expressions are bound, so dirtyFlags is the only state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.EmoticonsTextView;
import android.databinding.DataBindingComponent;

public class RepairDetailBindingImpl 
        extends RepairDetailBinding {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids are put here: toolBar is 1 and btn_commit is 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_create_time, 2);
        sViewsWithIds.put(R.id.iv_touxiang, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.tv_charge_people, 6);
        sViewsWithIds.put(R.id.tv_deal_time, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_repair_content, 9);
        sViewsWithIds.put(R.id.rv_images, 10);
        sViewsWithIds.put(R.id.ll_voice, 11);
        sViewsWithIds.put(R.id.tv_voice_name, 12);
        sViewsWithIds.put(R.id.tv_repair_code, 13);
        sViewsWithIds.put(R.id.ll_repair_order_status, 14);
        sViewsWithIds.put(R.id.rvTrace, 15);
        sViewsWithIds.put(R.id.btn_commit, 16);
    }
    
    /**
     * -1L has all bits set, so hasPendingBindings returns true as soon as the object exists.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public RepairDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = slot 0 for the root plus the 16 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RepairDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: btn_commit from slot 16
        // comes first and toolBar from slot 1 comes eighth; a cast that does not match the view at
        // its slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[16]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (MaterialRatingBar) bindings[5]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[15]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (EmoticonsTextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, since only non-zero is tested.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing to 0 is all a rebind does here, and it ends the pending state.
            this.dirtyFlags = 0;
        }
    }

}
