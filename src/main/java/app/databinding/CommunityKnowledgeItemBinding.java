package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import data.binding.BindingComponent;

/**
 * Binding with five slots: slot 0 is the LinearLayout root, and slots 1 to 4 are a top view, two
 * texts and an image.
 */
public class CommunityKnowledgeItemBinding extends CommunityKnowledgeAdapterBinding {

    @Nullable
    public static final ViewDataBinding.j_2 includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so g() reports pending until a() clears the flags.
     */
    public long dirtyFlags = -1;

    static {
        // Values are slot indexes. Slot 1 is cast to a plain View and slot 3 to ImageView.
        viewsWithIds.put(R.id.v_top, 1);
        viewsWithIds.put(R.id.tv_community_knowledge_create_time, 2);
        viewsWithIds.put(R.id.iv_community_knowledge_img, 3);
        viewsWithIds.put(R.id.tv_community_knowledge_title, 4);
    }


    public CommunityKnowledgeItemBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot (4) plus one.
        this(bindingComponent, root, a(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public CommunityKnowledgeItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: slots 3, 2, 4, 1. Each cast must match
        // the view at its slot.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        a(root);
        // Runs after all fields are assigned.
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        i();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
