/*
 * Wraps the item_pay_way layout, exposing only its SimpleGroupView as payWayGroup. Inflation goes
 * through ViewDataBinding.inflateInternal, and binding an existing view goes through
 * ViewDataBinding.bind, both keyed by that layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones. Each factory returns a
 * concrete subclass of this abstract class, cast back to it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.my.widget.SimpleGroupView;
import android.databinding.DataBindingUtil;

public abstract class ItemPayWayBinding extends ViewDataBinding {

    /**
     * SimpleGroupView is a widget from the app's own widget package rather than the platform; the
     * binding only holds the reference and sets nothing on it.
     */
    @NonNull
    public final SimpleGroupView payWayGroup;

    public ItemPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SimpleGroupView payWayGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payWayGroup = payWayGroup;
    }

    //@formatter:off
    @NonNull
    public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from item_pay_way, this attaches a binding instead of inflating
     * the layout again.
     */
    public static ItemPayWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPayWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_way, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPayWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_way, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemPayWayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPayWayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_pay_way);
    }
    //@formatter:on
}
