/*
 * Runs Bluetooth LE scanning in timed cycles on one shared instance, using the adapter's legacy
 * callback below Lollipop and the BluetoothLeScanner API from Lollipop on. startScan stores the
 * mode, service UUIDs, listener, intervals and cycle count, then posts MSG_START_SCAN. The handler
 * then starts a platform scan and schedules MSG_STOP_SCAN after scanInterval seconds. On each stop
 * it either schedules the next start after retryInterval seconds or, once the count reaches zero,
 * clears scanning and reports OK. A registered state receiver restarts scanning ten seconds after
 * the adapter turns on and tears it down when it turns off. Hits from both callback types are
 * posted to the same handler, and getInstance must run before any other call.
 */
package app.ble;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;

import ble.request.ResultCode;

import com.sdk.ble.util.ByteUtils;

import com.mt.sdk.ble.MTBLEDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleConnectorBase {
	public static final int MSG_START_SCAN = 2;
	public static final int MSG_STOP_SCAN = 3;
	/**
	 * Drives the scan cycle. It is built with no Looper argument, so it runs on the looper of the
	 * thread that created the instance, and that is also where device results reach the listener.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_START_SCAN:
				// Both checks drop a start that was queued before stopScan or before the adapter
				// went off. Nothing is started and no stop is scheduled, so the cycle ends there.
				if (isScanning() && isEnabled()) {
					startPlatformScanOf(getScanMode(), getServiceUuids());
					// Intervals are in seconds; for example, scanInterval 5 stops the scan 5000 ms
					// later, and an interval of 0 posts the stop at once.
					handler.sendEmptyMessageDelayed(MSG_STOP_SCAN,
							getScanInterval() * 1000);
				}
				break;
			case MSG_STOP_SCAN:
				if (isScanning() && isEnabled()) {
					stopInternal();
					// -1 marks endless cycling (startScan maps retryCount 0 to it), so the count
					// is never decremented in that case.
					if (getRemainingCount() == -1) {
						handler.sendEmptyMessageDelayed(MSG_START_SCAN,
								getRetryInterval() * 1000);
					} else {
						// Example: retryCount 2 runs two windows. The first stop leaves 1 and
						// schedules a restart; the second stop leaves 0, clears scanning and
						// reports the OK code.
						setRemainingCount(getRemainingCount() - 1);
						if (getRemainingCount() == 0) {
							setScanning(false);
							getListener().onStatus(ResultCode.codes.get("OK"));
						} else {
							handler.sendEmptyMessageDelayed(MSG_START_SCAN,
									getRetryInterval() * 1000);
						}
					}
				}
				break;
			}
		}

		// These accessors sit inside the anonymous handler and read and write the outer instance's
		// remainingCount.
		private int getRemainingCount() {
			return remainingCount;
		}

		private void setRemainingCount(int remainingCount) {
			BleConnectorBase.this.remainingCount = remainingCount;
		}
	};

	private int getScanInterval() {
		return scanInterval;
	}

	private int getRetryInterval() {
		return retryInterval;
	}

	private ScanListener getListener() {
		return listener;
	}

	private boolean stopInternal() {
		return stopPlatformScan();
	}

	// 系统蓝牙状态监听
	public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
				// Adapter changes are ignored unless a scan session is active.
				if (!isScanning())
					return;
				if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
					// The restart waits a fixed 10000 ms after the adapter reports ON, regardless
					// of the configured intervals.
					handler.sendEmptyMessageDelayed(MSG_START_SCAN, 10000);
				} else if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
					stopInternal();
					// Pending start and stop messages are dropped so no cycle resumes by itself.
					// An endless session (-1) stays flagged as scanning and is resumed by the next
					// STATE_ON, while a counted session ends and reports the bleunable code.
					handler.removeMessages(MSG_START_SCAN);
					handler.removeMessages(MSG_STOP_SCAN);
					if (remainingCount != -1) {
						setScanning(false);
						getListener().onStatus(
								ResultCode.codes.get("bleunable"));
					}
				}

			}
		}

	};

	@Override
	public void finalize() throws Throwable {
		super.finalize();
		// Undoes the registerReceiver call made in init.
		this.appContext.unregisterReceiver(stateReceiver);
	}

	private ScanMode getScanMode() {
		return scanMode;
	}

	private UUID[] getServiceUuids() {
		return serviceUuids;
	}

	/**
	 * Seconds a scan stays on, seconds between scans, and windows left (-1 means no limit);
	 * startScan sets all three.
	 */
	public int scanInterval = 0;
	public int retryInterval = 0;
	public int remainingCount = 0;

	/**
	 * Set by getInstance; startScan and stopScan check adapter state through this field rather
	 * than through this.
	 */
	public static BleConnectorBase instance;
	public Context appContext;
	public boolean scanning = false;// 是否正在扫描标记
	public BluetoothManager bluetoothManager;
	public BluetoothAdapter bluetoothAdapter;

	public ScanMode scanMode;
	public UUID[] serviceUuids;
	public ScanListener listener;

	/**
	 * 扫描结果监听
	 * 
	 */
	public interface ScanListener {
		/**
		 * 检测到蓝牙设备
		 */
		public void onDeviceFound(MTBLEDevice bleDevice);

		/**
		 * 获取接口返回的状态码
		 */
		public void onStatus(ResultCode resultCode);

		/**
		 * 扫描错误信息
		 */
		public void onError(int errorCode, String message);
	}

	/**
	 * 扫描方式 在不同状态下的功率消耗 LOWPOWER 低功耗<br>
	 * BLANCE: 平衡<br>
	 * FAST 高功率
	 */
	public enum ScanMode {
		LOWPOWER, BLANCE, FAST,
	}

	private void setScanning(boolean scanning) {
		this.scanning = scanning;
	}

	public boolean isScanning() {
		return scanning;
	}

	/**
	 * Returns false when the listener or mode is null, a session is already running, or the
	 * adapter is off. Otherwise it stores the session settings, sets scanning before posting the
	 * first start so the handler's isScanning check passes, and returns true.
	 */
	public boolean startScan(final ScanMode scanMode,
			final UUID[] serviceUuids, final ScanListener listener,
			int scanInterval, int retryInterval, int retryCount) {
		ByteUtils.log("开始扫描");
		if (listener == null || scanMode == null) {
			return false;
		}
		if (isScanning()) {
			return false;
		}
		if (!instance.isEnabled()) {
			return false;
		}
		this.scanInterval = scanInterval;
		this.retryInterval = retryInterval;
		// retryCount 0 requests endless cycling, stored as -1; any other value is the number of
		// scan windows to run.
		if (retryCount == 0) {
			remainingCount = -1;
		} else {
			remainingCount = retryCount;
		}
		this.setScanning(true);
		this.listener = listener;
		this.scanMode = scanMode;
		this.serviceUuids = serviceUuids;
		handler.sendEmptyMessage(MSG_START_SCAN);
		return true;
	}

	/**
	 * Queued cycle messages are cancelled and the platform scan is stopped only while a session
	 * runs. Scanning is cleared on every path, but the result is false when the adapter is off,
	 * and then no platform stop is attempted.
	 */
	public boolean stopScan() {
		ByteUtils.log("停止扫描");
		if (!instance.isEnabled()) {
			setScanning(false);
			return false;
		}
		if (scanning) {
			handler.removeMessages(MSG_START_SCAN);
			handler.removeMessages(MSG_STOP_SCAN);
			stopPlatformScan();
		}
		setScanning(false);
		return true;

	}

	/** {@link #getInstance(Context)}操作之后，会存储instance */
	public BleConnectorBase() {
	}

	/**
	 * Creates and initializes the shared instance on first call. Below API 18 it returns null and
	 * stores nothing; both later branches build the same object, and the version split happens
	 * inside init. Only the first context passed is kept.
	 */
	public static BleConnectorBase getInstance(Context context) {
		if (instance == null) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
				return null;
			} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				// 4.3到5.0的情况
				instance = new BleConnectorBase();
				instance.init(context);
			} else {
				// 5.0以上
				instance = new BleConnectorBase();
				instance.init(context);
			}
		}
		return instance;

	}

	private void init(Context context) {
		this.appContext = context;
		bluetoothManager = (BluetoothManager) appContext
				.getSystemService(Context.BLUETOOTH_SERVICE);
		bluetoothAdapter = bluetoothManager.getAdapter();
		// Only one of the two scanners is created, and startPlatformScan and stopPlatformScan pick
		// the same one with the same version test.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			legacyScanner = new LegacyScanner(bluetoothAdapter);
		} else {
			lollipopScanner = new LollipopScanner(bluetoothAdapter);
		}
		IntentFilter filter = new IntentFilter(
				BluetoothAdapter.ACTION_STATE_CHANGED);
		this.appContext.registerReceiver(stateReceiver, filter);
	}

	/**
	 * @return true表示当前设备支持ble功能，否则不支持
	 */
	public boolean isReady() {
		// True only when the system service and adapter were obtained; it says nothing about
		// whether Bluetooth is switched on.
		if (bluetoothManager == null || bluetoothAdapter == null) {
			return false;
		}
		return true;
	}

	/**
	 * 设置蓝牙可用或不可用
	 * 
	 */
	public boolean setBluetoothEnabled(boolean enabled) {
		if (!isReady()) {
			return false;
		}
		if (enabled) {
			bluetoothAdapter.enable();
		} else {
			bluetoothAdapter.disable();
		}
		return true;
	}

	/**
	 * 获取mac地址,如果蓝牙适配器不存在，返回null
	 */
	public String getAddress() {
		String address = null;
		if (bluetoothAdapter == null) {
			return address;
		}
		address = bluetoothAdapter.getAddress();
		return address;
	}

	/**
	 * 当前蓝牙是否可用
	 */
	public boolean isEnabled() {
		if (!isReady()) {
			return false;
		}
		return bluetoothAdapter.isEnabled();
	}

	private boolean startPlatformScanOf(ScanMode scanMode, UUID[] serviceUuids) {
		return startPlatformScan(scanMode, serviceUuids);
	}

	/**
	 * 底层真正调用扫描接口，区分50 和43蓝牙扫描方式
	 * 
	 */

	public LegacyScanner legacyScanner;// 4_3扫描方式
	public LollipopScanner lollipopScanner;// 5_0扫描方式

	@SuppressLint("NewApi")
	private boolean startPlatformScan(ScanMode scanMode, UUID[] serviceUuids) {

		// While paused, a cycle start reports success but scans nothing. The handler still
		// schedules the stop, so counted cycles keep counting down.
		if (paused) {
			return true;
		}

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			legacyScanner.startLegacyScan(serviceUuids, listener);
		} else {
			lollipopScanner.startLollipopScan(scanMode, serviceUuids, listener);
		}
		return true;
	}

	/**
	 * Pausing stops the current platform scan at once. Resuming starts nothing by itself; the next
	 * MSG_START_SCAN of a running cycle does.
	 */
	public void setPaused(boolean paused) {
		this.paused = paused;

		if (this.paused) {
			stopPlatformScan();
			System.out.println("暂停扫描");
		} else {
			System.out.println("恢复扫描");
		}
	}

	private boolean stopPlatformScan() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			System.out.println("mScan4_3.stopScan");
			legacyScanner.stopLegacyScan();
		} else {
			lollipopScanner.stopLollipopScan();
		}

		return true;
	}

	public boolean paused = false;// 暂停标志位

	/**
	 * 
	 * 蓝牙扫描类的4.3扫描方式实现
	 * 
	 */
	@SuppressWarnings("deprecation")
	public class LegacyScanner {

		/**
		 * Set on each start and read by the posted DeviceFoundTask when a device is reported.
		 */
		public ScanListener listener;

		public BluetoothAdapter adapter;
		@SuppressWarnings("deprecation")
		public android.bluetooth.BluetoothAdapter.LeScanCallback leCallback = new LegacyScanCallback(
				this);

		public LegacyScanner(BluetoothAdapter adapter) {
			this.adapter = adapter;
		}

		public boolean startLegacyScan(UUID[] serviceUuids, ScanListener listener) {
			System.out.println("4.3 scan");
			this.listener = listener;
			// A null UUID array scans without a service filter.
			adapter.startLeScan(serviceUuids, leCallback);
			return true;
		}

		public boolean stopLegacyScan() {
			adapter.stopLeScan(leCallback);
			return true;
		}

		public ScanListener getListener() {
			return listener;
		}

		public BleConnectorBase getOuter() {
			return BleConnectorBase.this;
		}

	}

	/**
	 * 
	 * 蓝牙扫描类的5_0扫描方式实现
	 * 
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public class LollipopScanner {

		public ScanListener listener;

		public BluetoothAdapter adapter;
		public ScanCallback scanCallback = new LollipopScanCallback(this);

		public LollipopScanner(BluetoothAdapter adapter) {
			this.adapter = adapter;
		}

		public boolean startLollipopScan(ScanMode scanMode, UUID[] uuids,
				ScanListener listener) {
			System.out.println("5.0 scan");
			// There is no scanner when Bluetooth is off. This method then returns false, the
			// handler ignores that result, and the cycle goes on.
			BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
			if (scanner == null)
				return false;
			this.listener = listener;

			List<ScanFilter> filters = new ArrayList<ScanFilter>();// 过滤器
			// Each UUID becomes its own filter and a device matching any of them is reported; an
			// empty list means no filtering.
			if (uuids != null) {
				for (UUID uuid : uuids) {
					ScanFilter filter = new ScanFilter.Builder()
							.setServiceUuid(new ParcelUuid(uuid)).build();
					filters.add(filter);
				}
			}
			// 构建扫描设置
			ScanSettings settings;
			int android5ScanMode;
			// FAST, and any other non-null mode, maps to low latency.
			if (scanMode == ScanMode.LOWPOWER) {
				android5ScanMode = ScanSettings.SCAN_MODE_LOW_POWER;
			} else if (scanMode == ScanMode.BLANCE) {
				android5ScanMode = ScanSettings.SCAN_MODE_BALANCED;
			} else {
				android5ScanMode = ScanSettings.SCAN_MODE_LOW_LATENCY;
			}
			settings = new ScanSettings.Builder()
					.setScanMode(android5ScanMode).build();
			scanner.startScan(filters, settings, scanCallback);
			return true;
		}

		public boolean stopLollipopScan() {
			// When the adapter is off or has no scanner, the method returns without stopping,
			// which is the state during STATE_OFF teardown.
			if (!isEnabled()) {
				return true;
			}
			BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
			if (scanner == null)
				return true;
			scanner.stopScan(scanCallback);
			return true;
		}

		public ScanListener getListener() {
			return listener;
		}

		public BleConnectorBase getOuter() {
			return BleConnectorBase.this;
		}

	}

}
