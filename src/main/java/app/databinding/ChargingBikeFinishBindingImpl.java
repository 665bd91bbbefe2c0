/*
 * Binds a finish screen with a RelativeLayout root holding a header row, a back image, a title, an
 * image and a LinearLayout at the bottom. mapBindings fills a six-slot array using the id map
 * built in the static block. The long constructor hands five children to the base class, keeps
 * slot 0 as the root and marks the binding dirty. Rebinding only clears the flag, because there
 * are no variables.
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

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;

public class ChargingBikeFinishBindingImpl extends ChargingBikeFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Filled by the static block further down. Static initializers run when the class initializes,
     * before any constructor, so the map is complete when mapBindings reads it.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    @NonNull
    public final RelativeLayout rootLayout3;
    /**
     * Starts at -1, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public ChargingBikeFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five ids in slots 1 to 5 plus the root give 6. This calls the inherited static
        // mapBindings without the class prefix.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.ll_root, 1);
        viewsWithIds.put(R.id.iv_left, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.image_recharge_t_1, 4);
        viewsWithIds.put(R.id.btn_next, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        // Sets the flag before requestRebind() runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ChargingBikeFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to LinearLayout and passed first, then images 4 and 2, the header
        // RelativeLayout 1 and the text 3, matching the base constructor's order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (ImageView) bindings[4], (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[3]);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag stores this binding on the root
        // before the first rebind request.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never needs a rebind.
        return false ;
    }
}
