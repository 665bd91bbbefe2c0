// Stand-in for the DongDong intercom SDK's record com.melsatra.jnisdk.InfoDeviceStatus: one
// device's online status in the platform's status list. Its native client fills it; with no
// intercom server or device, none is ever created. The app only passes it on, so it has no fields
// here.
package com.melsatra.jnisdk;

import java.io.Serializable;

public class InfoDeviceStatus implements Serializable {
}
