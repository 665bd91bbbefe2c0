/*
 * Applies the same WebView setup from each of the three constructors. It turns off the HTTP cache,
 * turns on DOM storage and file and content access, and blocks cross-origin access from file URLs.
 * It also sets wide-viewport fitting, UTF-8 as the default text encoding, and a user agent tagged
 * with the app version.
 */
package com.cylenex.proprietor.base.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import app.ui.anim.AppContextHolder;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class CustBridgeWebView extends BridgeWebView {

    public CustBridgeWebView(Context context) {
        super(context);
        initSettings(context);
    }

    public CustBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings(context);
    }

    public CustBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings(context);
    }

    private void initSettings(Context context) {
        // LOAD_NO_CACHE sends every load to the network, so pages are never served from a stale
        // local copy.
        this.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setAllowFileAccess(true);
        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setLoadWithOverviewMode(true);
        this.getSettings().setDefaultTextEncodingName("UTF-8");
        this.getSettings().setAllowContentAccess(true);

        this.getSettings().setAllowFileAccessFromFileURLs(false);
        this.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Appends to the stock user agent instead of replacing it, so servers still see the
        // browser details followed by the app tag and version name.
        String ua = this.getSettings().getUserAgentString();
        this.getSettings().setUserAgentString(ua + "; YASINAPP_ANDROID /" + AppContextHolder.getVersionName(context));
    }
}
