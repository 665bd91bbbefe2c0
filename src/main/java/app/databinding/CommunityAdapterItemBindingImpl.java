/*
 * Binds a list item made of an image, a nine-image grid, eight text views and its root layout,
 * with no variables or expressions. mapBindings fills an eleven-slot array from the root plus ten
 * registered ids. The array constructor passes every slot, the root included, to the superclass in
 * that class's parameter order. Construction ends with invalidateAll(), which sets the dirty flag
 * to 1 and requests a rebind; executeBindings() only clears that flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;

public class CommunityAdapterItemBindingImpl extends CommunityAdapterItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Although declared among the statics, this is an instance field set after super() returns.
     * The -1 marks a bind as pending until invalidateAll() sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.syvivia.proprietor.R.id.iv_avatar_community, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_name_community, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_community_name, 3);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_from_community, 4);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_content_community, 5);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.nineGrid_community, 6);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_createTime_community, 7);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_fav_community, 8);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_fav_community_selected, 9);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_comment_community, 10);
    }

    public CommunityAdapterItemBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 11 covers slot 0 for the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
                // Narrows the flag to a single bit; any nonzero value keeps hasPendingBindings()
                // true.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    public CommunityAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 1, the avatar
        // image, comes first, then slot 0, the root, as a LinearLayout, then slot 6, the grid;
        // slot 2 comes last.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0], (com.lzy.ninegrid.NineGridView) bindings[6], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]);
        // llInfo is set by the superclass constructor, so this must come after super; it
        // clears the root's tag marker.
        this.llInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this never requests a rebind.
        return false;
    }
}
