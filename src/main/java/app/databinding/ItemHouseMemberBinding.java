/*
 * Exposes the views of the item_house_member layout: an action button, a content LinearLayout, and
 * texts for name, phone and role. Callers obtain it through static inflate or bind. Overloads
 * lacking a component forward with DataBindingUtil's default one, and the component-taking
 * versions reach ViewDataBinding with this layout id and cast what comes back. Each view sits in a
 * final field assigned only by the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

public   abstract class ItemHouseMemberBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final SimpleButton actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView roleText;
    /**
     * Passes component, root view and local field count to the base class, then stores the five
     * views in the order they arrive.
     */
    public ItemHouseMemberBinding(Object bindingComponent, View root_, int localFieldCount
        , SimpleButton actionButton, LinearLayout contentLayout, TextView nameText, TextView phoneText
        , TextView roleText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.roleText = roleText;
    }
    /**
     * A given root lends its layout parameters, and the view is added to it only when attachToRoot
     * is true.
     */
    @NonNull
    public static ItemHouseMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a detached item through the component overload, with a null root and false attach.
     */
    @NonNull
    public static ItemHouseMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an item view that was already inflated from item_house_member, using the default
     * component.
     */
    public static ItemHouseMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both root-taking inflate paths finish here. ClassCastException results if ViewDataBinding
     * returns another binding class.
     */
    @Deprecated
    @NonNull
    public static ItemHouseMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHouseMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_house_member, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemHouseMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHouseMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_house_member, null, false, bindingComponent);
    }
    /**
     * Binds via ViewDataBinding for item_house_member and casts the result.
     */
    @Deprecated
    public static ItemHouseMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHouseMemberBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_house_member);
    }
}
