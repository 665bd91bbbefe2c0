/*
 * Exposes the views of activity_servicepay as final typed fields: a SimpleButton, three
 * ImageViews, four RelativeLayouts and a title TextView. Callers inflate the layout or bind an
 * existing view built from it. The overloads without a component get DataBindingUtil's default
 * component and forward to the deprecated ones. There, ViewDataBinding inflates or binds, and the
 * result is cast to this class.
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
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

public abstract class ServicePayBinding extends ViewDataBinding {
    @NonNull
    public final SimpleButton payButton;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final RelativeLayout rowOne;
    @NonNull
    public final RelativeLayout rowTwo;
    @NonNull
    public final RelativeLayout rowThree;
    @NonNull
    public final RelativeLayout rowFour;
    @NonNull
    public final TextView titleText;

    /**
     * Nine views arrive in a fixed order, and several share a type. Swapping two ImageView or two
     * RelativeLayout arguments would compile yet point fields at the wrong views.
     */
    public ServicePayBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleButton payButton, ImageView imageOne, ImageView imageTwo, ImageView imageThree, RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.titleText = titleText;
    }

    @NonNull
    public static ServicePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot pass through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ServicePayBinding bind(@NonNull View view) {
        // Wraps an existing activity_servicepay view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServicePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // activity_servicepay is the layout inflated here; the cast expects its binding to be this
        // class.
        return (ServicePayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_servicepay, root, attachToRoot, component);
    }

    @NonNull
    public static ServicePayBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent; this leads to inflation with root null and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServicePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ServicePayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_servicepay, null, false, component);
    }

    @Deprecated
    public static ServicePayBinding bind(@NonNull View view, @Nullable Object component) {
        // component may be null and is passed on as given.
        return (ServicePayBinding) ViewDataBinding.bind(component, view, R.layout.activity_servicepay);
    }
}
