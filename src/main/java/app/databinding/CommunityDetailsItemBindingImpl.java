/*
 * Connects an item layout's root LinearLayout and five child views, found by id, to the superclass
 * fields, and keeps only a dirty flag for the rebind cycle. The constructor ends with
 * invalidateAll, so a new binding first reports a pending rebind. That rebind's executeBindings
 * only resets the flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class CommunityDetailsItemBindingImpl extends CommunityDetailsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five ids fill slots 1–5, and index 0 is kept for the root, so the constructor maps 6
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_community, 1);
        sViewsWithIds.put(R.id.tv_name_community_details, 2);
        sViewsWithIds.put(R.id.tv_createTime_community_details, 3);
        sViewsWithIds.put(R.id.iv_community_details_del, 4);
        sViewsWithIds.put(R.id.tv_content_community_details, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CommunityDetailsItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 6 must cover the highest slot in sViewsWithIds plus one; a smaller count
        // leaves no room for slot 5.
        this(component, root, ViewDataBinding
                .mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    public CommunityDetailsItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: the slot-4 ImageView comes right
        // after the slot-1 ImageView, and slot 2 comes last. Changing an index hands the wrong
        // view to that field.
        super(component, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The hex literal is -1, with every bit set, until invalidateAll() in the constructor replaces
     * it with 1.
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
        // Returns true for every id and stores nothing, since no variable fields exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
