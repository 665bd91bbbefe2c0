/*
 * Binds a small item layout to typed fields and binds no data; the layout has an ImageView, a
 * RelativeLayout and two TextViews under a LinearLayout root. viewsWithIds maps the ids to slots 1
 * to 4, and mapBindings fills five entries. The second constructor casts them into the superclass
 * fields in that constructor's parameter order.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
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

public class NewLifepayMainItemBindingImpl extends NewLifepayMainItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_jiaofei, 1);
        viewsWithIds.put(R.id.iv_lastpay_fei, 2);
        viewsWithIds.put(R.id.tv_fee_type_last, 3);
        viewsWithIds.put(R.id.tv_fee_time_last, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public NewLifepayMainItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewsWithIds));
    }

    public NewLifepayMainItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments go in this order: the image (slot 2), the relative layout (slot 1), then
        // text slot 4 before slot 3. The 0 means there are no observable fields, so onFieldChange
        // has nothing to report.
        super(component, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
        synchronized (this) {
            // Setting exactly 1 makes hasPendingBindings return true until the scheduled
            // executeBindings resets the flag to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
