/*
 * Maps seven views of the fragment_life_payment_roompayment layout to typed fields: an ImageView,
 * two LinearLayouts, a RecyclerView and three TextViews. Each static bind and inflate method
 * resolves that layout through the ViewDataBinding base class and casts the result to this
 * abstract type. The overloads that take no component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads. The binding only holds references and sets no content
 * on any view itself.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

/**
 * 房屋缴费
 */
public abstract class LifePaymentRoomPaymentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final ImageView imageView;

    /**
     * Only the reference is held here. No adapter or layout manager is set in this class, and a
     * RecyclerView shows no rows until the caller supplies both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Parameter order is imageView, topLayout, bottomLayout, recyclerView, titleView, contentView,
     * footerView, unlike the field order above. The two LinearLayouts and the three TextViews
     * share types, so a swapped pair compiles silently.
     */
    public LifePaymentRoomPaymentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView,
            LinearLayout topLayout,
            LinearLayout bottomLayout,
            RecyclerView recyclerView,
            TextView titleView,
            TextView contentView,
            TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    public static LifePaymentRoomPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LifePaymentRoomPaymentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LifePaymentRoomPaymentBinding) bind(bindingComponent, view,
                R.layout.fragment_life_payment_roompayment);
    }

    @Deprecated
    @NonNull
    public static LifePaymentRoomPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LifePaymentRoomPaymentBinding) inflateInternal(inflater,
                R.layout.fragment_life_payment_roompayment, null, false,
                bindingComponent);
    }

    @NonNull
    public static LifePaymentRoomPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LifePaymentRoomPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // In a fragment's onCreateView, pass the container with attachToRoot false, since the
        // fragment framework adds the returned getRoot() view to the container itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePaymentRoomPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is null, attachToRoot has no effect on the LayoutInflater, so the call behaves
        // like the inflater-only overload.
        return (LifePaymentRoomPaymentBinding) inflateInternal(inflater,
                R.layout.fragment_life_payment_roompayment, root, attachToRoot,
                bindingComponent);
    }
}
