/*
 * Application subclass holding two static references, null until assigned, that are shared across
 * the whole process.
 */
package com.smarthome.bleself.sdk;

import android.app.Application;

import app.ble.BleConnectorBase;
import client.smart.ble.core.store.BleStore;

public class BluetoothXApplication
  extends Application
{
  public static BleConnectorBase primaryStore;
  public static BleStore secondaryStore;
}
