// Stand-in for the Agricultural Bank of China open-bank pay SDK's
// com.abchina.openbank.opensdk.ABCOpenSDKPayResult: why a payment did not go through.
package com.abchina.openbank.opensdk;

public class ABCOpenSDKPayResult {

    public String mMessage;

    public ABCOpenSDKPayResult(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
