/*
 * Holds the single web view of the fragment_main_news layout and supplies the static inflate and
 * bindView entry points for it. Calls without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding and cast what comes back.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import com.cylenex.proprietor.base.jsbridge.CustBridgeWebView;

public abstract class MainNewsBinding extends ViewDataBinding {
  @NonNull
  public final CustBridgeWebView webView;

  /**
   * Stores the web view the library found; the base class keeps the component, root and field
   * count.
   */
  public MainNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Delegates with the default component from DataBindingUtil. When attachToRoot is true, the view
   * is
   * attached to root.
   */
  @NonNull
  public static MainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainNewsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the view to root. With false, root only supplies
    // layout params.
    return (MainNewsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.fragment_main_news, root, attachToRoot, component);
  }

  @NonNull
  public static MainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainNewsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.fragment_main_news, null, false, component);
  }

  @Deprecated
  public static MainNewsBinding bindView(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view hierarchy instead of inflating one; the layout id tells the library
    // which binding to build for it.
    return (MainNewsBinding)android.databinding.ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.fragment_main_news);
  }
}
