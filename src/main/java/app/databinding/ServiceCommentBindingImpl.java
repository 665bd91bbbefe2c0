/*
 * Finds the 23 mapped views of the rating screen once and hands them to the superclass as typed
 * fields. After that it only tracks a dirty flag, because no variable or expression is bound.
 * Construction goes from the two-argument constructor through mapBindings() to the array
 * constructor, which casts the views, registers the binding on the root and calls invalidateAll().
 * That sets the flag to 1 and schedules a rebind. executeBindings() later resets the flag to 0,
 * and hasPendingBindings() reports whether that has happened yet.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

/**
 * Binding for the service rating screen: an overall bar with its score, five item bars each with a
 * title and a comment label, and the submit button.
 */
public class ServiceCommentBindingImpl extends ServiceCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot in the bindings array; 0 is the root LinearLayout, so the ids run
     * 1 through 23 with no gaps, and the array constructor reads each of those indexes exactly
     * once.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_comment_bg, 2);
        sViewsWithIds.put(R.id.tv_total_title, 3);
        sViewsWithIds.put(R.id.ratingBar_total, 4);
        sViewsWithIds.put(R.id.tv_total_score, 5);
        sViewsWithIds.put(R.id.ll_rating_items, 6);
        sViewsWithIds.put(R.id.tv_community_title, 7);
        sViewsWithIds.put(R.id.ratingBar_community, 8);
        sViewsWithIds.put(R.id.tv_community_comment, 9);
        sViewsWithIds.put(R.id.tv_anquan_title, 10);
        sViewsWithIds.put(R.id.ratingBar_anquan, 11);
        sViewsWithIds.put(R.id.tv_anquan_comment, 12);
        sViewsWithIds.put(R.id.tv_shebei_title, 13);
        sViewsWithIds.put(R.id.ratingBar_shebei, 14);
        sViewsWithIds.put(R.id.tv_shebei_comment, 15);
        sViewsWithIds.put(R.id.tv_kefu_title, 16);
        sViewsWithIds.put(R.id.ratingBar_kefu, 17);
        sViewsWithIds.put(R.id.tv_kefu_comment, 18);
        sViewsWithIds.put(R.id.tv_huanjing_title, 19);
        sViewsWithIds.put(R.id.ratingBar_huanjing, 20);
        sViewsWithIds.put(R.id.tv_huanjing_comment, 21);
        sViewsWithIds.put(R.id.rl_bottom, 22);
        sViewsWithIds.put(R.id.btn_commit, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll() narrows it to 0x1 and
     * executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1;

    public ServiceCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are the root at 0 plus ids 1 to 23; the array constructor reads bindings[23],
        // so this count must stay one above the highest mapped index or that read throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public ServiceCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than index order: the button,
        // image and item container, then the six rating bars, the bottom RelativeLayout, the
        // toolbar and twelve text views. Each cast must agree with the view that carries the id
        // mapped to that index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[11]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[4]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[8]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[20]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[17]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared, then setRootTag() stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the lock and requestRebind() is called after the lock is released, so
     * the monitor is not held while the rebind is scheduled; executeBindings() takes the same lock
     * to clear the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings(), and again after each
     * invalidateAll(); there are no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and the value is dropped, because this binding keeps no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The superclass was given 0 local fields, so nothing is observed and a change never requests
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expression to evaluate, a rebind only resets the flag, under the same lock that
     * invalidateAll() sets it with.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
