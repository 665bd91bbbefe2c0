/*
 * Collects twenty-one views from an inflated layout (a toolbar, six image views, three relative
 * layouts and eleven text views) and passes them, typed, to the base binding. Construction goes
 * through mapBindings into a 22-slot array, then the three-argument constructor casts each slot,
 * clears the root tag, registers the root and calls invalidateAll. The binding stores no variables
 * and observes no fields: dirtyFlags is set to 1 on invalidation and cleared to 0 by
 * executeBindings, and it is the only state the binding keeps.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class ActivityMyManagerNewBindingImpl extends ActivityMyManagerNewBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 21 are each used once, and the casts rely on them; for example, iv_round_1
        // maps to 14 and is passed fourth, ahead of iv_round_2 at 12.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.iv_avart, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.rl_my_manager_grade, 4);
        viewsWithIds.put(R.id.tv_grade, 5);
        viewsWithIds.put(R.id.rl_manager_phone, 6);
        viewsWithIds.put(R.id.iv_manager_phone, 7);
        viewsWithIds.put(R.id.tv_manager_phone, 8);
        viewsWithIds.put(R.id.rl_manager_servicephone, 9);
        viewsWithIds.put(R.id.iv_manager_servicephone, 10);
        viewsWithIds.put(R.id.tv_manager_declaration, 11);
        viewsWithIds.put(R.id.iv_round_2, 12);
        viewsWithIds.put(R.id.tv_name_round_2, 13);
        viewsWithIds.put(R.id.iv_round_1, 14);
        viewsWithIds.put(R.id.tv_name_round_1, 15);
        viewsWithIds.put(R.id.iv_round_3, 16);
        viewsWithIds.put(R.id.tv_name_round_3, 17);
        viewsWithIds.put(R.id.tv_ranklist, 18);
        viewsWithIds.put(R.id.tv_rank_manager_number, 19);
        viewsWithIds.put(R.id.tv_rank_all, 20);
        viewsWithIds.put(R.id.tv_rank_good, 21);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // flags
    public long dirtyFlags = -1L;
    public ActivityMyManagerNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22
                , includes, viewsWithIds));
    }
    public ActivityMyManagerNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[4]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, after the field initializer has set dirtyFlags to -1, and replaces that
        // value with 1 before a rebind is requested.
        invalidateAll();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {

        // Accepts every id and value without storing either, so setting a variable never triggers
        // a rebind.
        return true;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class that no rebind is needed; with 0 observable fields passed to
        // super, there is nothing to report.
        return false;
    }



    /**
     * @inheritDoc
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
