/*
 * Binds a row layout with a LinearLayout root, one image view and four text views found by id.
 * mapBindings fills a six-slot array. The second constructor passes slots 1 to 5 to the superclass
 * in its parameter order, keeps slot 0 as the root and calls invalidateAll(). No values are bound.
 * The dirty flag, read and written under this object's lock, is the only state shared by
 * invalidateAll(), executeBindings() and hasPendingBindings().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class ItemServiceListProductBindingImpl extends ItemServiceListProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        // Slots 3 and 5 use ids from a different R class than the other entries.
        sViewsWithIds.put(jiguang.chat.R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(jiguang.chat.R.id.tv_count, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemServiceListProductBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(component, root, ViewDataBinding
                .mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemServiceListProductBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The text views are passed as slots 3, 5, 4 and 2, following the superclass's parameter
        // order rather than slot order.
        super(component, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set, so hasPendingBindings() is true until executeBindings() clears them.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // No bound expressions: only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is nothing to react to.
        return false;
    }
}
