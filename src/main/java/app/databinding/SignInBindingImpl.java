/*
 * Locates the sixteen views of a LinearLayout-rooted layout (three RecyclerViews, four TextViews,
 * buttons and containers) and exposes them through the superclass; there are no variables or
 * expressions to bind. The constructor fills a sixteen-slot array from the id map. It passes
 * fifteen slots to the superclass in that constructor's parameter order and keeps slot 0 as
 * rootLayout. It finishes with invalidateAll(), so a rebind is requested before the object is
 * returned.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class SignInBindingImpl extends SignInBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolBar, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        // This id is read from another module's R class; only its value is stored, and its slot
        // must stay unique in the map and below the array size of 16.
        sViewsWithIds.put(com.cylenex.yasinframe.R.id.ll_content, 3);
        sViewsWithIds.put(R.id.rl_jf, 4);
        sViewsWithIds.put(R.id.tv_jf_count, 5);
        sViewsWithIds.put(R.id.tv_jf_go_jiaofei, 6);
        sViewsWithIds.put(R.id.tv_go_jf_rules, 7);
        sViewsWithIds.put(R.id.rv_calendar, 8);
        sViewsWithIds.put(R.id.tv_lianxu_qd, 9);
        sViewsWithIds.put(R.id.btn_signIn, 10);
        sViewsWithIds.put(R.id.ll_score_task, 11);
        sViewsWithIds.put(R.id.rv_score_task, 12);
        sViewsWithIds.put(R.id.ll_score_mall, 13);
        sViewsWithIds.put(R.id.rv_score_mall, 14);
        // Slot 15 is the highest, so mapBindings() is asked for 16 slots: indices 1 to 15 come
        // from this map and slot 0 holds the root.
        sViewsWithIds.put(R.id.btn_score_mall, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SignInBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding
                .mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }
    public SignInBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[15] comes first; each cast throws ClassCastException if the view at that id
        // changes type in the layout.
        super(component, root, 0
            , (android.widget.Button) bindings[15]
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carried for mapping, so the root view's tag is free once
        // binding is set up.
        this.rootLayout.setTag(null);
        // The root is registered before invalidateAll() marks the binding dirty and requests its
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits start set, so hasPendingBindings() reports pending changes until executeBindings()
     * clears them.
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
            // The read is taken under the same lock as the writes in invalidateAll() and
            // executeBindings(), so a flag written on another thread is seen here.
            return mDirtyFlags != 0;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no expression depends on a particular field; during
            // construction the value drops from all bits set to 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
