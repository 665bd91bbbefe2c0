/*
 * Gives typed references to the views of the item_mypost_adapter layout. These are two ImageViews,
 * a user LinearLayout, a NineGridView for images, an action RelativeLayout, seven TextViews for
 * name, content, time, like, comment, share, tag and location, and a plain View used as a divider.
 * A caller inflates the layout, or wraps an existing view, through the static methods and then
 * fills the fields. Every factory passes this layout id, taken from the app's R class by its full
 * name, to ViewDataBinding and casts the result. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.ninegrid.NineGridView;

import android.databinding.DataBindingUtil;

public abstract class MyPostItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final NineGridView imageGrid;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final View dividerView;

    /**
     * All fourteen views are assigned positionally to the fields of the same name. Seven arguments
     * are TextViews, so a reordered call compiles and binds texts to the wrong fields. The root
     * view and the count of observable local fields go to ViewDataBinding.
     */
    public MyPostItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView avatarImage, ImageView moreImage,
            LinearLayout userLayout, NineGridView imageGrid,
            RelativeLayout actionLayout, TextView nameText, TextView contentText, TextView timeText,
            TextView likeText, TextView commentText, TextView shareText, TextView tagText, TextView locationText,
            View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.moreImage = moreImage;
        this.userLayout = userLayout;
        this.imageGrid = imageGrid;
        this.actionLayout = actionLayout;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.likeText = likeText;
        this.commentText = commentText;
        this.shareText = shareText;
        this.tagText = tagText;
        this.locationText = locationText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static MyPostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app registered one, and is handed on to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyPostItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, the item is returned detached but still
        // gets layout parameters from root. The cast requires this layout to map to this class.
        return (MyPostItemBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_mypost_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyPostItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component on with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is supplied, so the item's root layout_ attributes are not applied yet.
        return (MyPostItemBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_mypost_adapter, null, false, bindingComponent);
    }

    @Deprecated
    public static MyPostItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from item_mypost_adapter rather than
        // creating new views.
        return (MyPostItemBinding)ViewDataBinding.bind(bindingComponent, view, com.syvivia.proprietor.R.layout.item_mypost_adapter);
    }
}
