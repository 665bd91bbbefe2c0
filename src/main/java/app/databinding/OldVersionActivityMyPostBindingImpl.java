/*
 * Binds the same three views as MyShoppingOrderBindingImpl (a toolbar, a MagicIndicator tab strip
 * and a ViewPager) under a LinearLayout root, and exposes them as typed fields with no data to
 * bind. The static table gives them slots 1 to 3, and mapBindings returns four entries.
 * dirtyFlags, kept under synchronized(this), only tracks whether a rebind is pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class OldVersionActivityMyPostBindingImpl extends OldVersionActivityMyPostBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending until executeBindings() clears the
     * flags.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.tabs_mypost, 2);
        viewsWithIds.put(R.id.vp_mypost, 3);
    }


    public OldVersionActivityMyPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is called unqualified here because it is an inherited static of
        // ViewDataBinding; the 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public OldVersionActivityMyPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first as the MagicIndicator, then slot 1 as the FraToolBar and slot 3 as the
        // ViewPager, matching the superclass parameter order.
        super(bindingComponent, root, 0
                , (com.cylenex.yasinframe.widget.magicindicator.MagicIndicator) bindings[2]
                , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed above is 0), so nothing arriving
        // here can change a binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
