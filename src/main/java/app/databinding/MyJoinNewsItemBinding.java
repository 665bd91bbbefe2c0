/*
 * Maps the item_my_jion_news layout to five final view fields and supplies inflate and bind
 * factories for it. Overloads without a component look up DataBindingUtil.getDefaultComponent() on
 * each call and forward to deprecated overloads. Those pass R.layout.item_my_jion_news to
 * ViewDataBinding and cast the returned binding to this type.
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

/**
 * Binding for the item_my_jion_news layout.
 */
public abstract class MyJoinNewsItemBinding extends ViewDataBinding {
    @NonNull public final ImageView coverImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView dateText;
    @NonNull public final TextView sourceText;
    @NonNull public final View divider;

    /**
     * Three TextView parameters sit side by side, so argument order decides which text view each
     * field holds; no argument is null-checked.
     */
    public MyJoinNewsItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, TextView titleText, TextView dateText, TextView sourceText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.sourceText = sourceText;
        this.divider = divider;
    }
    /**
     * A non-null root with attachToRoot true adds the inflated view to root; with false, root only
     * shapes its layout params.
     */
    @NonNull
    public static MyJoinNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MyJoinNewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyJoinNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyJoinNewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_jion_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyJoinNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyJoinNewsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        return (MyJoinNewsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_jion_news, null, false, bindingComponent);
    }
    /**
     * The component comes first in the base-class bind call, reversing this method's parameter
     * order.
     */
    @Deprecated
    public static MyJoinNewsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MyJoinNewsItemBinding)bind(bindingComponent, view, R.layout.item_my_jion_news);
    }
}
