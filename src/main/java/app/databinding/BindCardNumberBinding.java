/*
 * Holds typed references to the seven views of the activity_boundcard_cardnumber layout: two
 * buttons, an input field, two containers, a toolbar and a hint text. Callers get an instance from
 * an inflate or bind factory. Each shorter overload adds DataBindingUtil's default component and
 * forwards to a deprecated overload, which passes the layout id to ViewDataBinding and casts the
 * result to this type.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

/**
 * Abstract, so an instance is always a subclass; the factories below obtain one from
 * ViewDataBinding for this layout id, and callers then read the view fields directly.
 */
public abstract class BindCardNumberBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button scanButton;
    @NonNull
    public final EditText cardNumberInput;
    @NonNull
    public final RelativeLayout cardNumberContainer;
    @NonNull
    public final RelativeLayout bankContainer;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView hintText;

    /**
     * Receives each view already located in the root and stores it once; the fields are final and
     * marked non-null, so a view must be supplied for each and none can be swapped later.
     */
    public BindCardNumberBinding(Object component, View root, int localFieldCount,
                                    Button submitButton, Button scanButton, EditText cardNumberInput,
                                    RelativeLayout cardNumberContainer, RelativeLayout bankContainer,
                                    FraToolBar toolBar, TextView hintText) {
        // The component and localFieldCount go to ViewDataBinding unchanged; this class keeps only
        // the view references.
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.scanButton = scanButton;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberContainer = cardNumberContainer;
        this.bankContainer = bankContainer;
        this.toolBar = toolBar;
        this.hintText = hintText;
    }

    @NonNull
    public static BindCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
        // defaultComponent), so parent supplies layout params while the root stays unattached.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BindCardNumberBinding bind(@NonNull View root) {
        // Wraps a view tree that already exists instead of inflating a new one; root must be the
        // top view of this layout.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        // The cast throws ClassCastException if ViewDataBinding returns a binding of another type
        // for this layout id.
        return (BindCardNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boundcard_cardnumber, group, attachToParent, component);
    }

    @NonNull
    public static BindCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back detached with no parent layout
        // params; the caller must add it to a hierarchy itself.
        return (BindCardNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boundcard_cardnumber, null, false, component);
    }

    @Deprecated
    public static BindCardNumberBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build around root; as with inflate,
        // the cast is checked only at run time.
        return (BindCardNumberBinding) ViewDataBinding.bind(component, root, R.layout.activity_boundcard_cardnumber);
    }

}
