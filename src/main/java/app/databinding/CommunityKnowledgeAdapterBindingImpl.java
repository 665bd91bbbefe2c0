/*
 * Binds a knowledge-list item: it maps the root LinearLayout and four child views by id into the
 * superclass, then tracks a single dirty flag. The flag goes from -1, to 1 in the constructor's
 * invalidateAll, to 0 after executeBindings. hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class CommunityKnowledgeAdapterBindingImpl extends CommunityKnowledgeAdapterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending until executeBindings() clears the
     * flags.
     */
    public long dirtyFlags = -1;

    static {
        // Four ids fill slots 1–4, and the root takes slot 0, so mapBindings is asked for 5
        // entries.
        viewsWithIds.put(R.id.v_top, 1);
        viewsWithIds.put(R.id.tv_community_knowledge_create_time, 2);
        viewsWithIds.put(R.id.iv_community_knowledge_img, 3);
        viewsWithIds.put(R.id.tv_community_knowledge_title, 4);
    }


    public CommunityKnowledgeAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must be the highest slot plus one; otherwise slot 4 has no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public CommunityKnowledgeAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 3 (the ImageView) goes first, and
        // slot 1 (the plain View) goes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id as set while storing nothing, since no variable fields exist.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
