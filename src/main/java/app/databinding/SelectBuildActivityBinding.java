/*
 * Exposes the R.layout.activity_select_build layout as a binding with a RecyclerView, a
 * WaveSideBar, a toolbar and a single TextView. The static factories either inflate the layout or
 * bind a view already made from it. The short overloads add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which call ViewDataBinding with this layout id and cast
 * the result. The list and the side bar are only held here; any coordination between them belongs
 * to the caller.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

import android.databinding.DataBindingUtil;

public abstract class SelectBuildActivityBinding extends ViewDataBinding {
  
    @NonNull
    public final RecyclerView recyclerView;
  
    @NonNull
    public final WaveSideBar waveSideBar;
  
    @NonNull
    public final FraToolBar toolBar;
  
    @NonNull
    public final TextView textView;

  /**
   * Stores the four views in the order list, side bar, toolbar, text view. Each type appears only
   * once, so a misordered argument would not compile.
   */
  public SelectBuildActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView, WaveSideBar waveSideBar, FraToolBar toolBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.waveSideBar = waveSideBar;
    this.toolBar = toolBar;
    this.textView = textView;
  }

  /**
   * Root, if given, supplies layout params for the top view. With attachToRoot true the hierarchy
   * is added to root as well.
   */
  @NonNull
  public static SelectBuildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the top of an R.layout.activity_select_build hierarchy, since binding uses
   * that id.
   */
  public static SelectBuildActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SelectBuildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (SelectBuildActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_build, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static SelectBuildActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SelectBuildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with no parent and no attachment, so the caller decides where the root
    // view goes.
    return (SelectBuildActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_build, null, false, _bindingComponent);
  }
  @Deprecated
  public static SelectBuildActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast throws ClassCastException if the library's binding for this layout is not of this
    // type.
    return (SelectBuildActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_select_build);
  }
}
