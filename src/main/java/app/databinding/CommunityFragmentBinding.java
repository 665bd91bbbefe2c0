/*
 * Holds typed references to thirteen views of the fragment_community layout: two SimpleButtons,
 * two RelativeLayouts, an EmoticonsEditText, two LinearLayouts, a TwinklingRefreshLayout, two
 * RecyclerViews, a FraToolBar and two TextViews. The constructor fills every field once, so
 * callers reach the views through these fields. All inflate and bind overloads converge on
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.EmoticonsEditText;
import android.databinding.DataBindingUtil;

public abstract class CommunityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton leftButton;

  @NonNull
  public final SimpleButton rightButton;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final EmoticonsEditText inputEditText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  /**
   * Arguments are matched by position, not by name, so swapping two same-typed parameters such as
   * leftButton and rightButton, or firstList and secondList, would compile but store the wrong
   * view.
   */
  public CommunityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton leftButton, SimpleButton rightButton, RelativeLayout topLayout,
      RelativeLayout middleLayout, EmoticonsEditText inputEditText, LinearLayout leftLayout,
      LinearLayout rightLayout, TwinklingRefreshLayout refreshLayout, RecyclerView firstList,
      RecyclerView secondList, FraToolBar toolBar, TextView titleText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.inputEditText = inputEditText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.refreshLayout = refreshLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this binds a view tree that already exists and creates no new views.
   */
  public static CommunityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommunityFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means no layout params from a container are applied to the root
    // of fragment_community.
    return (CommunityFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  @Deprecated
  public static CommunityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first and the view second, matching the inherited static
    // ViewDataBinding.bind rather than this method's own parameter order.
    return (CommunityFragmentBinding)bind(component, view, R.layout.fragment_community);
  }
}
