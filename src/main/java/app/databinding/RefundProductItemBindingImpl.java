/*
 * Implements the refund product item binding for a layout that declares no variables and no
 * observable fields. The constructor maps five views from the root into an array and passes slots
 * one to four to the superclass. It keeps slot zero as the root layout. dirtyFlags records pending
 * work under a lock on this. executeBindings only clears the flags, since nothing is bound.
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
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class RefundProductItemBindingImpl extends RefundProductItemBinding {
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor runs
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    public RefundProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 5 is the size of the bindings array: the root layout at index 0 plus the four
        // ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Runs outside the synchronized block, so the lock is released before the rebind is
        // scheduled.
        this.requestRebind();
    }

    public RefundProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Registers this binding on the root view after the root layout's own tag is cleared.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change here ever triggers a rebind.
        return false;
    }

    static {
        // Keys are view ids and values are slots in the bindings array; these slots must match the
        // casts in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_product, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(jiguang.chat.R.id.tv_content, 3);
        viewsWithIds.put(jiguang.chat.R.id.tv_count, 4);
    }
}
