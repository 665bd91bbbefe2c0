/*
 * Collects seven views of the item_lift_payment_room_payment layout into typed fields. These are a
 * RelativeLayout, an ImageView and five TextViews for title, subtitle, price, count and status.
 * Instances come from the static methods. Those either inflate the layout or bind a view already
 * inflated from it, passing through the deprecated overloads that call the ViewDataBinding base
 * class and cast the result to this type.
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

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

/**
 * 房屋缴费 条目
 */
public abstract class LiftPaymentRoomPaymentItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView statusView;

    /**
     * Arguments are stored by position in the order rootLayout, imageView, titleView,
     * subtitleView, priceView, countView, statusView. Price comes before count here, the reverse
     * of the field declarations. Five of the seven are TextViews, so a misordered pair still
     * compiles.
     */
    public LiftPaymentRoomPaymentItemBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout,
            ImageView imageView,
            TextView titleView,
            TextView subtitleView,
            TextView priceView,
            TextView countView,
            TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.countView = countView;
        this.statusView = statusView;
    }

    public static LiftPaymentRoomPaymentItemBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from item_lift_payment_room_payment, using the
        // default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiftPaymentRoomPaymentItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LiftPaymentRoomPaymentItemBinding) bind(bindingComponent, view,
                R.layout.item_lift_payment_room_payment);
    }

    @Deprecated
    @NonNull
    public static LiftPaymentRoomPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LiftPaymentRoomPaymentItemBinding) inflateInternal(inflater,
                R.layout.item_lift_payment_room_payment, null, false,
                bindingComponent);
    }

    @NonNull
    public static LiftPaymentRoomPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiftPaymentRoomPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // For a RecyclerView adapter, pass the parent with attachToRoot false. The item's layout
        // params then resolve against the parent, while the RecyclerView adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiftPaymentRoomPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With root null, LayoutInflater ignores attachToRoot and the layout's root layout_
        // attributes are not resolved. That is the same result as the inflater-only overload.
        return (LiftPaymentRoomPaymentItemBinding) inflateInternal(inflater,
                R.layout.item_lift_payment_room_payment, root, attachToRoot,
                bindingComponent);
    }
}
