/*
 * Wraps the item_my_bank_card layout in typed fields: a card icon, a card LinearLayout, and texts
 * for bank name, card number and card type. The static entry points without a component pass
 * DataBindingUtil's default on. Those taking a component inflate or bind through ViewDataBinding
 * for this layout and cast the result to this class. The fields are final and the constructor sets
 * each one once.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public   abstract class ItemMyBankCardBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final TextView cardTypeText;
    /**
     * The base class receives the component, root view and local field count before the views are
     * stored. The five views must be given in the listed order, since each is matched to its field
     * by position.
     */
    public ItemMyBankCardBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView cardIcon, LinearLayout cardLayout, TextView bankNameText, TextView cardNumberText
        , TextView cardTypeText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.cardIcon = cardIcon;
        this.cardLayout = cardLayout;
        this.bankNameText = bankNameText;
        this.cardNumberText = cardNumberText;
        this.cardTypeText = cardTypeText;
    }
    /**
     * Layout parameters come from root when it is non-null. Attaching to it happens only if
     * attachToRoot is true.
     */
    @NonNull
    public static ItemMyBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates unattached, with root null and attach false, through the component overload.
     */
    @NonNull
    public static ItemMyBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an item_my_bank_card view that already exists, with the default component.
     */
    public static ItemMyBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The end point for root-taking inflation. A binding of a different class makes the cast throw
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ItemMyBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMyBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_bank_card, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMyBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMyBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_bank_card, null, false, bindingComponent);
    }
    /**
     * Fetches the view's binding from ViewDataBinding under this layout id and narrows it.
     */
    @Deprecated
    public static ItemMyBankCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMyBankCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_my_bank_card);
    }
}
