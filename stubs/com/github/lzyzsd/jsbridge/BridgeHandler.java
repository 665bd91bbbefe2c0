// Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge): a native handler the page
// calls by name; function sends the answer back to the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
