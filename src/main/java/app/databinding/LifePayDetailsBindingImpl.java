/*
 * Binds a screen layout with a LinearLayout root and eleven child views found by id: a toolbar, a
 * refresh layout, a RecyclerView, three nested LinearLayouts and five TextViews. The first
 * constructor has mapBindings fill a twelve-slot array. The second casts the slots into the
 * superclass fields in that class's parameter order, tags the root with this binding, and calls
 * invalidateAll() to mark the binding dirty and request a rebind. executeBindings() then clears
 * the flag without setting any view value. hasPendingBindings() reads the flag under the same
 * lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingComponent;

public class LifePayDetailsBindingImpl 
        extends LifePayDetailsBinding {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, from 1 to 11; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.ll_lifepay_address_details, 2);
        sViewsWithIds.put(R.id.tv_com_name, 3);
        sViewsWithIds.put(R.id.tv_building_name, 4);
        sViewsWithIds.put(R.id.tv_room_name, 5);
        sViewsWithIds.put(R.id.ll_lifepay_parkNo_details, 6);
        sViewsWithIds.put(R.id.tv_parkNo_name, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.ll_no_order, 10);
        sViewsWithIds.put(R.id.btn_lifepay_jiaofei_details, 11);
    }
    
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public LifePayDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LifePayDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 11 is first, the nested layouts come from
        // slots 2, 6 and 10, and the text views close with slots 4, 3, 7 and 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (TwinklingRefreshLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Slot 0 must be a LinearLayout, matching the layout's root element.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
