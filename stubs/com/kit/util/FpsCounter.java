// Stand-in for com.kit.util.FpsCounter, the frame-rate counter bundled with the DongDong intercom
// SDK. The SDK's Java layer only creates one (DongDeviceBase.mStatFPS) and never feeds it frames,
// so it has no members here.
package com.kit.util;

public class FpsCounter {
}
