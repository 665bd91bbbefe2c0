/*
 * Provides typed access to the fifteen views of the activity_sign_in layout. These are a confirm
 * Button and a help SimpleButton, four LinearLayout sections, a header RelativeLayout, three
 * RecyclerViews, a FraToolBar and four TextViews for points, days, week and tip. Callers get the
 * binding from an inflate method, or from bind on an existing view, and then work with the fields.
 * Every factory passes this layout id, taken from the app's R class by its full name, to
 * ViewDataBinding and casts the result to this abstract type. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

import android.databinding.DataBindingUtil;

public abstract class SignInBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final SimpleButton helpButton;
    @NonNull
    public final LinearLayout dayLayout;
    @NonNull
    public final LinearLayout weekLayout;
    @NonNull
    public final LinearLayout monthLayout;
    @NonNull
    public final LinearLayout rewardLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView dayList;
    @NonNull
    public final RecyclerView weekList;
    @NonNull
    public final RecyclerView rewardList;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final TextView tipText;

    /**
     * The arguments are stored positionally in the fields of the same name. With four
     * LinearLayouts, three RecyclerViews and four TextViews among them, a call with two same-typed
     * arguments swapped compiles and binds the wrong views. The root view and local field count go
     * to the ViewDataBinding constructor.
     */
    public SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, SimpleButton helpButton, LinearLayout dayLayout, LinearLayout weekLayout,
            LinearLayout monthLayout, LinearLayout rewardLayout,
            RelativeLayout headerLayout, RecyclerView dayList, RecyclerView weekList,
            RecyclerView rewardList, FraToolBar toolBar, TextView pointsText, TextView daysText,
            TextView weekText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.helpButton = helpButton;
        this.dayLayout = dayLayout;
        this.weekLayout = weekLayout;
        this.monthLayout = monthLayout;
        this.rewardLayout = rewardLayout;
        this.headerLayout = headerLayout;
        this.dayList = dayList;
        this.weekList = weekList;
        this.rewardList = rewardList;
        this.toolBar = toolBar;
        this.pointsText = pointsText;
        this.daysText = daysText;
        this.weekText = weekText;
        this.tipText = tipText;
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null until the app registers one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // If attachToRoot is true the inflated screen is added to root, and root also provides its
        // layout parameters. The cast succeeds only when this layout id belongs to SignInBinding.
        return (SignInBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null parent returns the view detached, without the layout_ attributes of its
        // root element applied.
        return (SignInBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_sign_in, null, false, bindingComponent);
    }

    @Deprecated
    public static SignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from activity_sign_in instead of
        // building new views.
        return (SignInBinding)ViewDataBinding.bind(bindingComponent, view, com.syvivia.proprietor.R.layout.activity_sign_in);
    }
}
