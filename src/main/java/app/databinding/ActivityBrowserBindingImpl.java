/*
 * Binds a browser screen with a tool bar and a bridge web view, and carries no binding variables
 * or expressions. The two-argument constructor walks the inflated tree into a three-slot array,
 * and the three-argument constructor passes those views to the superclass. The dirty-flag methods
 * only record whether a rebind is pending, because executeBindings has nothing to write to the
 * views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.base.jsbridge.CustBridgeWebView;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array that mapBindings builds, and slot 0 holds the root layout.
        // The count of 3 passed below is therefore one more than the highest slot, 2.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.webView, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // flags
    public long dirtyFlags = -1L;
    public ActivityBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , includes, viewsWithIds));
    }
    public ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields to track, and there are none here. Views
        // are cast by slot number, so any slot moved in viewsWithIds must be moved here too.
        super(bindingComponent, root, 0
            , (FraToolBar) bindings[1]
            , (CustBridgeWebView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // When super returns, the field initialiser sets dirtyFlags to -1. This call then sets it
        // to 1 and schedules a rebind, so hasPendingBindings stays true until executeBindings
        // clears it.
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
