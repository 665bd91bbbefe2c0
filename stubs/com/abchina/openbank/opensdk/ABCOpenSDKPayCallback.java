// Stand-in for the Agricultural Bank of China open-bank pay SDK's callback
// com.abchina.openbank.opensdk.ABCOpenSDKPayCallback: the outcome of a payment.
package com.abchina.openbank.opensdk;

public interface ABCOpenSDKPayCallback {
    void paySuccess();

    void payFailure(ABCOpenSDKPayResult payResult);

    void payCancel();
}
