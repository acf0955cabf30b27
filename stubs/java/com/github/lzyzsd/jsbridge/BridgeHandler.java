// Stand-in for JsBridge's BridgeHandler: native code a web page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
