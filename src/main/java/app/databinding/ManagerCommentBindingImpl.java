package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.cylenex.yasinframe.view.EmoticonsEditText;
import com.zhy.view.flowlayout.TagFlowLayout;
import android.databinding.DataBindingComponent;

/**
 * Binds a rating and comment form: a rating bar, a tag flow layout, an emoticon text field and two
 * counters.
 */
public class ManagerCommentBindingImpl extends ManagerCommentBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are slots in the bindings array. Slot 0 is the root, and each of slots 1 to 6
        // must match its cast in the three-argument constructor.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.tfl_flowlayout, 3);
        sViewsWithIds.put(R.id.et_manager_comment, 4);
        // This id resolves through jiguang.chat.R, not the app's R. The layout must use the same
        // id for slot 5 to be found.
        sViewsWithIds.put(jiguang.chat.R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_max_count, 6);
    }
    /**
     * All bits set keeps the binding marked pending until invalidateAll() replaces it with 0x1L.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public ManagerCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root plus slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ManagerCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; the edit text at slot 4 comes first. A
        // wrong cast throws at construction.
        super(bindingComponent, root, 0
            , (EmoticonsEditText) bindings[4]
            , (MaterialRatingBar) bindings[2]
            , (TagFlowLayout) bindings[3]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Slot 0 is the root. If the top element is not a LinearLayout, this cast throws.
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root tag so it is not picked up again as a tagged view.
        this.mRootLayout.setTag(null);
        // Runs before invalidateAll(), so the root refers to this binding before a rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still waiting to be executed.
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
        // No field is observed, so every change is ignored.
        switch (localFieldId) {
            // Case 0 returns the same false as the fallthrough, so every field id gives the same
            // result.
            case 0 :
                return false;
        }
        return false;
    }

    // The layout has no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // No bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
