/*
 * Exposes the icon and title views of the community activity item layout as typed final fields, so
 * callers read them directly instead of looking views up by id. An instance comes either from an
 * inflate overload, which inflates the layout, or from bind, which wraps a view already inflated
 * from it. Each of these paths ends in a ViewDataBinding call keyed by the same layout resource.
 * The overloads without a component argument pass DataBindingUtil's default component, while the
 * deprecated ones accept it from the caller.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

/**
 * Abstract, so the object returned by inflate or bind is a concrete subclass that the data binding
 * library pairs with this layout.
 */
public abstract class CommunityActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public CommunityActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static CommunityActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommunityActivityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_activity_adapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CommunityActivityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_activity_adapter, null, false, bindingComponent);
  }

  @Deprecated
  public static CommunityActivityItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CommunityActivityItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_community_activity_adapter);
  }
}
