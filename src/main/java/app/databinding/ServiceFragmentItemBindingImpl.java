/*
 * Finds an image view and a text view in an item layout once and exposes them through the
 * superclass fields. No data is bound, so after construction only a dirty flag changes. The
 * constructor path maps the views, casts them, tags the root and ends in invalidateAll(), which
 * sets the flag to 1 and schedules executeBindings() to reset it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import jiguang.chat.R;

public class ServiceFragmentItemBindingImpl extends ServiceFragmentItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The two ids come from different R classes, jiguang.chat.R and
        // com.syvivia.proprietor.R. Both must resolve to views in this layout.
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_item_title, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ServiceFragmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = the root plus the two mapped ids; bindings[2] is the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ServiceFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView from bindings[1] and the TextView from bindings[2] are passed in that
        // order, which must match the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // dirtyFlags already holds -1 here, though it is declared further down, since instance
        // initializers run right after super(); the invalidateAll() below therefore sets 1 and is
        // not overwritten afterwards.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // initialize batch binding
        invalidateAll();
    }

    /**
     * All bits are set until invalidateAll() in the constructor leaves only 0x1.
     */
    public long dirtyFlags = -1;
    /**
     * Resets the flag under the lock; no expressions exist to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        // Flag is written under the lock, then requestRebind() schedules the rebind after the lock
        // is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any id is accepted and reported as set; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field exists, so changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
