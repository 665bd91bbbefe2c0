/*
 * Binds a bulletin layout that has no data expressions: the constructor looks up the root
 * LinearLayout and five child views by id and hands the children to the superclass. After that,
 * only a dirty flag is tracked. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.yasinframe.view.EmoticonsTextView;

public class CommunityBulletinBindingImpl extends CommunityBulletinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the array that mapBindings fills, and slot 0 is reserved for
        // the root, so slots 1–5 plus the root give the size 6 used below.
        sViewsWithIds.put(R.id.rl_info1, 1);
        sViewsWithIds.put(R.id.tv_gonggao_title, 2);
        sViewsWithIds.put(R.id.tv_downlineTime, 3);
        sViewsWithIds.put(R.id.tv_gonggao_content, 4);
        sViewsWithIds.put(R.id.tv_gonggao_jiewei, 5);
    }

    /**
     * All 64 bits are set until the constructor's invalidateAll() narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;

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

    public CommunityBulletinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 6-element array: index 0 holds the
        // root view, and indexes 1–5 hold the views whose ids appear in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CommunityBulletinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 3
        // goes second and slot 2 goes last. Swapping an index wires the wrong view or fails the
        // cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (EmoticonsTextView) bindings[4]
            , (EmoticonsTextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Reports any variable id as set without storing the value, because this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }
}
