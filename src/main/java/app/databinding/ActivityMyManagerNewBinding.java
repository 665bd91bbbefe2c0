/*
 * Binding for the my manager new layout, holding twenty-one views as final fields: six icons,
 * three rows, a toolbar and eleven text views. Static methods inflate activity_my_manager_new
 * through the fully qualified R class, or bind a view inflated earlier; overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;

import android.databinding.DataBindingUtil;

public abstract class ActivityMyManagerNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final ImageView iconFifth;
    @NonNull
    public final ImageView iconSixth;
    @NonNull
    public final RelativeLayout rowFirst;
    @NonNull
    public final RelativeLayout rowSecond;
    @NonNull
    public final RelativeLayout rowThird;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView managerNameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView badgeText;
    /**
     * The twenty-one view arguments are stored in the same order in same-named final fields; many
     * share a type, so their position in the argument list is what keeps each field on the right
     * view.
     */
    public ActivityMyManagerNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
      ImageView iconFourth, ImageView iconFifth, ImageView iconSixth, RelativeLayout rowFirst,
      RelativeLayout rowSecond, RelativeLayout rowThird, FraToolBar toolBar, TextView titleText,
      TextView nameText, TextView phoneText, TextView managerNameText, TextView statusText,
      TextView dateText, TextView priceText, TextView countText, TextView subtitleText,
      TextView noteText, TextView badgeText) {
        // Passes the component, root view and local field count up to ViewDataBinding before the
        // views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.managerNameText = managerNameText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.badgeText = badgeText;
    }
    /**
     * Default-component shortcut for inflating into a parent.
     */
    @NonNull
    public static ActivityMyManagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view using the default component.
     */
    public static ActivityMyManagerNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyManagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout, into root when given, and casts the result; the class is abstract,
        // so the object is a subclass instance.
        return (ActivityMyManagerNewBinding) ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_my_manager_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyManagerNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyManagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false give a detached tree with no layout params from a
        // parent.
        return (ActivityMyManagerNewBinding) ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_my_manager_new, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityMyManagerNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // Binds an existing view by layout id and casts the result.
        return (ActivityMyManagerNewBinding)bind(bindingComponent, view, com.syvivia.proprietor.R.layout.activity_my_manager_new);
    }
}
