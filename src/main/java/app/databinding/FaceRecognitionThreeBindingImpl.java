/*
 * Binds the third face-recognition layout, which keeps only its relative root and maps no child
 * views. The dirty flag, declared last, is its sole state: invalidateAll() sets it to 1 under the
 * instance lock and requests a rebind, and executeBindings() resets it to 0.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FaceRecognitionThreeBindingImpl extends app.databinding.FaceRecognitionThreeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FaceRecognitionThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    public FaceRecognitionThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views and zero observed fields to the superclass.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Outside the lock, so scheduling does not hold it.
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
