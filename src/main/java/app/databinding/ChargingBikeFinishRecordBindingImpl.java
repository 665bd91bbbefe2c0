/*
 * Binds a charging-record detail screen: a RelativeLayout root with a toolbar, an image area, an
 * info block, four labelled rows with texts, five divider Views and a SimpleButton. mapBindings
 * fills a 21-slot array from the id map, and the long constructor passes twenty children to the
 * base class in its parameter order. Construction ends with invalidateAll(), which sets the dirty
 * flag and requests a rebind. executeBindings() then only clears the flag, as no variables exist.
 * All flag access happens under the instance lock.
 */
package app.databinding;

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
import android.databinding.DataBindingComponent;

public class ChargingBikeFinishRecordBindingImpl extends ChargingBikeFinishRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
        // Twenty ids take slots 1 to 20 and slot 0 is the root, so the highest slot plus one gives
        // the array size 21.
        viewsWithIds.put(R.id.toolBar, 1);
		viewsWithIds.put(R.id.ll_image_recharge_t_1, 2);
		viewsWithIds.put(R.id.image_recharge_t_1, 3);
		viewsWithIds.put(R.id.ll_recharged_info, 4);
		viewsWithIds.put(R.id.tv_recharged_amount, 5);
		viewsWithIds.put(R.id.tv_recharged_time, 6);
		viewsWithIds.put(R.id.divider_line1, 7);
		viewsWithIds.put(R.id.rl_pay_method, 8);
		viewsWithIds.put(R.id.tv_pay_method, 9);
		viewsWithIds.put(R.id.divider_line2, 10);
		viewsWithIds.put(R.id.rl_pay_account, 11);
		viewsWithIds.put(R.id.tv_Account, 12);
		viewsWithIds.put(R.id.divider_line3, 13);
		viewsWithIds.put(R.id.rl_recharge_start_time, 14);
		viewsWithIds.put(R.id.tv_start_time, 15);
		viewsWithIds.put(R.id.divider_line4, 16);
		viewsWithIds.put(R.id.rl_recharge_end_time, 17);
		viewsWithIds.put(R.id.tv_end_time, 18);
		viewsWithIds.put(R.id.divider_line5, 19);
		// btn_done is resolved from the com.cylenex.yasinframe R class, not the app's own R.
		viewsWithIds.put(com.cylenex.yasinframe.R.id.btn_done, 20);
    }
    // views
    @NonNull
	public final RelativeLayout rootLayout;

    public ChargingBikeFinishRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
	public ChargingBikeFinishRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 20 goes first, then the five dividers (7, 10, 13, 16, 19) as plain
        // Views. The remaining slots follow the base constructor's order, not their numbers.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[20]
            , (View) bindings[7]
            , (View) bindings[10]
            , (View) bindings[13]
            , (View) bindings[16]
            , (View) bindings[19]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[14]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root pointing at this
        // binding before invalidateAll() requests a rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * dirtyFlags is declared at the end of the class, but its -1 initializer runs after super()
     * and before the constructor body, so the constructor's invalidateAll() still leaves it at 1
     * until this method resets it.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
		// The result is true for any id; the value passed is not kept.
		boolean variableSet = true;
        return variableSet;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    /* Flag for generated class */
    public long dirtyFlags = -1;
}
