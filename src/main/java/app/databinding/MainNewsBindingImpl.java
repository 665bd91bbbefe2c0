/*
 * Gives the news layout, a LinearLayout root holding one web view, typed access to its views
 * without binding any expressions. The constructor maps tagged views into an array, hands the web
 * view to the parent, keeps the root and then marks the binding dirty. The dirty flag is guarded
 * by the instance lock and is the only state the other methods share.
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
import com.cylenex.proprietor.base.jsbridge.CustBridgeWebView;

public class MainNewsBindingImpl extends MainNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public MainNewsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 2 covers index 0 for the root and index 1 for the web view id registered in
        // viewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewsWithIds));
    }

    public MainNewsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (CustBridgeWebView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared once mapBindings has used it to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a bind pass does, since no view value comes from an expression.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

}
