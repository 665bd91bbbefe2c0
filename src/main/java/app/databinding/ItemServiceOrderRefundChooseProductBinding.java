/*
 * Gives typed access to the thirteen views of the item_service_order_refund_choose_product layout:
 * a check box, an editable input, two linear rows, three labels, three values and three images.
 * The constructor assigns them positionally into final fields. The static factories create or
 * attach the binding through ViewDataBinding with that fixed layout id and return a concrete
 * subclass cast to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class ItemServiceOrderRefundChooseProductBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    /**
     * The only editable view in the binding. This class attaches nothing to it, so any text
     * listener or input filter must be added by the caller.
     */
    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    /**
     * Thirteen views arrive by position. labelOne to labelThree and valueOne to valueThree are six
     * TextViews in a row, and arrowIcon, iconOne and iconTwo are ImageViews, so a swapped argument
     * compiles and only appears as the wrong view receiving data.
     */
    public ItemServiceOrderRefundChooseProductBinding(Object _bindingComponent, View _root
            , int _localFieldCount, CheckBox checkBox, EditText input, ImageView arrowIcon
            , LinearLayout rowOne, LinearLayout rowTwo, TextView labelOne, TextView labelTwo
            , TextView labelThree, ImageView iconOne, ImageView iconTwo, TextView valueOne
            , TextView valueTwo, TextView valueThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.input = input;
        this.arrowIcon = arrowIcon;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    //@formatter:off
    @NonNull
    public static ItemServiceOrderRefundChooseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view that already holds this layout, using the default binding component.
     */
    public static ItemServiceOrderRefundChooseProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemServiceOrderRefundChooseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root immediately; with false, root, if
        // non-null, only lends its layout parameters. The cast assumes the layout id resolves to
        // this binding type.
        return (ItemServiceOrderRefundChooseProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_order_refund_choose_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemServiceOrderRefundChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemServiceOrderRefundChooseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemServiceOrderRefundChooseProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_order_refund_choose_product, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemServiceOrderRefundChooseProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemServiceOrderRefundChooseProductBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_service_order_refund_choose_product);
    }
    //@formatter:on
}
