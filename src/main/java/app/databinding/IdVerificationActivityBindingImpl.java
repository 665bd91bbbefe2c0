/*
 * Binds an identity-verification screen under a LinearLayout root. It holds a toolbar, TextViews
 * for the current community, build and room and a change-address view, plus three
 * DrawableLeftCenterTextView options named tv_yezhu, tv_jiashu and tv_zuke. It accepts one
 * variable, an IdVerifyModel, which setModel stores on the parent's model field. No expression
 * reads that model, so executeBindings only clears the dirty flags, and setting the model never
 * triggers a rebind.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;
import app.account.verify.IdVerifyModel;
import android.databinding.DataBindingComponent;

public class IdVerificationActivityBindingImpl extends IdVerificationActivityBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_current_commnunity, 2);
        sViewsWithIds.put(R.id.tv_current_build, 3);
        sViewsWithIds.put(R.id.tv_current_room, 4);
        sViewsWithIds.put(R.id.tv_change_address, 5);
        sViewsWithIds.put(R.id.tv_yezhu, 6);
        sViewsWithIds.put(R.id.tv_jiashu, 7);
        sViewsWithIds.put(R.id.tv_zuke, 8);
    }
    /**
     * All bits set until invalidateAll() runs at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public IdVerificationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above, numbered 1 to 8.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IdVerificationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: the toolbar first, then text slots 5,
        // 3, 2 and 4, then options 7, 6 and 8.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.cylenex.yasinframe.view.DrawableLeftCenterTextView) bindings[7]
            , (com.cylenex.yasinframe.view.DrawableLeftCenterTextView) bindings[6]
            , (com.cylenex.yasinframe.view.DrawableLeftCenterTextView) bindings[8]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the other bindings, this one uses bit 0x2. hasPendingBindings() only tests
                // for nonzero, so
                // either bit reports a pending rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model never reach this binding.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the model
        if (1 == variableId) {
            // A value of another type throws ClassCastException, while null is passed through and
            // stored.
            setModel((IdVerifyModel) variable);
        }
        else {
            // Any other id reports that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable IdVerifyModel model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.model = model;
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
