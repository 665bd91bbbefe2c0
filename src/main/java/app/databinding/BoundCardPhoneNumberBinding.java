/*
 * Declares the typed view references for the activity_boundcard_phonenumber layout: two buttons,
 * four text fields and a toolbar, all handed to the constructor and then read through public final
 * fields. Static factories either inflate that layout or bind an already inflated view. Each short
 * overload adds DataBindingUtil's default component and delegates to its deprecated counterpart.
 * That counterpart passes the layout id to ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class BoundCardPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final SimpleButton firstButton;
    @NonNull
    public final SimpleButton secondButton;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final EditText thirdEditText;
    @NonNull
    public final EditText fourthEditText;
    @NonNull
    public final FraToolBar toolBar;

    /**
     * The views must already be found inside _root, because this constructor only stores them
     * after the superclass records the component, root and local field count.
     */
    public BoundCardPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleButton firstButton, SimpleButton secondButton, EditText firstEditText, EditText secondEditText, EditText thirdEditText, EditText fourthEditText, FraToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.toolBar = toolBar;
    }

    @NonNull
    public static BoundCardPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BoundCardPhoneNumberBinding bind(@NonNull View view) {
        // Forwards to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoundCardPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (BoundCardPhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boundcard_phonenumber, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BoundCardPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoundCardPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (BoundCardPhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boundcard_phonenumber, null, false, bindingComponent);
    }

    @Deprecated
    public static BoundCardPhoneNumberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // assumes it yields this type.
        return (BoundCardPhoneNumberBinding) bind(bindingComponent, view, R.layout.activity_boundcard_phonenumber);
    }
}
