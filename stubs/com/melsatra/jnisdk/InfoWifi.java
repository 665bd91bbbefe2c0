// Stand-in for the DongDong intercom SDK's record com.melsatra.jnisdk.InfoWifi: one Wi-Fi network a
// device reports in its Wi-Fi list. Its native client fills it; with no intercom server or device,
// none is ever created. The app only passes it on, so it has no fields here.
package com.melsatra.jnisdk;

import java.io.Serializable;

public class InfoWifi implements Serializable {
}
