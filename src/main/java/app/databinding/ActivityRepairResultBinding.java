/*
 * Exposes the repair result screen's three views, a RecyclerView, a FraToolBar and an
 * EmoticonsTextView, once R.layout.activity_repair_result is inflated or bound. The factories
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and go through the
 * deprecated overloads. Only those overloads call ViewDataBinding and cast.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.view.EmoticonsTextView;
import android.databinding.DataBindingUtil;

public abstract class ActivityRepairResultBinding extends ViewDataBinding
{

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final EmoticonsTextView contentView;

    public ActivityRepairResultBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, FraToolBar toolBar, EmoticonsTextView contentView)
    {
        // The base class must be initialised before the view fields are assigned, because Java
        // requires the super call to come first.
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.toolBar = toolBar;
        this.contentView = contentView;
    }

    @NonNull
    public static ActivityRepairResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRepairResultBinding bind(@NonNull View view)
    {
        // Its return has no @NonNull annotation, unlike the inflate factories, so callers should
        // not assume a non-null result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The layout id fixed here ties this class to R.layout.activity_repair_result. If the
        // layout id and this class stop matching, the cast fails at run time.
        return (ActivityRepairResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRepairResultBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Same as the four-argument form, but with no parent and no attachment, so the caller adds
        // the returned root to a container itself.
        return (ActivityRepairResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_result, null, false, component);
    }

    @Deprecated
    public static ActivityRepairResultBinding bind(@NonNull View view, @Nullable Object component)
    {
        return (ActivityRepairResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_repair_result);
    }
}
