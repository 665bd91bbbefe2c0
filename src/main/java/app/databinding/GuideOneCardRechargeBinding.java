/*
 * Binds R.layout.activity_guideonecardrecharge, whose class and layout names differ, and keeps
 * references to its SimpleButton and FraToolBar. The default-component factories delegate to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id and cast the result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

public abstract class GuideOneCardRechargeBinding extends ViewDataBinding
{

    @NonNull
    public final SimpleButton submitButton;

    @NonNull
    public final FraToolBar toolBar;

    /**
     * The base class gets the component, root and localFieldCount first. Then the two final
     * references are stored.
     */
    public GuideOneCardRechargeBinding(Object bindingComponent, View root, int localFieldCount, SimpleButton submitButton, FraToolBar toolBar)
    {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.toolBar = toolBar;
    }

    @NonNull
    public static GuideOneCardRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Fills in DataBindingUtil.getDefaultComponent(), so callers without a custom component
        // never touch the deprecated overload directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GuideOneCardRechargeBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideOneCardRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The layout id here is the only link between this class and its resource. Renaming the
        // layout means changing it in all three deprecated overloads, because each names it
        // separately.
        return (GuideOneCardRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guideonecardrecharge, root, attachToRoot, component);
    }

    @NonNull
    public static GuideOneCardRechargeBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideOneCardRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Inflates with a null parent and no attachment, leaving placement of the returned root to
        // the caller.
        return (GuideOneCardRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guideonecardrecharge, null, false, component);
    }

    @Deprecated
    public static GuideOneCardRechargeBinding bind(@NonNull View view, @Nullable Object component)
    {
        // Binding a view inflated from another layout would not produce this type, and the cast
        // would then fail.
        return (GuideOneCardRechargeBinding) ViewDataBinding.bind(component, view, R.layout.activity_guideonecardrecharge);
    }
}
