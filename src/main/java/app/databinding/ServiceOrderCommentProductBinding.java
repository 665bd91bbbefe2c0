/*
 * Exposes ten views of the item_service_order_comment_product layout as typed fields. They are a
 * CheckBox, an EmoticonsEditText input, an ImageView, a MaterialRatingBar, a nested RecyclerView
 * and five TextViews. The static bind and inflate methods resolve that layout through the
 * ViewDataBinding base class and cast to this abstract type. The overloads with no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.cylenex.yasinframe.view.EmoticonsEditText;
import android.databinding.DataBindingUtil;

/**
 * Binding for one product row of a service order comment, holding references only, with no rating,
 * text or check state stored in the binding.
 */
public abstract class ServiceOrderCommentProductBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    /**
     * The EmoticonsEditText is exposed directly, so reading or clearing the comment text goes
     * through this view's own API.
     */
    @NonNull
    public final EmoticonsEditText commentInput;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final MaterialRatingBar ratingBar;

    /**
     * A RecyclerView nested inside a list item. The caller must give it its own adapter and layout
     * manager, since this class sets neither.
     */
    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView contentView;

    /**
     * Unlike the other bindings in this package, the parameter order matches the field order. The
     * ten views are still assigned by position, and five consecutive TextViews mean a swap
     * compiles silently.
     */
    public ServiceOrderCommentProductBinding(Object bindingComponent, View root, int localFieldCount,
            CheckBox checkBox,
            EmoticonsEditText commentInput,
            ImageView photoView,
            MaterialRatingBar ratingBar,
            RecyclerView productList,
            TextView nameView,
            TextView priceView,
            TextView countView,
            TextView dateView,
            TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.commentInput = commentInput;
        this.photoView = photoView;
        this.ratingBar = ratingBar;
        this.productList = productList;
        this.nameView = nameView;
        this.priceView = priceView;
        this.countView = countView;
        this.dateView = dateView;
        this.contentView = contentView;
    }

    public static ServiceOrderCommentProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceOrderCommentProductBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated row view instead of inflating a new one. The view must come
        // from item_service_order_comment_product for the cast to this type to hold.
        return (ServiceOrderCommentProductBinding) bind(bindingComponent, view,
                R.layout.item_service_order_comment_product);
    }

    @Deprecated
    @NonNull
    public static ServiceOrderCommentProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ServiceOrderCommentProductBinding) inflateInternal(inflater,
                R.layout.item_service_order_comment_product, null, false,
                bindingComponent);
    }

    @NonNull
    public static ServiceOrderCommentProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceOrderCommentProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // For adapter rows, pass the RecyclerView parent with attachToRoot false so layout params
        // resolve while the RecyclerView adds the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceOrderCommentProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here. With root null, LayoutInflater ignores attachToRoot and
        // returns a detached view.
        return (ServiceOrderCommentProductBinding) inflateInternal(inflater,
                R.layout.item_service_order_comment_product, root, attachToRoot,
                bindingComponent);
    }
}
