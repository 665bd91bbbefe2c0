/*
 * Gives typed access to the views of the activity_cheweizulin_details layout: a SimpleButton, two
 * LinearLayouts, a ProgressBar, a TwinklingRefreshLayout, a RelativeLayout, the toolbar, six
 * TextViews and a plain View. The layout id does not follow the class name, and the inflate and
 * bind overloads name it directly. Short overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which call ViewDataBinding and cast its result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class ActivityParkingLeaseDetailsBinding extends ViewDataBinding {

    @NonNull
    public final SimpleButton primaryButton;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * This field is typed only as View, so callers must cast it to use anything beyond the View
     * API.
     */
    @NonNull
    public final View view;

    /**
     * Views are stored in parameter order. The two LinearLayouts share a type, as do the six
     * TextViews, so a swap at the call site compiles but assigns the wrong fields.
     */
    public ActivityParkingLeaseDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , SimpleButton primaryButton
            , LinearLayout leftLayout
            , LinearLayout rightLayout
            , ProgressBar progressBar
            , TwinklingRefreshLayout refreshLayout
            , RelativeLayout contentLayout
            , FraToolBar toolBar
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , View view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.toolBar = toolBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        // The parameter named view hides the field of the same name inside the constructor, so
        // this is needed here. Dropping it would assign the parameter to itself and leave the
        // final field unset, which the compiler rejects.
        this.view = view;
    }

    @NonNull
    public static ActivityParkingLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() so callers need not pick a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
     * container.
     */
    @NonNull
    public static ActivityParkingLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityParkingLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityParkingLeaseDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cheweizulin_details, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityParkingLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityParkingLeaseDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cheweizulin_details, null, false, bindingComponent);
    }

    /**
     * The parameter view is unrelated to the field view, since this static method has no instance
     * to read from. It expects a tree inflated from this layout.
     */
    public static ActivityParkingLeaseDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParkingLeaseDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityParkingLeaseDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cheweizulin_details);
    }
}
