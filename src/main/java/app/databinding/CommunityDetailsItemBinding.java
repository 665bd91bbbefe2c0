/*
 * Gives typed handles to the views of the item_community_details_adapter layout: two ImageViews
 * and three TextViews. A caller inflates the layout, or wraps an existing view, through the static
 * methods and then sets the images and texts through the fields. Every factory reaches
 * ViewDataBinding with this layout id, taken from the app's R class by its full name, and casts
 * the result. The overloads without a component argument delegate with DataBindingUtil's default
 * component.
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

import com.syvivia.proprietor.R;

import android.databinding.DataBindingUtil;

public abstract class CommunityDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    /**
     * Stores the five views as given, in parameter order. The root view and the count of
     * observable local fields go to the ViewDataBinding constructor.
     */
    public CommunityDetailsItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView avatarImage,
            ImageView thumbImage, TextView titleText, TextView timeText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    @NonNull
    public static CommunityDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the item is returned unattached but still
        // gets layout parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast succeeds only if the layout id is bound to this class; a mismatched layout
        // would throw ClassCastException here.
        return (CommunityDetailsItemBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_community_details_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means the item's root layout parameters are not applied at this point.
        return (CommunityDetailsItemBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_community_details_adapter, null, false, bindingComponent);
    }

    @Deprecated
    public static CommunityDetailsItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout, without creating new
        // views.
        return (CommunityDetailsItemBinding)ViewDataBinding.bind(bindingComponent, view, com.syvivia.proprietor.R.layout.item_community_details_adapter);
    }
}
