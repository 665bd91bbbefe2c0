// Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge): carries one answer across
// the bridge (to the page for a page's call, to the app for BridgeWebView.callHandler).
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
