/*
 * Gives typed access to the views of the item_community_adapter layout, among them a NineGridView,
 * and builds instances either by inflating that layout or by binding to a view that already holds
 * it. Every factory reaches one of three deprecated methods that pass
 * R.layout.item_community_adapter to ViewDataBinding and cast the result back to this type. The
 * other overloads only add DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.ninegrid.NineGridView;
import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

/**
 * Binding for the item_community_adapter layout.
 */
public abstract class CommunityItemBinding extends ViewDataBinding {
    @NonNull public final ImageView coverImage;
    @NonNull public final NineGridView imageGrid;
    @NonNull public final TextView titleText;
    @NonNull public final TextView contentText;
    @NonNull public final TextView nameText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView likeText;
    @NonNull public final TextView commentText;
    @NonNull public final TextView countText;
    @NonNull public final TextView tagText;
    @NonNull public final View divider;

    /**
     * Stores each view argument in the same-named final field. The eight TextView parameters share
     * one type, so swapping two of them at a call site still compiles but binds the wrong view.
     */
    public CommunityItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, NineGridView imageGrid, TextView titleText, TextView contentText, TextView nameText, TextView timeText, TextView likeText, TextView commentText, TextView countText, TextView tagText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.imageGrid = imageGrid;
        this.titleText = titleText;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.likeText = likeText;
        this.commentText = commentText;
        this.countText = countText;
        this.tagText = tagText;
        this.divider = divider;
    }
    /**
     * With a non-null root and attachToRoot false, root only supplies layout params for the
     * inflated top view, and the caller must add that view itself.
     */
    @NonNull
    public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the default component; the layout id it binds under is fixed to item_community_adapter,
     * whatever layout the view came from.
     */
    public static CommunityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommunityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, so the caller gets a detached root view.
     */
    @Deprecated
    @NonNull
    public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        return (CommunityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_adapter, null, false, bindingComponent);
    }
    @Deprecated
    public static CommunityItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CommunityItemBinding)bind(bindingComponent, view, R.layout.item_community_adapter);
    }
}
