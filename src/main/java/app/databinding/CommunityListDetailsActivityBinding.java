/*
 * Exposes the twenty-one views of the R.layout.activity_community_list_details layout as final
 * fields of a data-binding object. The views include an emoticon text editor and display, a
 * nine-grid image view, a refresh layout, a nested scroll view, a list, a toolbar and a submit
 * button. Instances come only from the static factories. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The constructor
 * only receives the views already located by the library and stores them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.ninegrid.NineGridView;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.EmoticonsEditText;
import com.cylenex.yasinframe.view.EmoticonsTextView;

import android.databinding.DataBindingUtil;

public abstract class CommunityListDetailsActivityBinding extends ViewDataBinding {
  
    /**
     * Every field below is final and set exactly once, from the constructor parameter of the same
     * name; none is reassigned later, so they stay bound to the views of one inflated hierarchy.
     */
    @NonNull
    public final EmoticonsEditText editText;
  
    @NonNull
    public final EmoticonsTextView emoticonsTextView;
  
    /**
     * The numbered fields (imageView1 to imageView3, linearLayout1 and linearLayout2, textView1 to
     * textView7) are told apart only by their suffix, matching the constructor parameter with the
     * same suffix.
     */
    @NonNull
    public final ImageView imageView1;
  
    @NonNull
    public final ImageView imageView2;
  
    @NonNull
    public final ImageView imageView3;
  
    @NonNull
    public final LinearLayout linearLayout1;
  
    @NonNull
    public final LinearLayout linearLayout2;
  
    @NonNull
    public final NineGridView nineGridView;
  
    @NonNull
    public final NestedScrollView nestedScrollView;
  
    /**
     * Held as the refresh container type itself, so callers can use its own methods without
     * casting the view.
     */
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
  
    @NonNull
    public final RelativeLayout relativeLayout;
  
    @NonNull
    public final RecyclerView recyclerView;
  
    @NonNull
    public final FraToolBar toolBar;
  
    @NonNull
    public final TextView textView1;
  
    @NonNull
    public final TextView textView2;
  
    @NonNull
    public final TextView textView3;
  
    @NonNull
    public final TextView textView4;
  
    @NonNull
    public final TextView textView5;
  
    @NonNull
    public final TextView textView6;
  
    @NonNull
    public final TextView textView7;
  
    /**
     * SimpleButton is a type of its own, so it is not interchangeable with the TextView fields
     * even though all of them are views.
     */
    @NonNull
    public final SimpleButton submitButton;

  /**
   * Receives 21 views in a fixed order. Several share a type: three ImageView, two LinearLayout
   * and seven TextView. Swapping two same-typed arguments still compiles but mislabels the fields,
   * so the argument order and the assignment order must stay in step.
   */
  public CommunityListDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmoticonsEditText editText, EmoticonsTextView emoticonsTextView,
      ImageView imageView1, ImageView imageView2, ImageView imageView3,
      LinearLayout linearLayout1, LinearLayout linearLayout2, NineGridView nineGridView,
      NestedScrollView nestedScrollView, TwinklingRefreshLayout refreshLayout,
      RelativeLayout relativeLayout, RecyclerView recyclerView, FraToolBar toolBar,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, SimpleButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.emoticonsTextView = emoticonsTextView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.nineGridView = nineGridView;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.submitButton = submitButton;
  }

  /**
   * Forwards with the default component. When root is given it supplies layout params, and with
   * attachToRoot true the inflated hierarchy is also added to root.
   */
  @NonNull
  public static CommunityListDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the top of a hierarchy inflated from
   * R.layout.activity_community_list_details, since the overload it calls binds against that
   * layout id.
   */
  public static CommunityListDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CommunityListDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (CommunityListDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_list_details, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static CommunityListDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CommunityListDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the top view gets no parent layout params
    // and has to be placed by the caller.
    return (CommunityListDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_list_details, null, false, _bindingComponent);
  }
  @Deprecated
  public static CommunityListDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (CommunityListDetailsActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_community_list_details);
  }
}
