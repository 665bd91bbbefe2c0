/*
 * Holds direct references to the four views of R.layout.activity_community_bulletin, either by
 * inflating that layout or by binding a view tree that already contains it. Each convenience
 * factory adds DataBindingUtil.getDefaultComponent() as the binding component and passes the call
 * to a deprecated overload. Those overloads give the layout id to ViewDataBinding and cast the
 * result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

/**
 * Abstract, so callers receive a concrete subclass from ViewDataBinding, never an instance built
 * here directly.
 */
public abstract class ActivityCommunityBulletinBinding extends ViewDataBinding
{

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FraToolBar toolBar;

    public ActivityCommunityBulletinBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView, FraToolBar toolBar)
    {
        // The component, root and localFieldCount go to the base class unchanged, and the view
        // references are stored after it. Being final, the references cannot be reassigned later.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityCommunityBulletinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Routing through the four-argument overload keeps the layout id and the cast in a single
        // place for this path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunityBulletinBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommunityBulletinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The cast works only while this layout id resolves to a subclass of this type. Pointing
        // it at another layout would throw a ClassCastException here.
        return (ActivityCommunityBulletinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_bulletin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommunityBulletinBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommunityBulletinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // With a null parent and attachToRoot false, the tree comes back detached, and the
        // layout's root-level layout parameters are not resolved against any parent.
        return (ActivityCommunityBulletinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_bulletin, null, false, component);
    }

    @Deprecated
    public static ActivityCommunityBulletinBinding bind(@NonNull View view, @Nullable Object component)
    {
        return (ActivityCommunityBulletinBinding) ViewDataBinding.bind(component, view, R.layout.activity_community_bulletin);
    }
}
