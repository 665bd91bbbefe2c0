/*
 * Holds typed references to the icon, title, subtitle and divider views of the
 * item_community_knowledge_adapter layout, so callers can reach them without looking them up by
 * id. The static factories either inflate that layout or bind a view already inflated from it. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated overloads, which do
 * the work through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id.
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

public abstract class CommunityKnowledgeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * The class is abstract, so it is built only through a subclass that passes in the views it
   * found in the layout; super must run before the final fields are assigned, and each field is
   * set exactly once here.
   */
  public CommunityKnowledgeAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView titleText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * yet added to it.
   */
  @NonNull
  public static CommunityKnowledgeAdapterBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_community_knowledge_adapter layout, because the result of
   * ViewDataBinding.bind is cast to this class.
   */
  public static CommunityKnowledgeAdapterBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityKnowledgeAdapterBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityKnowledgeAdapterBinding>inflateInternal(inflater, R.layout.item_community_knowledge_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityKnowledgeAdapterBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityKnowledgeAdapterBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a view that has no parent and no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<CommunityKnowledgeAdapterBinding>inflateInternal(inflater, R.layout.item_community_knowledge_adapter, null, false, component);
  }

  @Deprecated
  public static CommunityKnowledgeAdapterBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (CommunityKnowledgeAdapterBinding) ViewDataBinding.bind(component, view, R.layout.item_community_knowledge_adapter);
  }
}
