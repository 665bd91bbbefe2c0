/*
 * Binds a layout that includes item_my_houses_all as a child binding at slot 1, next to a
 * RecyclerView at slot 2, under a LinearLayout root at slot 0. The parent forwards the lifecycle
 * owner, invalidation, pending checks and execution to the included binding, so both move
 * together. dirtyFlags uses two bits: 0x1 is set when the included binding reports field id 0, and
 * 0x2 comes from invalidateAll. executeBindings clears both and then runs the child's bindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class FragmentMyHouseMemberBindingImpl extends FragmentMyHouseMemberBinding  {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // IncludedLayouts is sized to the three slots; the include is attached under the root at
        // slot 0, and its binding is placed at slot 1.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0
            , new String[] {"item_my_houses_all"}
            , new int[] {1}
            , new int[] {com.syvivia.proprietor.R.layout.item_my_houses_all});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.syvivia.proprietor.R.id.rv_house_member, 2);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentMyHouseMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public FragmentMyHouseMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the included binding, handled by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (MyHousesItemBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit, but the word stays non-zero,
                // so a rebind is still due; e.g. 0x3 becomes 0x2.
                this.dirtyFlags = 0x2L;
        }
        toolBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending even if only the included binding has work left.
        if (toolBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((MyHousesItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(MyHousesItemBinding IncludedBinding, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags as they
        // were.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after the parent's flags are cleared; e.g. with 0x3
        // pending, the word becomes 0 and then the included layout executes.
        ViewDataBinding.executeBindingsOn(this.toolBarBinding);
    }
}
