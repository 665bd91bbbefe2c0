/*
 * Gives typed access to the eight views of the activity_boundcardsucess layout. Static factories
 * either inflate that layout or bind a view already inflated from it. Each public overload funnels
 * into a deprecated one taking an explicit component, which calls ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind and casts the result to this class.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.my.widget.SimpleGroupView;

public abstract class BoundCardSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SimpleGroupView firstGroupView;
    @NonNull
    public final SimpleGroupView secondGroupView;
    @NonNull
    public final SimpleGroupView thirdGroupView;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * The view arguments arrive in the same order as the fields. Swapping two arguments of the
     * same type, such as two of the three SimpleGroupView ones, still compiles but binds the wrong
     * views.
     */
    public BoundCardSuccessBinding(Object bindingComponent, View root, int localFieldCount
            , Button submitButton
            , LinearLayout contentLayout
            , SimpleGroupView firstGroupView
            , SimpleGroupView secondGroupView
            , SimpleGroupView thirdGroupView
            , FraToolBar toolBar
            , TextView titleText
            , TextView messageText
    ) {
        // ViewDataBinding keeps the component and root view. The fields are assigned afterwards
        // and, being final, cannot be reassigned later.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.firstGroupView = firstGroupView;
        this.secondGroupView = secondGroupView;
        this.thirdGroupView = thirdGroupView;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static BoundCardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to the value of
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds rather than inflates, so no new views are created. The view passed in is expected to
     * come from activity_boundcardsucess.
     */
    public static BoundCardSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoundCardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root at once. False only uses root, when it
        // is not null, to build layout parameters.
        return (BoundCardSuccessBinding) inflateInternal(inflater, R.layout.activity_boundcardsucess, root, attachToRoot, bindingComponent);
    }

    /**
     * This is the shortest inflate overload. It leaves the parent and the attachment to the
     * caller.
     */
    @NonNull
    public static BoundCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoundCardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the layout root's layout_ attributes are not applied until the view
        // is attached.
        return (BoundCardSuccessBinding) inflateInternal(inflater, R.layout.activity_boundcardsucess, null, false, bindingComponent);
    }

    @Deprecated
    public static BoundCardSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding result. A binding of another type here throws
        // ClassCastException.
        return (BoundCardSuccessBinding)bind(bindingComponent, view, R.layout.activity_boundcardsucess);
    }
}
