/*
 * Exposes the button, RelativeLayout container and CustBridgeWebView of the fragment_shiji layout
 * as final fields. A binding is created by inflating that layout or by wrapping a view already
 * built from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cylenex.proprietor.base.jsbridge.CustBridgeWebView;

public abstract class ShijiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final CustBridgeWebView webView;

    /**
     * Only stores the views; the web view is not configured here.
     */
    public ShijiBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.Button button, android.widget.RelativeLayout container, CustBridgeWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.webView = webView;
    }

    @NonNull
    public static ShijiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShijiBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShijiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShijiBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.fragment_shiji, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShijiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShijiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShijiBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.fragment_shiji, null, false, bindingComponent);
    }

    @Deprecated
    public static ShijiBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ShijiBinding) bind(bindingComponent, view, com.syvivia.proprietor.R.layout.fragment_shiji);
    }
}
