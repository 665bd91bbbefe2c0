/*
 * Holds a final, typed reference to each identified view of the fragment_my layout, so callers
 * reach widgets such as refreshLayout, scrollView or nameText without findViewById or casts.
 * Instances come only from the static factories, because the class is abstract. The inflate
 * overloads build a new view tree from R.layout.fragment_my and the bind overloads wrap an
 * existing one. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take one, and those call the ViewDataBinding helpers with
 * the layout id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.my.view.ObservableScrollView;
import com.cylenex.yasinframe.view.EmoticonsTextView;
import android.databinding.DataBindingUtil;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView settingsImage;
    @NonNull
    public final LinearLayout profileInfo;
    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final LinearLayout walletLayout;
    @NonNull
    public final LinearLayout ticketLayout;
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final LinearLayout settingLayout;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final LinearLayout serviceLayout;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final LinearLayout helpLayout;
    @NonNull
    public final LinearLayout inviteLayout;
    @NonNull
    public final LinearLayout rechargeLayout;
    @NonNull
    public final LinearLayout extraLayout1;
    @NonNull
    public final LinearLayout extraLayout2;
    @NonNull
    public final LinearLayout extraLayout3;
    @NonNull
    public final LinearLayout extraLayout4;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final TextView unreadText;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final EmoticonsTextView signatureText;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;

    /**
     * The 41 view parameters after _localFieldCount are matched by position, not by name. Many
     * neighbours share a type (eighteen LinearLayouts in a row, then runs of TextViews), so
     * swapping two of them still compiles but silently binds the wrong widget to a field.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, FrameLayout frameLayout, ImageView avatarImage, ImageView settingsImage, LinearLayout profileInfo, LinearLayout orderLayout, LinearLayout couponLayout, LinearLayout walletLayout, LinearLayout ticketLayout, LinearLayout accountLayout, LinearLayout settingLayout, LinearLayout messageLayout, LinearLayout serviceLayout, LinearLayout contactLayout, LinearLayout feedbackLayout, LinearLayout helpLayout, LinearLayout inviteLayout, LinearLayout rechargeLayout, LinearLayout extraLayout1, LinearLayout extraLayout2, LinearLayout extraLayout3, LinearLayout extraLayout4, ObservableScrollView scrollView, RelativeLayout headerLayout, Toolbar toolBar, TextView nameText, TextView phoneText, TextView levelText, TextView pointsText, TextView balanceText, TextView couponText, TextView orderCountText, TextView unreadText, TextView signText, TextView versionText, EmoticonsTextView signatureText, TextView nickText, TextView roleText, View divider1, View divider2, View divider3) {
        // Java requires the super call before any field is set. The three leading values belong to
        // ViewDataBinding and pass through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field is assigned exactly once here, and no null check is made despite the
        // @NonNull annotations.
        this.refreshLayout = refreshLayout;
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.settingsImage = settingsImage;
        this.profileInfo = profileInfo;
        this.orderLayout = orderLayout;
        this.couponLayout = couponLayout;
        this.walletLayout = walletLayout;
        this.ticketLayout = ticketLayout;
        this.accountLayout = accountLayout;
        this.settingLayout = settingLayout;
        this.messageLayout = messageLayout;
        this.serviceLayout = serviceLayout;
        this.contactLayout = contactLayout;
        this.feedbackLayout = feedbackLayout;
        this.helpLayout = helpLayout;
        this.inviteLayout = inviteLayout;
        this.rechargeLayout = rechargeLayout;
        this.extraLayout1 = extraLayout1;
        this.extraLayout2 = extraLayout2;
        this.extraLayout3 = extraLayout3;
        this.extraLayout4 = extraLayout4;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.toolBar = toolBar;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.balanceText = balanceText;
        this.couponText = couponText;
        this.orderCountText = orderCountText;
        this.unreadText = unreadText;
        this.signText = signText;
        this.versionText = versionText;
        this.signatureText = signatureText;
        this.nickText = nickText;
        this.roleText = roleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree that was inflated elsewhere, using the default component. This is useful
     * when something other than these factories performed the inflation.
     */
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths reach this single call, so R.layout.fragment_my here decides which XML
        // feeds the fields above.
        return inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument bind is the inherited ViewDataBinding helper, selected by putting
        // component first. The cast throws ClassCastException if the binding it returns is not a
        // FragmentMyBinding.
        return (FragmentMyBinding) bind(component, view, com.syvivia.proprietor.R.layout.fragment_my);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument inflate overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so LayoutInflater ignores the layout_
        // attributes on the layout's top element. The caller must set layout params when adding
        // the returned root to a container.
        return inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

}
