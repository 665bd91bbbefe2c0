package com.telvozo.access.interfaces;

import com.telvozo.access.entity.TelvozoGateInfo;

import java.util.ArrayList;

/**
 * Result of an open by BLE code: the gate opened, several gates in range to choose from, or a
 * failure with an ErrorCode (gateId null when no gate was picked).
 */
public interface TelvozoBluetoothOperationListener {
    void onSuccess(String gateId);

    void onSelect(ArrayList<TelvozoGateInfo> gateInfos);

    /**
     * errorInfo holds the ErrorCode as a String; check gateId for null before using it.
     */
    void onFailure(String gateId, String errorInfo);
}
