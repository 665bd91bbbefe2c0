/*
 * Binds the item_card_record layout to five typed view fields, one ImageView and four TextViews.
 * The fields are filled once in the constructor. The inflate overloads create the tree from
 * R.layout.item_card_record through inflateInternal, and the bind overloads attach to an existing
 * tree through the inherited bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCardRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    /**
     * Field names do not follow parameter names: ivType receives iconImage, tvName titleText,
     * tvPoint subtitleText, tvTime timeText and tvType amountText. Code that fills the fields must
     * follow these assignments, not the names.
     */
    public ItemCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText, TextView subtitleText, TextView timeText, TextView amountText) {
        // Must run first in Java; the leading three arguments belong to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivType = iconImage;
        this.tvName = titleText;
        this.tvPoint = subtitleText;
        this.tvTime = timeText;
        this.tvType = amountText;
    }

    @NonNull
    public static ItemCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, which is null unless
        // one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardRecordBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated. This suits recycled list rows whose view already
        // exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with R.layout.item_card_record, so this id controls what the
        // five fields point at.
        return inflateInternal(inflater, R.layout.item_card_record, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemCardRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The component-first argument order picks ViewDataBinding's bind. A binding of another
        // class for this id would make the cast throw ClassCastException.
        return (ItemCardRecordBinding) bind(component, view, com.syvivia.proprietor.R.layout.item_card_record);
    }

    @NonNull
    public static ItemCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the row's root without layout params until
        // an adapter or container adds it.
        return inflateInternal(inflater, R.layout.item_card_record, null, false, component);
    }

}
