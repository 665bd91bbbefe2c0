/*
 * Maps the item_manager_rank layout to eight typed view fields: an avatar, a LinearLayout, five
 * TextViews and a plain View divider. They are set once in the constructor. The inflate overloads
 * build the tree through inflateInternal with R.layout.item_manager_rank, and the bind overloads
 * wrap an existing tree through the inherited bind with the same id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), which is null unless one was set.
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
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class ItemManagerRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tagText;
    /**
     * Typed only as View, so only generic View operations apply without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Five TextView parameters sit side by side, so swapping two of them compiles and silently
     * mislabels fields. Argument order must match the assignments.
     */
    public ItemManagerRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, LinearLayout rankLayout, TextView nameText, TextView rankText, TextView scoreText, TextView countText, TextView tagText, View divider) {
        // Must come first; the binding component, root and local field count belong to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.rankLayout = rankLayout;
        this.nameText = nameText;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.countText = countText;
        this.tagText = tagText;
        this.divider = divider;
    }

    @NonNull
    public static ItemManagerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerRankBinding bind(@NonNull View view) {
        // Wraps an already inflated tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemManagerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate calls reach this line, so it alone decides which XML the fields refer to.
        return inflateInternal(inflater, R.layout.item_manager_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ItemManagerRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemManagerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout_ attributes on the top element are dropped until the
        // caller supplies params.
        return inflateInternal(inflater, R.layout.item_manager_rank, null, false, component);
    }

    @Deprecated
    public static ItemManagerRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Component first resolves to the inherited bind. A binding of another class for this id
        // throws ClassCastException at the cast.
        return (ItemManagerRankBinding) bind(component, view, com.syvivia.proprietor.R.layout.item_manager_rank);
    }

}
