/*
 * Collects the views of the service_old_version_activity_service_order_details screen into typed
 * fields. The screen has a FraToolBar, a TwinklingRefreshLayout, a ProgressBar, a CardView, a
 * SimpleButton, four layout containers and sixteen TextViews, seven of them simply numbered. The
 * static bind and inflate methods are the only way to get an instance. Each overload without a
 * component parameter forwards DataBindingUtil.getDefaultComponent() to a deprecated overload.
 * That overload calls the ViewDataBinding base class with this layout id and casts the result to
 * this abstract type. The class only stores references and fills in no text, state or listener
 * itself.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

/**
 * 服务订单详情(旧版)
 */
public abstract class OldVersionServiceOrderDetailsBinding extends ViewDataBinding {


    @NonNull
    public final TextView addressView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView orderNoView;

    @NonNull
    public final TextView statusView;

    /**
     * The seven extraTextView fields carry no meaning in this class. Which text each one shows
     * depends on the layout and on whichever code writes to them.
     */
    @NonNull
    public final TextView extraTextView1;

    @NonNull
    public final TextView extraTextView2;

    @NonNull
    public final TextView extraTextView3;

    @NonNull
    public final TextView extraTextView4;

    @NonNull
    public final TextView extraTextView5;

    @NonNull
    public final TextView extraTextView6;

    @NonNull
    public final TextView extraTextView7;

    /**
     * Only the ProgressBar reference is stored. Its visibility and progress are left entirely to
     * the caller.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The TwinklingRefreshLayout is held as-is. No refresh listener is attached here, so
     * pull-to-refresh does nothing until a caller sets one.
     */
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final SimpleButton submitButton;

    @NonNull
    public final TextView titleView;

    /**
     * FraToolBar is a project widget, and this binding only exposes the instance from the layout.
     */
    @NonNull
    public final FraToolBar toolBar;

    /**
     * Takes twenty-five views after the three base arguments and stores each by position. The
     * order is submitButton, cardView, contentLayout, footerLayout, headerLayout, bottomLayout,
     * progressBar, refreshLayout, toolBar, the nine named TextViews, then extraTextView1 to
     * extraTextView7. This differs from the field declaration order. Sixteen TextView and three
     * LinearLayout parameters share types, so a misplaced argument compiles and only shows up as
     * text in the wrong view.
     */
    public OldVersionServiceOrderDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleButton submitButton,
            CardView cardView,
            LinearLayout contentLayout,
            LinearLayout footerLayout,
            RelativeLayout headerLayout,
            LinearLayout bottomLayout,
            ProgressBar progressBar,
            TwinklingRefreshLayout refreshLayout,
            FraToolBar toolBar,
            TextView titleView,
            TextView orderNoView,
            TextView statusView,
            TextView addressView,
            TextView timeView,
            TextView priceView,
            TextView totalView,
            TextView discountView,
            TextView noteView,
            TextView extraTextView1,
            TextView extraTextView2,
            TextView extraTextView3,
            TextView extraTextView4,
            TextView extraTextView5,
            TextView extraTextView6,
            TextView extraTextView7) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
        this.titleView = titleView;
        this.orderNoView = orderNoView;
        this.statusView = statusView;
        this.addressView = addressView;
        this.timeView = timeView;
        this.priceView = priceView;
        this.totalView = totalView;
        this.discountView = discountView;
        this.noteView = noteView;
        this.extraTextView1 = extraTextView1;
        this.extraTextView2 = extraTextView2;
        this.extraTextView3 = extraTextView3;
        this.extraTextView4 = extraTextView4;
        this.extraTextView5 = extraTextView5;
        this.extraTextView6 = extraTextView6;
        this.extraTextView7 = extraTextView7;
    }

    public static OldVersionServiceOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OldVersionServiceOrderDetailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout, for example the content view an activity
        // set earlier. A view from any other layout breaks the cast to this type.
        return (OldVersionServiceOrderDetailsBinding) bind(bindingComponent, view,
                R.layout.service_old_version_activity_service_order_details);
    }

    @Deprecated
    @NonNull
    public static OldVersionServiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (OldVersionServiceOrderDetailsBinding) inflateInternal(inflater,
                R.layout.service_old_version_activity_service_order_details, null, false,
                bindingComponent);
    }

    @NonNull
    public static OldVersionServiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned binding's getRoot() has no parent, because no container is given. An
        // activity would typically pass that root to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldVersionServiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OldVersionServiceOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here. A null root makes attachToRoot irrelevant, while a
        // non-null root with attachToRoot true adds the inflated view to root at once.
        return (OldVersionServiceOrderDetailsBinding) inflateInternal(inflater,
                R.layout.service_old_version_activity_service_order_details, root, attachToRoot,
                bindingComponent);
    }
}
