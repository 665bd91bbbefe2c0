/*
 * Exposes the FraToolBar and the rules TextView of R.layout.activity_sign_in_rules after that
 * layout is inflated or an existing view of it is bound. The factories without a component add
 * DataBindingUtil.getDefaultComponent() and pass the call to the deprecated overloads, which use
 * ViewDataBinding with the layout id and cast the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class SignInRulesBinding extends ViewDataBinding
{

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final TextView rulesView;

    /**
     * The two views have different types, so a swapped argument order would fail to compile rather
     * than mis-wire.
     */
    public SignInRulesBinding(Object bindingComponent, View root, int localFieldCount, FraToolBar toolBar, TextView rulesView)
    {
        // The base class takes the component, root and localFieldCount first, and then both final
        // references are stored.
        super(bindingComponent, root, localFieldCount);
        this.toolBar = toolBar;
        this.rulesView = rulesView;
    }

    @NonNull
    public static SignInRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // attachToRoot adds the tree to root only when root is non-null. LayoutInflater ignores
        // the flag for a null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignInRulesBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignInRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // This layout id is named separately in all three deprecated overloads. Changing the
        // resource means updating each of them, or the cast fails.
        return (SignInRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_rules, root, attachToRoot, component);
    }

    @NonNull
    public static SignInRulesBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignInRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Returns a detached root that the caller must attach or set as content.
        return (SignInRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_rules, null, false, component);
    }

    @Deprecated
    public static SignInRulesBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The view must be the root of an inflated activity_sign_in_rules layout.
        return (SignInRulesBinding) ViewDataBinding.bind(component, view, R.layout.activity_sign_in_rules);
    }
}
