/*
 * Binds a dialog layout's tip TextView, Button and cancel ImageView to superclass fields at
 * construction. Nothing else is bound, so afterwards only a dirty flag changes. The constructor
 * path maps the views, casts them, tags the root and calls invalidateAll(). That sets the flag to
 * 1 and schedules executeBindings(), which resets it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class ServiceMyCouponDialogBindingImpl extends ServiceMyCouponDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_tip, 1);
        viewsWithIds.put(R.id.btn_look, 2);
        viewsWithIds.put(R.id.iv_cancel, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ServiceMyCouponDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 slots: the root plus ids 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewsWithIds));
    }

    public ServiceMyCouponDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the Button (bindings[2]), the ImageView (bindings[3]) and then the
        // TextView (bindings[1]); a view of another type at any of these slots throws
        // ClassCastException.
        super(component, root, 0, (Button) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts any id and value, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No expression is evaluated; the rebind only resets the flag.
     */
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

    /**
     * The flag is set under the lock and the rebind is requested after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With no observed fields, no change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
