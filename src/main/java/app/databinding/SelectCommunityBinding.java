/*
 * Holds the list, letter side bar and toolbar of the activity_select_community layout and supplies
 * factories that inflate or bind it. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast the returned binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.cylenex.proprietor.base.FraToolBar;

public abstract class SelectCommunityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communityList;

  /**
   * This binding only stores the side bar; nothing here attaches a listener to it.
   */
  @NonNull
  public final WaveSideBar letterSideBar;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * Keeps the three view references in final fields; the base class keeps the component, root and
   * local field count.
   */
  public SelectCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView communityList, WaveSideBar letterSideBar, FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityList = communityList;
    this.letterSideBar = letterSideBar;
    this.toolBar = toolBar;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the view is
   * attached
   * to root.
   */
  @NonNull
  public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectCommunityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this layout id is of another
    // type.
    return (SelectCommunityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_select_community, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the view goes.
    return (SelectCommunityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_select_community, null, false, component);
  }

  @Deprecated
  public static SelectCommunityBinding bindView(@NonNull View view, @Nullable Object component) {
    // No inflation happens here; the existing view is wrapped.
    return (SelectCommunityBinding)android.databinding.ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.activity_select_community);
  }
}
