/*
 * Binds a layout whose FrameLayout root holds a web view, a RelativeLayout and a button; it has no
 * variables or expressions, so the binding only locates views and tracks a single dirty bit. The
 * constructor maps the view tree into a four-slot array. It passes slots 1 to 3 to the superclass
 * and keeps slot 0 as the root. It then marks itself dirty so the first rebind is requested, and
 * executeBindings() just clears the flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.jsbridge.CustBridgeWebView;

public class ShijiBindingImpl extends ShijiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings() fills, and slot 0 is reserved
        // for the root, so the highest index here plus one must equal the count 4 passed in the
        // constructor.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.cv_service_lock, 2);
        sViewsWithIds.put(R.id.btn_go, 3);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout root;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ShijiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ShijiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (RelativeLayout) bindings[2]
            , (CustBridgeWebView) bindings[1]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
