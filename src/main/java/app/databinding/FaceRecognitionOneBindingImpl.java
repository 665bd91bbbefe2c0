/*
 * Binds the first face-recognition layout, which maps no child views by ID; only the relative root
 * is kept, in registerFail2Ti. A dirty flag under the instance lock is its only state, set by
 * invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.databinding.DataBindingComponent;

public class FaceRecognitionOneBindingImpl extends FaceRecognitionOneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout registerFail2Ti;

    public FaceRecognitionOneBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // One slot, index 0, holding the root.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    public FaceRecognitionOneBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // No child views and zero observed fields are passed to the superclass.
        super(component, root, 0);
        this.registerFail2Ti = (android.widget.RelativeLayout) bindings[0];
        this.registerFail2Ti.setTag(null);
        setRootTag((View) root);
        // Changes the flag from -1 to 1 and requests the first rebind.
        invalidateAll();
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

}
