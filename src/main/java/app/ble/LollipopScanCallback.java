/*
 * Adapts Lollipop scan callbacks. Single results are posted to the connector's handler as a
 * ScanResultTask, and batch results are not forwarded. Failures go straight to the listener on the
 * callback's thread as a numeric code and message.
 */
package app.ble;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

public class LollipopScanCallback extends ScanCallback {

	public final BleConnectorBase.LollipopScanner scanner;

	public LollipopScanCallback(BleConnectorBase.LollipopScanner scanner) {
		this.scanner = scanner;
	}

	@Override
	public void onBatchScanResults(List<ScanResult> results) {
		super.onBatchScanResults(results);

	}

	@Override
	public void onScanFailed(int errorCode) {
		super.onScanFailed(errorCode);
		// Platform error constants map to codes 1 to 3, with internal errors sharing 3; any other
		// value reports 0.
		switch (errorCode) {
		case ScanCallback.SCAN_FAILED_ALREADY_STARTED://开启扫描错误
			scanner.getListener().onError(1, "已经开启了扫描");
			break;
		case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED://应用错误
			scanner.getListener().onError(2, "应用程序没有注册");
			break;
		case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED://不支持BLE
			scanner.getListener().onError(3, "此设备不支持BLE");
			break;
		case ScanCallback.SCAN_FAILED_INTERNAL_ERROR://内部错误
			scanner.getListener().onError(3, "内部错误");
			break;
		default:
			scanner.getListener().onError(0, "未知错误");
			break;
		}
	}

	@Override
	public void onScanResult(int callbackType, final ScanResult result) {
		super.onScanResult(callbackType, result);
		// Null results are skipped before posting, so the task never reads a null result.
		if (result == null) {
			return;
		}
		scanner.getOuter().handler.post(new ScanResultTask(this, result));

	}
}
