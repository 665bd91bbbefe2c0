/*
 * Exposes the icon ImageView and the TextView of the item_diamond_position layout as typed fields.
 * Each static factory either inflates that layout or attaches to a view already inflated from it,
 * through the ViewDataBinding base class. The result is cast to this abstract type, which relies
 * on that layout id resolving to a subclass of it. The overloads without a component pass the
 * default component on to the deprecated overloads that do the work.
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
 * 钻石
 */
public abstract class DiamondPositionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    /**
     * 文字
     */
    @NonNull
    public final TextView textView;

    /**
     * localFieldCount goes straight to the base class. The views are stored in parameter order:
     * iconView first, then textView.
     */
    public DiamondPositionBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }

    public static DiamondPositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiamondPositionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Attaches to a view that already exists instead of inflating a new one, for example one
        // inflated earlier from item_diamond_position. The view must come from that layout for the
        // cast to this type to hold.
        return (DiamondPositionBinding) bind(bindingComponent, view,
                R.layout.item_diamond_position);
    }

    @Deprecated
    @NonNull
    public static DiamondPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (DiamondPositionBinding) inflateInternal(inflater,
                R.layout.item_diamond_position, null, false,
                bindingComponent);
    }

    @NonNull
    public static DiamondPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiamondPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiamondPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the root's layout params are applied to the
        // new view, but the view is not added to root.
        return (DiamondPositionBinding) inflateInternal(inflater,
                R.layout.item_diamond_position, root, attachToRoot,
                bindingComponent);
    }
}
