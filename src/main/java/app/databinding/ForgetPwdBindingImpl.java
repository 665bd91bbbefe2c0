/*
 * Binds the password-reset screen's views. mapBindings walks the root once and fills a six-slot
 * array, with the root at slot 0 and each id of sViewsWithIds at its mapped slot. The second
 * constructor hands those slots to the base class. The layout has no variables or observed fields,
 * so a rebind only clears mDirtyFlags, which invalidateAll and executeBindings share under the
 * instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.LineEditText;

import android.databinding.DataBindingComponent;

public class ForgetPwdBindingImpl extends ForgetPwdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; the slots must match the indexes cast
     * in the second constructor, e.g. R.id.btn_submit goes to slot 5 and is cast to SimpleButton.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            sViewsWithIds.put(R.id.toolBar, 1);
            sViewsWithIds.put(R.id.et_user_phone, 2);
            sViewsWithIds.put(R.id.et_user_identifying_code, 3);
            sViewsWithIds.put(R.id.btn_identifying_code, 4);
            sViewsWithIds.put(R.id.btn_submit, 5);
            }
    // views
    @NonNull
    public final RelativeLayout rlRoot;

    public long mDirtyFlags = -1L;

    public ForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the root plus the five mapped ids.
        this(bindingComponent, root,mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[4]// btn_identifying_code
            , (SimpleButton) bindings[5]// btn_submit
            , (LineEditText) bindings[3]// et_user_identifying_code
            , (LineEditText) bindings[2]// et_user_phone
            , (FraToolBar) bindings[1]// toolBar
            );
        // initialize fields
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the view.
        this.rlRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets a single dirty bit, then calls requestRebind().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object e, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so executing only clears the flags; hasPendingBindings then returns false
     * until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
