// Stand-in for the DongDong intercom SDK's record com.melsatra.jnisdk.InfoDevConnectSucc: the
// details of a successful device connection, reported by IMobView. Its native client fills it; with
// no intercom server or device, none is ever created. The app only passes it on, so it has no
// fields here.
package com.melsatra.jnisdk;

import java.io.Serializable;

public class InfoDevConnectSucc implements Serializable {
}
