/*
 * Binds the ten views of a product comment item (an image, a rating bar, an EmoticonsEditText, a
 * RecyclerView, a CheckBox and five text views) to superclass fields once. No variable or
 * expression is bound, so after construction only a dirty flag changes. The constructor chain maps
 * the views through the static id table, casts them, tags the root and calls invalidateAll(). That
 * sets the flag to 1 and schedules executeBindings(), which resets it to 0.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.cylenex.yasinframe.view.EmoticonsEditText;

import android.databinding.DataBindingComponent;

public class ServiceOrderCommentProductBindingImpl extends ServiceOrderCommentProductBinding {

    /**
     * Final, assigned null in the static block below and passed to mapBindings() as the include
     * table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    @NonNull public final LinearLayout root;

    static {
        sIncludes = null;
        // Ids 1 to 10 mix the app's R class with jiguang.chat.R (slots 3 and 7); each id must name
        // a view in this layout for its slot to be filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(jiguang.chat.R.id.tv_content, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.tv_ratingBar_description, 5);
        sViewsWithIds.put(R.id.et_service_order_comment, 6);
        sViewsWithIds.put(jiguang.chat.R.id.tv_count, 7);
        sViewsWithIds.put(R.id.tv_max_count, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.cb_is_Anon, 10);
    }

    public ServiceOrderCommentProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus ids 1 to 10; the array constructor reads up to
        // bindings[10].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ServiceOrderCommentProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: CheckBox (10), EditText (6), image (1), rating
        // bar (4), RecyclerView (9), then TextViews at 3, 8, 7, 5 and 2; a mismatched type throws
        // ClassCastException.
        super(bindingComponent, root, 0
        , (CheckBox) bindings[10]
        , (EmoticonsEditText) bindings[6]
        , (ImageView) bindings[1]
        , (MaterialRatingBar) bindings[4]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Here the unqualified root is the constructor parameter, which shadows the field, so
        // setRootTag() receives the view passed in, while the field was written through this.root
        // above.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // The rebind only clears the flag; no expressions exist.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings() runs, and again after each
        // invalidateAll().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // The flag is set under the lock, then requestRebind() is called outside it.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, with the value dropped.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no change triggers a rebind.
        return false;
    }

}
