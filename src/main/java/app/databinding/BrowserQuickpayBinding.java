/*
 * Binds the activity_browser_quickpay layout to typed fields for its toolbar and bridge web view.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The shorter overloads fill in DataBindingUtil.getDefaultComponent(), and the parentless ones
 * use a null parent with no attaching.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.base.jsbridge.CustBridgeWebView;

public abstract class BrowserQuickpayBinding extends ViewDataBinding {
  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final CustBridgeWebView webView;

  /**
   * Hands root and local field count to ViewDataBinding before storing the two final views, which
   * are set only here.
   */
  public BrowserQuickpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FraToolBar toolBar, CustBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @NonNull
  public static BrowserQuickpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component from DataBindingUtil.getDefaultComponent() as the default for the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static BrowserQuickpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserQuickpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Parent supplies layout params for the root, and attachToParent decides whether the root is
    // also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser_quickpay, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static BrowserQuickpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserQuickpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is left unattached for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser_quickpay, null, false, bindingComponent);
  }

  @Deprecated
  public static BrowserQuickpayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_browser_quickpay; otherwise it throws
    // ClassCastException.
    return (BrowserQuickpayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_browser_quickpay);
  }
}
