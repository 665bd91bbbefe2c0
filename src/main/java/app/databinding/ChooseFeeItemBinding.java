/*
 * Holds references to the views of the activity_choose_fee_item layout: a toolbar, a Switch, a
 * RecyclerView, a LinearLayout and a RelativeLayout, and three TextViews for the fee name, its
 * value and its unit. Code that fills the screen reads these fields instead of looking views up by
 * id. Instances come only from the static factories, because the class is abstract. The plain
 * inflate and bind calls add DataBindingUtil's default component and delegate to the deprecated
 * variants. Those variants hand R.layout.activity_choose_fee_item to ViewDataBinding and cast what
 * it returns.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public abstract class ChooseFeeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView feeName;

    @NonNull
    public final LinearLayout feeLayout;

    @NonNull
    public final RelativeLayout feeContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Switch switchButton;

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    /**
     * Each argument is stored in a final field of the same name; the order of parameters is the
     * order in which the fields are assigned after the superclass has recorded the root and field
     * count.
     */
    public ChooseFeeItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView feeName
        , LinearLayout feeLayout
        , RelativeLayout feeContainer
        , RecyclerView recyclerView
        , Switch switchButton
        , FraToolBar toolBar
        , TextView valueText
        , TextView unitText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.feeName = feeName;
        this.feeLayout = feeLayout;
        this.feeContainer = feeContainer;
        this.recyclerView = recyclerView;
        this.switchButton = switchButton;
        this.toolBar = toolBar;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    @NonNull
    public static ChooseFeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument inflate using the default component; root may be null,
        // and attachToRoot decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChooseFeeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseFeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflation for this layout goes through this method or its two-argument sibling,
        // because only they name R.layout.activity_choose_fee_item.
        return (ChooseFeeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_fee_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChooseFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseFeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root view that the caller must
        // place itself, for example through setContentView.
        return (ChooseFeeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_fee_item, null, false, bindingComponent);
    }

    @Deprecated
    public static ChooseFeeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind with the layout id rather than inflating, so the
        // view passed in must already hold this layout's hierarchy.
        return (ChooseFeeItemBinding)bind(bindingComponent, view, R.layout.activity_choose_fee_item);
    }
}
