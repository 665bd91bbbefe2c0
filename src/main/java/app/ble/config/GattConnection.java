/*
 * Manages one GATT link to a single peripheral: it can scan for the target address, connects with
 * a retry budget, discovers services, and then runs read, write, descriptor, RSSI and
 * chunked-write requests one at a time from requestQueue. Android's GATT callbacks land in
 * GattCallback, which posts each event as a task onto handler, so the connection state machine and
 * queue handling run on the handler's thread. Each result task checks that the head of
 * requestQueue is the request the event belongs to, marks it DONE and calls processQueue.
 * processQueue purges DONE and CANCEL entries and starts the next head, arming requestTimeoutTask.
 * Outcomes are reported through the overridable hooks onResult, onStatus, onError, onFailure and
 * onDataReceived.
 */
package app.ble.config;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import app.ble.BleConnectorBase;
import app.ble.BleConnectorBase.ScanMode;
import ble.request.BleRequest;
import ble.request.ReadCharacteristicRequest;
import ble.request.ReadDescriptorRequest;
import ble.request.ReadRssiRequest;
import ble.request.ResultCode;
import ble.request.SendBigDataRequest;
import ble.request.WriteCharacteristicRequest;
import ble.request.WriteDescriptorRequest;
import ble.request.WriteWithAckRequest;

import com.sdk.ble.util.ByteUtils;

import com.mt.sdk.ble.MTBLEDevice;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The annotation ties the class to API level JELLY_BEAN_MR2, where the BLE GATT client calls it
 * uses are available. An instance tracks one target at a time through address, device and gatt,
 * and the nested tasks change its fields directly.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class GattConnection
{
	/**
	 * Pause in milliseconds between write-without-response chunks; CharacteristicWriteTask uses
	 * the same value, 20, as a literal.
	 */
	public static final int WRITE_NO_RESPONSE_DELAY = 20;

	/**
	 * Created on the constructing thread, so it binds to that thread's Looper; GATT event handling
	 * and the scan, retry and timeout tasks all run there in posting order.
	 */
	public Handler handler = new Handler();

	/**
	 * Free means no connect or disconnect is underway, which includes a successfully connected
	 * link; scanning, connectting and disconnectting gate which callbacks act.
	 */
	public ConnectState state;
	public Context context;
	public BleConnectorBase manager;

	public String address;
	public BluetoothDevice device;
	public BluetoothGatt gatt;

	/**
	 * Readings below this value are ignored by scanCallback but still count as the target being
	 * seen; 0 until connectWithRssi sets it.
	 */
	public int rssiThreshold = 0;
	/**
	 * Scan listener for the RSSI-gated connect started by startLeScan. It ignores results unless
	 * state is scanning and the address matches, records deviceFound for the next cycle, and hands
	 * off to connect() once a reading reaches rssiThreshold.
	 */
	public BleConnectorBase.ScanListener scanCallback = new BleConnectorBase.ScanListener() {
		
		@Override
		public void onStatus(ResultCode code) {
			
		}
		
		@Override
		public void onDeviceFound(MTBLEDevice device) {

			if(state != ConnectState.scanning)
			{
				return;
			}
			
			if(!device.getDevice().getAddress().equals(GattConnection.this.address))
			{
				return;
			}
			System.out.println("找到目标设备->" + device.getDevice().getAddress());
			// Set before the RSSI check, so a weak sighting still makes scanCheckTask choose fast
			// mode for the next cycle.
			GattConnection.this.deviceFound = true;
			
			// Example: with rssiThreshold -70, a reading of -80 is below it and scanning
			// continues; -65 passes and starts the connection.
			if(device.getRssi() < rssiThreshold)
			{
				System.out.println("目标设备距离太远->" + device.getRssi());
				return;
			}
			
			System.out.println("寻找目标设备成功");
			
			// connect() returns busy unless state is free, so the state is reset before the call
			// below.
			state = GattConnection.ConnectState.free;
			
			// All four scan-cycle tasks are dropped so no pending cycle restarts scanning once the
			// connection starts.
			handler.removeCallbacks(scanCheckTask);
			handler.removeCallbacks(scanCycleTask);
			handler.removeCallbacks(fastScanTask);
			handler.removeCallbacks(lowPowerScanTask);
			
			manager.stopScan();
			// needScan false connects directly, and connect() resets the retry budget to
			// maxRetryTimes.
			GattConnection.this.connect(GattConnection.this.address, GattConnection.this.maxRetryTimes, false);
		}

		@Override
		public void onError(int errorCode, String message)
		{
		}
	};



	/**
	 * Each scan cycle lasts 10 seconds (see startLeScan); this task and lowPowerScanTask start the
	 * next cycle in fast or low-power mode.
	 */
	public Runnable fastScanTask = new Runnable()
	{
		@Override
		public void run()
		{
			startLeScan(ScanMode.FAST, rssiThreshold);
		}
	};

	public Runnable lowPowerScanTask = new Runnable()
	{
		@Override
		public void run()
		{
			startLeScan(ScanMode.LOWPOWER, rssiThreshold);
		}
	};

	/**
	 * True once the target address appeared in the current cycle, whatever its RSSI; startLeScan
	 * clears it at the start of each cycle.
	 */
	public boolean deviceFound = false;
	/**
	 * Posted 10 s after each startLeScan: stops the scan and schedules scanCheckTask 1 s later,
	 * leaving a one-second gap between cycles. It does nothing if state has left scanning
	 * meanwhile.
	 */
	public Runnable scanCycleTask = new Runnable()
	{
		@Override
		public void run()
		{
			if(state != ConnectState.scanning)
			{
				return;
			}
			
			manager.stopScan();
			handler.postDelayed(scanCheckTask, 1000);
		}
	};

	/**
	 * Chooses the next cycle's mode: fast when the target was seen last cycle, even too weak to
	 * connect, low power otherwise. No scanTimeoutTask is posted on this path, so cycles repeat
	 * until the device is close enough, Bluetooth goes off or disconnect() cancels them.
	 */
	public Runnable scanCheckTask = new Runnable()
	{
		@Override
		public void run()
		{
			if(state != ConnectState.scanning)
			{
				return;
			}
			
			if(deviceFound)
			{
				handler.post(fastScanTask);
			}
			else
			{
				handler.post(lowPowerScanTask);
			}
		}
	};
	
	/**
	 * Retry budget: connect() copies maxRetryTimes into retryTimes, and connectGatt decrements
	 * retryTimes once per attempt.
	 */
	public int maxRetryTimes;
	public int retryTimes;
	/**
	 * Wall-clock time in milliseconds of the latest status-133 disconnect, written by
	 * GattCallback; 0 until one occurs.
	 */
	public long last133Time = 0;
	public BluetoothGattCallback gattCallback = new GattCallback(this);
	/**
	 * Receives Android's GATT callbacks, which arrive on a binder thread, and turns each into a
	 * task posted to connection.handler. It is static with an explicit connection reference, and
	 * its tasks reach GattConnection's fields through the private static accessors at the end of
	 * the class.
	 */
	private static class GattCallback extends BluetoothGattCallback
	{
		private final GattConnection connection;
		
		public GattCallback(GattConnection connection)
		{
			this.connection = connection;
		}
		
		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic)
		{
			System.out.println("onCharacteristicChanged->" + ByteUtils.toHexString(characteristic.getValue()));
			super.onCharacteristicChanged(gatt, characteristic);
			// The task keeps this newly allocated array, filled by ByteUtils.copy, rather than the
			// characteristic's own value array.
			final byte[] data = new byte[characteristic.getValue().length];
			ByteUtils.copy(characteristic.getValue(), 0, data, 0, data.length);
			
			connection.handler.post(new CharacteristicChangedTask(this, characteristic, data));
		}

		@Override
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status)
		{
			super.onCharacteristicRead(gatt, characteristic, status);
			final byte[] data = new byte[characteristic.getValue().length];
			ByteUtils.copy(characteristic.getValue(), 0, data, 0, data.length);
			connection.handler.post(new CharacteristicReadTask(this, characteristic, status, data));
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status)
		{
			System.out.println("onCharacteristicWrite->" + status);
			super.onCharacteristicWrite(gatt, characteristic, status);
			
			connection.handler.post(new CharacteristicWriteTask(this, characteristic, status));
		}

		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState)
		{
			super.onConnectionStateChange(gatt, status, newState);
			System.out.println("onBaseConnectionStateChange->" + status + ", " + newState);
			
			// remember when the stack reported error 133 while disconnected
			if(status == 133 && newState == BluetoothProfile.STATE_DISCONNECTED)
			{
				// Recorded only while manager.isEnabled() returns true; otherwise last133Time
				// keeps its previous value.
				if(connection.manager.isEnabled())
				{
					System.out.println("出现133错误");
					connection.last133Time = System.currentTimeMillis();
				}
			}
			
			// Posted for every state change, the 133 case included; ConnectionStateTask decides
			// whether to retry, close or continue.
			connection.handler.post(new ConnectionStateTask(this, newState, status, gatt));
		}

		@Override
		public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)
		{
			System.out.println("onDescriptorRead->" + status);
			super.onDescriptorRead(gatt, descriptor, status);
			
			connection.handler.post(new DescriptorReadTask(this, descriptor, status));
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status)
		{
			super.onDescriptorWrite(gatt, descriptor, status);

			System.out.println("onDescriptorWrite->" + status);
			connection.handler.post(new DescriptorWriteTask(this, descriptor, status));
		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status)
		{
			super.onReadRemoteRssi(gatt, rssi, status);
			
			System.out.println("onReadRemoteRssi->" + status);
			connection.handler.post(new ReadRssiTask(this, status, rssi));
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status)
		{
			super.onServicesDiscovered(gatt, status);
			
			System.out.println("onServicesDiscovered->" + status);
			connection.handler.post(new ServicesDiscoveredTask(this, status));
		}
		
		private static class ServicesDiscoveredTask implements Runnable
		{
			private final GattCallback callback;
			private final int status;
			
			public ServicesDiscoveredTask(GattCallback callback, int status)
			{
				this.callback = callback;
				this.status = status;
			}
			
			@Override
            public void run() {
                // A failed discovery during a connect attempt is turned into a disconnect; the
                // resulting STATE_DISCONNECTED event makes ConnectionStateTask call retryConnect,
                // spending one more retry.
                if(this.status != BluetoothGatt.GATT_SUCCESS)
                {
                    if(GattConnection.getState(callback.connection) == GattConnection.ConnectState.connectting)
                    {
                        System.out.println("获取服务失败,重连");
                        GattConnection.getGatt(callback.connection).disconnect();
                    }
                }
                else
                {
                    // Success is confirmed one second later by connectRetryTask, which reports OK
                    // only if state is still connectting and the link is still up, and otherwise
                    // starts another attempt.
                    GattConnection.getHandler(callback.connection).postDelayed(GattConnection.getConnectRetryTask(callback.connection), 1000);
                }
            }
			
		}
		
		/**
		 * Completes the head request when it is a WRITEDESCRIPTOR for this exact descriptor
		 * object; events for anything else are dropped.
		 */
		private static class DescriptorWriteTask implements Runnable
		{
			private final GattCallback callback;
			private final BluetoothGattDescriptor descriptor;
			private final int status;
			
			public DescriptorWriteTask(GattCallback callback, BluetoothGattDescriptor descriptor, int status)
			{
				this.callback = callback;
				this.descriptor = descriptor;
				this.status = status;
			}
			
			@Override
            public void run()
            {
                if(GattConnection.getRequestQueue(callback.connection).size() == 0)
                {
                    return;
                }
                BleRequest request = GattConnection.getRequestQueue(callback.connection).get(0);
                if(request.getType() != BleRequest.RequestType.WRITEDESCRIPTOR)
                {
                    return;
                }
                WriteDescriptorRequest req = (WriteDescriptorRequest)request;
                if(req == null || req.getDescriptor() != descriptor)
                {
                    return;
                }

                // The request is marked DONE and the queue advanced before the result is reported,
                // so processQueue has already removed it and issued the next request by the time
                // onFinish or onResult runs.
                req.setState(BleRequest.RequestState.DONE);
                GattConnection.triggerQueue(callback.connection);

                if(status != BluetoothGatt.GATT_SUCCESS)
                {
                    // Any non-success status maps to the unknow code; the GATT status value itself
                    // is not passed on.
                    req.onResult(ResultCode.codes.get("unknow"));
                    return;
                }

                req.onFinish();
            }
			
		}
		
		/**
		 * Same matching by reference and same order of completion, queue trigger and report as
		 * DescriptorWriteTask, for READDESCRIPTOR requests.
		 */
		private static class DescriptorReadTask implements Runnable
		{
			private final GattCallback callback;
			private final BluetoothGattDescriptor descriptor;
			private final int status;
			
			public DescriptorReadTask(GattCallback callback, BluetoothGattDescriptor descriptor, int status)
			{
				this.callback = callback;
				this.descriptor = descriptor;
				this.status = status;
			}
			
			@Override
		    public void run()
		    {
		        if(GattConnection.getRequestQueue(callback.connection).size() == 0)
		        {
		            return;
		        }
		        BleRequest request = GattConnection.getRequestQueue(callback.connection).get(0);
		        if(request.getType() != BleRequest.RequestType.READDESCRIPTOR)
		        {
		            return;
		        }
		        ReadDescriptorRequest req = (ReadDescriptorRequest)request;
		        if(req == null || req.getDescriptor() != descriptor)
		        {
		            return;
		        }

		        req.setState(BleRequest.RequestState.DONE);
		        GattConnection.triggerQueue(callback.connection);

		        if(status != BluetoothGatt.GATT_SUCCESS)
		        {
		            req.onResult(ResultCode.codes.get("unknow"));
		            return;
		        }

		        req.onFinish();
		    }
			
		}
		
		/**
		 * Matches on request type only, since an RSSI event carries no characteristic or
		 * descriptor to compare.
		 */
		private static class ReadRssiTask implements Runnable
		{
			private final GattCallback callback;
			private final int status;
			private final int rssi;
			
			public ReadRssiTask(GattCallback callback, int status, int rssi)
			{
				this.callback = callback;
				this.status = status;
				this.rssi = rssi;
			}
			
			@Override
            public void run() {
                if(GattConnection.getRequestQueue(callback.connection).size() == 0)
                {
                    return;
                }
                BleRequest request = GattConnection.getRequestQueue(callback.connection).get(0);
                if(request.getType() != BleRequest.RequestType.READRSSI)
                {
                    return;
                }
                ReadRssiRequest req = (ReadRssiRequest)request;
                req.setState(BleRequest.RequestState.DONE);
                GattConnection.triggerQueue(callback.connection);
                if(status != BluetoothGatt.GATT_SUCCESS)
                {
                    req.onResult(ResultCode.codes.get("unknow"));
                    return;
                }
                req.onRssiRead(rssi);
            }
		}
		
		/**
		 * Handles write confirmations for chunked writes. After a matching confirmation it re-runs
		 * processQueue, which sends the same request's next chunk or, once the request is DONE,
		 * removes it and starts the next one.
		 */
		private static class CharacteristicWriteTask implements Runnable
		{
			private final GattCallback callback;
			private final BluetoothGattCharacteristic characteristic;
			private final int status;
			
			public CharacteristicWriteTask(GattCallback callback, BluetoothGattCharacteristic characteristic, int status)
			{
				this.callback = callback;
				this.characteristic = characteristic;
				this.status = status;
			}
			
			/**
			 * Deferred queue trigger, posted with a delay so consecutive chunks can be spaced
			 * apart.
			 */
			private static class PostWriteTask implements Runnable
			{
			    private final CharacteristicWriteTask task;
                public PostWriteTask(CharacteristicWriteTask task)
			    {
                    this.task = task;
                }

                @Override public void run()
                {
                    GattConnection.triggerQueue(task.callback.connection);
                }
			}
			
			@Override
		    public void run() {
		        if(GattConnection.getRequestQueue(callback.connection).size() == 0)
		        {
		            return;
		        }
		        BleRequest request = GattConnection.getRequestQueue(callback.connection).get(0);
		        
		        // Big-data transfers advance on the device's notification acknowledgements in
		        // CharacteristicChangedTask, not on write confirmations.
		        if(request.getType() == BleRequest.RequestType.SENDBIGDATAS)
		        {
		            return;
		        }

		        if(request.getType() != BleRequest.RequestType.WRITECHACT && request.getType() != BleRequest.RequestType.WRITECHACTWITHACK)
		        {
		            return;
		        }

		        BluetoothGattCharacteristic characteristic = null;

		        if(request.getType() == BleRequest.RequestType.WRITECHACT)
		        {
		            characteristic = ((WriteCharacteristicRequest)request).getCharacteristic();
		        }
		        else
		        {
		            characteristic = ((WriteWithAckRequest) request).getWriteCharacteristic();
		        }

		        // Reference comparison with the characteristic the head request writes to;
		        // confirmations for other characteristics leave the queue alone.
		        if(characteristic != this.characteristic)
		        {
		            return;
		        }

		        // On failure the request ends with unknow, but the queue is still re-run below, so
		        // processQueue removes it and starts the next request.
		        if(status != BluetoothGatt.GATT_SUCCESS)
		        {
		            request.setState(BleRequest.RequestState.DONE);
		            request.onResult(ResultCode.codes.get("unknow"));
		        }

		        int delay = 0;

		        // Example: a characteristic whose properties include PROPERTY_WRITE_NO_RESPONSE
		        // gets its next chunk 20 ms after this confirmation; without that flag the delay
		        // is 0, still as a separately posted task.
		        if((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0)
		        {
		            delay = 20;
		        }

		        GattConnection.getHandler(this.callback.connection).postDelayed(new PostWriteTask(this), delay);
		    }
			
		}
		
		/**
		 * Completes a READCHACT head for this characteristic and hands it the bytes captured in
		 * onCharacteristicRead.
		 */
		private static class CharacteristicReadTask implements Runnable
		{
			private final GattCallback callback;
			private final BluetoothGattCharacteristic characteristic;
			private final int status;
			private final byte[] data;
			
			public CharacteristicReadTask(GattCallback callback, BluetoothGattCharacteristic characteristic, int status, byte[] data)
			{
				this.callback = callback;
				this.characteristic = characteristic;
				this.status = status;
				this.data = data;
			}
			
			@Override
		    public void run() {
		        if(GattConnection.getRequestQueue(callback.connection).size() == 0)
		        {
		            return;
		        }
		        BleRequest request = GattConnection.getRequestQueue(callback.connection).get(0);
		        if(request.getType() != BleRequest.RequestType.READCHACT)
		        {
		            return;
		        }
		        ReadCharacteristicRequest req = (ReadCharacteristicRequest)request;
		        if(req == null || req.getCharacteristic() != this.characteristic)
		        {
		            return;
		        }
		        req.setState(BleRequest.RequestState.DONE);
		        GattConnection.triggerQueue(this.callback.connection);
		        if(this.status != BluetoothGatt.GATT_SUCCESS)
		        {
		            req.onResult(ResultCode.codes.get("unknow"));
		            return;
		        }
		        req.onReadResult(characteristic, data);
		    }
			
		}
		
		/**
		 * Routes an incoming notification: first to the head request if it consumes notifications,
		 * otherwise to onDataReceived for characteristics registered through addNotify.
		 */
		private static class CharacteristicChangedTask implements Runnable 
		{
			private final GattCallback callback;
			private final BluetoothGattCharacteristic characteristic;
			private final byte[] data;
			
			public CharacteristicChangedTask(GattCallback callback, BluetoothGattCharacteristic characteristic, byte[] data)
			{
				this.callback = callback;
				this.characteristic = characteristic;
				this.data = data;
			}
			
			@Override
		    public void run() {
		        if(GattConnection.getRequestQueue(callback.connection).size() != 0)
		        {
		            BleRequest request = GattConnection.getRequestQueue(callback.connection).get(0);
		            // A write-with-ack request consumes notifications on its notify characteristic
		            // and decides itself when it is done; the queue advances only once its state
		            // is DONE.
		            if(request.getType() == BleRequest.RequestType.WRITECHACTWITHACK)
		            {
		                WriteWithAckRequest req = (WriteWithAckRequest)request;
		                if(req.getNotifyCharacteristic() == this.characteristic)
		                {
		                    req.onWriteResult(this.characteristic, this.data);
		                    if(req.getState() == BleRequest.RequestState.DONE)
		                    {
		                    	GattConnection.triggerQueue(this.callback.connection);
		                    }
		                    return;
		                }
		            }

		            // While a big-data request is at the head, no notification reaches
		            // onDataReceived; only a two-byte value on the request's notify characteristic
		            // is treated as an acknowledgement.
		            if(request.getType() == BleRequest.RequestType.SENDBIGDATAS)
		            {
		                SendBigDataRequest req = (SendBigDataRequest) request;
		                if(this.characteristic != req.getNotifyCharacteristic())
		                {
		                    return;
		                }
		                if(data.length != 2)
		                {
		                    return;
		                }

		                // the device acknowledges with the index of the last packet it received
		                if(req.getSentIndex() - 1 != ByteUtils.bytesToInt(data[0], data[1]))
		                {
		                    // Example: if getSentIndex() returns 5, the two bytes must decode
		                    // through ByteUtils.bytesToInt to 4; any other value ends the transfer
		                    // with lostdatas.
		                    req.setState(BleRequest.RequestState.DONE);
		                    req.onResult(ResultCode.codes.get("lostdatas"));
		                }
		               // The queue is re-run for a matching and a mismatching acknowledgement
		               // alike: after a match it sends the next packet, after a mismatch it
		               // removes the DONE request.
		               GattConnection.triggerQueue(this.callback.connection);
		               return;
		            }
		        }

		        // Delivery is by reference against notifyCharacteristics, so a characteristic not
		        // added through addNotify since the last connection state change is ignored.
		        List<BluetoothGattCharacteristic> notifyCharas = GattConnection.getNotifyCharacteristics(callback.connection);

		        for(BluetoothGattCharacteristic c : notifyCharas)
		        {
		            if(c == this.characteristic)
		            {
		                callback.connection.onDataReceived(this.characteristic, this.data);
		            }
		        }
		    }
			
		}
		
		/**
		 * Core of the connection state machine, run on the handler for each connection state
		 * change.
		 */
		private static class ConnectionStateTask implements Runnable
		{
			private final GattCallback callback;
			private final int newState;
			private final int status;
			private final BluetoothGatt gatt;
			
			public ConnectionStateTask(GattCallback callback, int newState, int status, BluetoothGatt gatt)
			{
				this.callback = callback;
				this.newState = newState;
				this.status = status;
				this.gatt = gatt;
			}
			
			@Override
			public void run()
			{
				// Registrations are dropped on every state change, connect as well as disconnect,
				// so notifications reach onDataReceived only after addNotify is called again on
				// the new link.
				GattConnection.clearNotificationsFor(callback.connection);
				
				if(newState == BluetoothProfile.STATE_DISCONNECTED)
				{
					// Each request not yet DONE is failed with unconnect before the queue is
					// emptied; DONE ones have already reported.
					for(BleRequest r : GattConnection.getRequestQueue(callback.connection))
					{
						if(r.getState() == BleRequest.RequestState.DONE)
						{
							continue;
						}
						
						r.onResult(ResultCode.codes.get("unconnect"));
					}
					
					GattConnection.getRequestQueue(callback.connection).clear();

					// A drop during a connect attempt counts as a failed attempt: any pending
					// success check is cancelled and connectGatt runs again, ending with timeout
					// once retryTimes is below zero.
					if(GattConnection.getState(callback.connection) == ConnectState.connectting)
					{
						GattConnection.getHandler(callback.connection).removeCallbacks(GattConnection.getConnectRetryTask(callback.connection));
						GattConnection.retryConnect(callback.connection);
						return;
					}
					else if(GattConnection.getState(callback.connection) == ConnectState.disconnectting)
					{
						// After a requested disconnect, a non-success status while the link still
						// reports connected goes to onFailure with gatt left open; otherwise state
						// returns to free, gatt is closed and onFailure receives the OK code.
						if(status != BluetoothGatt.GATT_SUCCESS)
						{
							if(callback.connection.isConnected())
							{
								System.out.println("断开失败");
								callback.connection.onFailure(ResultCode.codes.get("unforturedis"));
								return;
							}
							
							GattConnection.setState(callback.connection, GattConnection.ConnectState.free);
							gatt.close();
							callback.connection.onFailure(ResultCode.codes.get("OK"));
							return;
						}
						
						GattConnection.setState(callback.connection, GattConnection.ConnectState.free);
						gatt.close();
						callback.connection.onFailure(ResultCode.codes.get("OK"));
						return;
					}
					
					// A disconnect with no connect or disconnect in progress is an unrequested
					// drop; it closes gatt and reports through onError.
					gatt.close();
					callback.connection.onError(ResultCode.codes.get("OK"));
				}
				else
				{
					// Reference comparison: a link for a BluetoothDevice object other than the
					// current target is disconnected and ignored.
					if(gatt.getDevice() != GattConnection.getDevice(callback.connection))
					{
						gatt.disconnect();
						return;
					}
					
					GattConnection.setGatt(callback.connection, gatt);

					// Free here means the attempt was abandoned, for example by disconnect() or
					// Bluetooth turning off, before the stack connected, so the late link is
					// dropped.
					if(GattConnection.getState(callback.connection) == ConnectState.free)
					{
						GattConnection.getGatt(callback.connection).disconnect();
						System.out.println("过时的连接操作");
						return;
					}
					
					// A connected event with an error status spends a retry while connecting and
					// is ignored in any other state.
					if(status != BluetoothGatt.GATT_SUCCESS)
					{
						if(GattConnection.getState(callback.connection) == ConnectState.connectting)
						{
							System.out.println("连接失败,重连");
							GattConnection.retryConnect(callback.connection);
						}
						
						return;
					}

					GattConnection.getGatt(callback.connection).discoverServices();
				}
			}
		}
	}

	/**
	 * FIFO of pending requests; the head is the one in flight, and DONE or cancelled entries stay
	 * in the list until processQueue purges them.
	 */
	public List<BleRequest> requestQueue = new ArrayList<BleRequest>();
	public boolean queueEnabled = true;
	/**
	 * True from the moment processQueue starts a request until a later processQueue call finds
	 * nothing to run; while true, enqueueRequest only appends and the queue advances from GATT
	 * callbacks and timeouts.
	 */
	public boolean queueBusy = false;
	/**
	 * Starts the head request. It is re-entered after each completion, chunk confirmation or
	 * timeout, so for chunked types it runs once per chunk with the same request still RUNING. Any
	 * pending timeout is cancelled first and each branch arms a new one from the request's config.
	 */
	private void processQueue()
	{
		handler.removeCallbacks(requestTimeoutTask);
		
		queueBusy = true;

		if(!queueEnabled)
		{
			queueBusy = false;
			return;
		}

		if(requestQueue.size() == 0)
		{
			queueBusy = false;
			return;
		}

		if(!this.isConnected())
		{
			queueBusy = false;
			return;
		}

		// Removing at i shifts later entries left, so i steps back to recheck the same index.
		// Example: [DONE, CANCEL, WAITTING] becomes [WAITTING], with i ending at 1.
		for(int i = 0; i < requestQueue.size(); i++)
		{
			if(requestQueue.get(i).getState() == BleRequest.RequestState.CANCEL)
			{
			    requestQueue.remove(i);
				i--;
			}
			else
			{
			    if(requestQueue.get(i).getState() == BleRequest.RequestState.DONE)
			    {
			        requestQueue.remove(i);
			        i--;
			    }
			}
		}

		if(requestQueue.size() == 0)
		{
			queueBusy = false;
			return;
		}

		// Only the head is started; later requests wait until its completion triggers the queue
		// again.
		BleRequest request = requestQueue.get(0);

		if(request.getType() == BleRequest.RequestType.READCHACT)
		{
			request.setState(BleRequest.RequestState.RUNING);
			handler.postDelayed(requestTimeoutTask, request.getConfig().getTimeout());
			request.onStart();
			
			gatt.readCharacteristic( ((ReadCharacteristicRequest)request).getCharacteristic());
		}
		else if(request.getType() == BleRequest.RequestType.WRITECHACT)
		{
		    handler.removeCallbacks(requestTimeoutTask);
		    // The timeout restarts for each chunk, so the configured value bounds the wait for one
		    // chunk, not the whole write.
		    handler.postDelayed(requestTimeoutTask, request.getConfig().getTimeout());
		    
		    // onStart fires only for the first chunk; later passes find the request already
		    // RUNING.
		    if(request.getState() == BleRequest.RequestState.WAITTING)
		    {
		        request.setState(BleRequest.RequestState.RUNING);
		        request.onStart();
			}
		    
		    WriteCharacteristicRequest req = (WriteCharacteristicRequest)request;
		    request.setState(BleRequest.RequestState.RUNING);
		    
		    // A null chunk means all chunks were written: the request finishes and the queue is
		    // re-run in a separately posted task to remove it and start the next.
		    final byte[] data = req.nextChunk();
		    
			if(data == null)
			{
				req.setState(BleRequest.RequestState.DONE);
				req.onFinish();
				
				handler.post(new Runnable() {
					
					@Override
					public void run()
					{
					    triggerQueue(GattConnection.this);
					}
				});
			}
			else
			{
			    System.out.println("写特征值->" + ByteUtils.toHexString(data));
			    BluetoothGattCharacteristic characteristic = req.getCharacteristic();
			    characteristic.setValue(data);
			    // onWriteResult receives the chunk as it is handed to the stack, before the write
			    // is confirmed.
			    req.onWriteResult(data);
			    gatt.writeCharacteristic(characteristic);
			}
		}
		else if(request.getType() == BleRequest.RequestType.WRITEDESCRIPTOR)
		{
		    handler.removeCallbacks(requestTimeoutTask);
		    handler.postDelayed(requestTimeoutTask, request.getConfig().getTimeout());
		    request.setState(BleRequest.RequestState.RUNING);
		    if(request.getState() == BleRequest.RequestState.WAITTING)
		    {
		        request.onStart();
		    }
		    WriteDescriptorRequest req = (WriteDescriptorRequest)request;
		    BluetoothGattDescriptor descriptor = req.getDescriptor();
		    // No value is set here; writeDescriptor sends whatever value the descriptor object
		    // already holds.
		    gatt.writeDescriptor(descriptor);
		}
		else if(request.getType() == BleRequest.RequestType.READDESCRIPTOR)
		{
		    request.setState(BleRequest.RequestState.RUNING);
		    handler.postDelayed(requestTimeoutTask, request.getConfig().getTimeout());
		    request.onStart();
		    this.gatt.readDescriptor( ((ReadDescriptorRequest)request).getDescriptor());
		}
		else if(request.getType() == BleRequest.RequestType.READRSSI)
		{
		    request.setState(BleRequest.RequestState.RUNING);
		    handler.postDelayed(requestTimeoutTask, request.getConfig().getTimeout());
		    request.onStart();
		    gatt.readRemoteRssi();
		}
		else if(request.getType() == BleRequest.RequestType.WRITECHACTWITHACK)
		{
		    handler.removeCallbacks(requestTimeoutTask);
		    handler.postDelayed(requestTimeoutTask, request.getConfig().getTimeout());
		    if(request.getState() == BleRequest.RequestState.WAITTING)
		    {
		        request.setState(BleRequest.RequestState.RUNING);
		        request.onStart();
		    }
		    WriteWithAckRequest req = (WriteWithAckRequest)request;
		    request.setState(BleRequest.RequestState.RUNING);

		    // A null chunk returns without finishing the request; for this type the queue advances
		    // when CharacteristicChangedTask finds it DONE after onWriteResult, or when
		    // requestTimeoutTask fires.
		    final byte[] data = req.nextChunk();
			if(data == null)
			{
				return;
			}
			
			BluetoothGattCharacteristic characteristic = req.getWriteCharacteristic();
			characteristic.setValue(data);
			req.onAckData(data);
			gatt.writeCharacteristic(characteristic);
		}
		else if(request.getType() == BleRequest.RequestType.SENDBIGDATAS)
		{
		    handler.removeCallbacks(requestTimeoutTask);
		    handler.postDelayed(requestTimeoutTask, request.getConfig().getTimeout());
		    if(request.getState() == BleRequest.RequestState.WAITTING)
		    {
		        request.setState(BleRequest.RequestState.RUNING);
		        request.onStart();
		    }
		    SendBigDataRequest req = (SendBigDataRequest)request;
		    request.setState(BleRequest.RequestState.RUNING);
		    // Each packet is written only after the previous one is acknowledged by notification;
		    // null from nextPacket means all packets were sent, and the request finishes like a
		    // chunked write.
		    final byte[] data = req.nextPacket();
			if(data == null)
			{
				req.setState(BleRequest.RequestState.DONE);
				req.onFinish();
				
				handler.post(new Runnable()
				{
					@Override
					public void run()
					{
					    triggerQueue(GattConnection.this);
					}
				});
			}
			else
			{
			    System.out.println("写入大数据->" + ByteUtils.toHexString(data));
			    BluetoothGattCharacteristic characteristic = req.getWriteCharacteristic();
			    characteristic.setValue(data);
			    // Progress reports getSentIndex() - 1 after nextPacket, the same value the
			    // acknowledgement for this packet must match.
			    req.onProgress(req.getSentIndex() - 1);
			    gatt.writeCharacteristic(characteristic);
			}
		}
		else
		{
		    // An unrecognised request type is completed as cancelled so it cannot hold up the
		    // queue.
		    request.setState(BleRequest.RequestState.DONE);
		    request.onCancel();
		    handler.post(new Runnable() {
				@Override
				public void run() {
					triggerQueue(GattConnection.this);
				}
			});
		}
	}

	/**
	 * Characteristics whose notifications go to onDataReceived; emptied on each connection state
	 * change.
	 */
	public List<BluetoothGattCharacteristic> notifyCharacteristics = new ArrayList<BluetoothGattCharacteristic>();
	private void clearNotifications()
	{
		notifyCharacteristics.clear();
	}
	
	/**
	 * Listens for the adapter turning on or off so a scan or connect in progress can resume or be
	 * abandoned.
	 */
	public BroadcastReceiver stateReceiver;
	public IntentFilter stateFilter;
	
	public GattConnection(Context context, BleConnectorBase manager)
	{
		this.state = ConnectState.free;
		this.context = context;
		this.manager = manager;
		
		registerStateReceiver();
	}

	private void registerStateReceiver()
	{
		stateReceiver = new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context context, Intent intent)
			{
				if(intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED))
				{
					// An intent without EXTRA_STATE is read as STATE_OFF.
					int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
					if(blueState == BluetoothAdapter.STATE_ON)
					{
						// A scan in progress is restarted through startLeScan in fast mode with
						// rssiThreshold; nothing reconnects automatically.
						if(state == ConnectState.scanning)
						{
							startLeScan(ScanMode.FAST, rssiThreshold);
						}
					}
					else if(blueState == BluetoothAdapter.STATE_OFF)
					{
					    if(state == ConnectState.scanning)
					    {
					        handler.removeCallbacks(scanCheckTask);
					        handler.removeCallbacks(scanCycleTask);
					        handler.removeCallbacks(fastScanTask);
					        handler.removeCallbacks(lowPowerScanTask);
					        
					        onResult(ResultCode.codes.get("bleunable"));
					    }
					    else if(state == ConnectState.connectting)
					    {
					    	// During a connect attempt the pending connectRetryTask is cancelled
					    	// and gatt closed, so no retry follows.
					    	state = ConnectState.free;
					    	handler.removeCallbacks(connectRetryTask);
					    	onResult(ResultCode.codes.get("bleunable"));
					    	if(gatt != null)
					    	{
					    		gatt.close();
					    	}
					    }
					}
				}
			}
		};
		
		stateFilter = new IntentFilter();
		stateFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

		context.registerReceiver(stateReceiver, stateFilter);
	}

	/**
	 * Validates and records the target, then scans for it (needScan) or connects directly. The
	 * returned code reflects only this setup; the connection outcome arrives later through
	 * onResult.
	 */
	public ResultCode connect(String address, int maxRetryTimes, boolean needScan)
	{
		ByteUtils.log("connect->" + address);
		if(!manager.bluetoothAdapter.isEnabled())
		{
			return ResultCode.codes.get("bleunable");
		}

		if(state != ConnectState.free)
		{
			return ResultCode.codes.get("busy");
		}

		try
		{
			// getRemoteDevice throws for a malformed address, which is mapped to macerro.
			device = manager.bluetoothAdapter.getRemoteDevice(address);
		}
		catch(Exception e)
		{
			return ResultCode.codes.get("macerro");
		}

		if(device == null)
		{
			return ResultCode.codes.get("macerro");
		}

		this.address = address;
		this.maxRetryTimes = maxRetryTimes;
		// Example: maxRetryTimes 2 allows attempts with retryTimes 2, 1 and 0, three in total; the
		// fourth connectGatt call sees -1 and reports timeout.
		this.retryTimes = maxRetryTimes;

		if(needScan)
		{
		    startScan();
		}
		else
		{
		    connectGatt();
		}
		
		return ResultCode.codes.get("OK");
	}
	
	private ResultCode connectGatt()
	{
		System.out.println("connectRetryTimes->" + retryTimes);
		// Below zero the budget is spent; otherwise each attempt after the first calls onStatus
		// with the count before this attempt's decrement, so maxRetryTimes 2 yields onStatus(1)
		// then onStatus(0).
		if(retryTimes < 0)
		{
			state = ConnectState.free;
			onResult(ResultCode.codes.get("timeout"));
			return ResultCode.codes.get("OK");
		}
		else if(retryTimes != maxRetryTimes)
		{
			onStatus(retryTimes);
		}
		
		state = ConnectState.connectting;
		// Paired with manager.setPaused(false) in onResult, which runs when the outcome is
		// reported.
		manager.setPaused(true);
		retryTimes--;
	
		// The previous BluetoothGatt is closed before a new one is opened, so each retry starts
		// from a fresh client object.
		if(gatt != null)
		{
			gatt.close();
		}

		// autoConnect false asks for a direct connection attempt; the result arrives in
		// GattCallback.onConnectionStateChange.
		gatt = device.connectGatt(context, false, gattCallback);
		
		return ResultCode.codes.get("OK");
	}
	
	/**
	 * Posted by startScan: if the target is not seen within 10 seconds the scan stops and onResult
	 * receives cantfinddevice.
	 */
	public Runnable scanTimeoutTask = new Runnable()
	{
		@Override
		public void run()
		{
		    state = GattConnection.ConnectState.free;
		    
		    manager.stopScan();
		    onResult(ResultCode.codes.get("cantfinddevice"));
		}
	};

	/**
	 * Plain scan used by connect with needScan: the first result whose address equals the target,
	 * whatever its RSSI, stops the scan, cancels the timeout and starts connectGatt.
	 */
	private ResultCode startScan()
	{
		state = ConnectState.scanning;
		
		handler.postDelayed(scanTimeoutTask, 10000);

		manager.startScan(ScanMode.FAST, null, new BleConnectorBase.ScanListener() {
			
			@Override
			public void onDeviceFound(MTBLEDevice device) {
				if(device == null)
				{
					return;
				}
				
				if(device.getDevice().getAddress() == null)
				{
					return;
				}
				
				// Exact, case-sensitive string comparison with the address given to connect().
				if(!device.getDevice().getAddress().equals(address))
				{
					return;
				}
				
				manager.stopScan();
				handler.removeCallbacks(scanTimeoutTask);
				connectGatt();
			}
			
			@Override
			public void onStatus(ResultCode code)
			{
				
			}
			
			@Override
			public void onError(int errorCode, String message)
			{
				state = ConnectState.free;
				handler.removeCallbacks(scanTimeoutTask);
				GattConnection.this.onResult(ResultCode.codes.get("scanerro"));
			}
		}, 5, 1, 0);
		return ResultCode.codes.get("OK");
	}

	/**
	 * Runs one second after successful service discovery. While still connectting, a live link
	 * completes the connection: state returns to free, queued requests start and onResult gets OK;
	 * a lost link starts another attempt.
	 */
	public Runnable connectRetryTask = new Runnable()
	{
		@Override
		public void run()
		{
			if(state != ConnectState.connectting)
			{
				return;
			}
			
			if(!isConnected())
			{
				connectGatt();
			}
			else
			{
				state = ConnectState.free;
				triggerQueue(GattConnection.this);
				onResult(ResultCode.codes.get("OK"));
			}
		}
	};

	/**
	 * Armed by processQueue for the head request. Only a RUNING head is timed out: it receives
	 * timeout, is marked DONE and processQueue starts the next. The GATT operation already issued
	 * is not cancelled, so its late callback is matched against whatever is then at the head.
	 */
	public Runnable requestTimeoutTask = new Runnable()
	{
		@Override
		public void run()
		{
			if(requestQueue.size() == 0)
			{
				return;
			}
			
			BleRequest request = requestQueue.get(0);
			if(request.getState() != BleRequest.RequestState.RUNING)
			{      
				return;
			}
			
			request.onResult(ResultCode.codes.get("timeout"));
			request.setState(BleRequest.RequestState.DONE);
			triggerQueue(GattConnection.this);
		}
	};
	
	/**
	 * Accepts requests only while the link is connected. With nothing in flight the queue starts
	 * at once; otherwise the request waits behind the current head.
	 */
	public ResultCode enqueueRequest(BleRequest request)
	{
		if(!isConnected())
		{
			return ResultCode.codes.get("unconnect");
		}
		
		if(request == null)
		{
			return ResultCode.codes.get("null");
		}
		
		requestQueue.add(request);
		
		if(!queueBusy)
		{
			processQueue();
		}
		
		return ResultCode.codes.get("OK");
	}
	
	/**
	 * Registers a characteristic for onDataReceived and enables local delivery through
	 * setCharacteristicNotification, skipping duplicates by reference. Enabling notifications on
	 * the peripheral itself needs a separate descriptor write.
	 */
	public void addNotify(BluetoothGattCharacteristic characteristic)
	{
		for(BluetoothGattCharacteristic c : notifyCharacteristics)
		{
			if(characteristic == c)
			{
				return;
			}
		}

		notifyCharacteristics.add(characteristic);
		gatt.setCharacteristicNotification(characteristic, true);
	}

	public void removeNotify(BluetoothGattCharacteristic characteristic)
	{
		notifyCharacteristics.remove(characteristic);
		gatt.setCharacteristicNotification(characteristic, false);
	}
	
	/**
	 * Changes local delivery without touching notifyCharacteristics, so notifications it enables
	 * still do not reach onDataReceived unless a head request consumes them.
	 */
	public boolean setNotify(BluetoothGattCharacteristic characteristic, boolean enable)
	{
		return gatt.setCharacteristicNotification(characteristic, enable);
	}
	
	/**
	 * Stops whatever is in progress. A scan is cancelled at once; otherwise queued requests get
	 * onCancel, a link that is not connected is closed immediately, and a live one moves to
	 * disconnectting and finishes in ConnectionStateTask. Returns false only when connected
	 * without a gatt object.
	 */
	public boolean disconnect()
	{
		System.out.println("disConnect");
		if(state == ConnectState.scanning)
		{
			state = ConnectState.free;
			manager.stopScan();
			handler.removeCallbacks(scanTimeoutTask);
			handler.removeCallbacks(scanCheckTask);
			handler.removeCallbacks(scanCycleTask);
			handler.removeCallbacks(fastScanTask);
			handler.removeCallbacks(lowPowerScanTask);
			return true;
		}
		
		// Cancelled here, so the later disconnect event finds an empty queue and reports no
		// unconnect results.
		for(BleRequest r : requestQueue)
		{
			r.onCancel();
		}
		
		requestQueue.clear();

		if(!isConnected())
		{
			state = ConnectState.free;
			if(gatt != null)
			{
				gatt.close();
				gatt = null;
			}
			
			return true;
		}

		if(gatt != null)
		{
			state = ConnectState.disconnectting;
			
			gatt.disconnect();
			return true;
		}
		
		return false;
	}
	
	/**
	 * Outcome hook for the connect, scan and Bluetooth-off paths; the base version only calls
	 * manager.setPaused(false), undoing the setPaused(true) in connectGatt.
	 */
	public void onResult(ResultCode code)
	{
		manager.setPaused(false);
	}
	
	public void onError(ResultCode code)
	{
	}
	
	/**
	 * Stops processQueue from starting requests; a request already in flight still completes, and
	 * the processQueue call its callback makes returns without starting the next one.
	 */
	public void disableQueue()
	{
		queueEnabled = false;
	}
	
	/**
	 * Acts only if the queue was disabled, and then starts the head immediately.
	 */
	public void enableQueue()
	{
		if(queueEnabled)
		{
			return;
		}
		
		queueEnabled = true;
		processQueue();
	}
	
	public List<BluetoothGattService> getServices()
	{
		return gatt.getServices();
	}
	
	public BluetoothGattService getService(String uuid)
	{
		return gatt.getService(UUID.fromString(uuid));
	}
	
	/**
	 * Returns null when the service is absent; a malformed UUID string makes UUID.fromString
	 * throw.
	 */
	public BluetoothGattCharacteristic getCharacteristic(String serviceUuid, String chactUuid)
	{
		BluetoothGattService service = getService(serviceUuid);
		if(service == null)
		{
			return null;
		}
		
		return service.getCharacteristic(UUID.fromString(chactUuid));
	}
	
	/**
	 * Asks the system BluetoothManager for the GATT profile state of device rather than tracking
	 * callbacks, so it reflects the stack's view even before posted events run.
	 */
	public boolean isConnected()
	{
		if(device == null)
		{
			return false;
		}
		
		return manager.bluetoothManager.getConnectionState(device, BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED;
	}

	public void onStatus(int retryTimes)
	{

	}
	
	public void onDataReceived(BluetoothGattCharacteristic characteristic, byte[] data)
	{

	}
	
	public void onFailure(ResultCode code)
	{
		
	}
	
	/**
	 * Returns the refresh method's own result, false when there is no gatt, and true if the
	 * reflective lookup or call throws, in which case the exception is only printed.
	 */
	public boolean refreshCache()
	{
		if(gatt == null)
		{
			return false;
		}
		
		try {
			
			// BluetoothGatt.refresh() is hidden, so it is reached through reflection
			Method refresh = gatt.getClass().getMethod("refresh");
			if(refresh != null)
			{
				return (Boolean)refresh.invoke(gatt);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return true;
	}
	
	/**
	 * Same validation as connect, but always scans first and connects only once the target's RSSI
	 * reaches the given threshold; scanning repeats in 10-second cycles with no overall time
	 * limit.
	 */
	public ResultCode connectWithRssi(String address, int maxRetryTimes, int rssi)
	{
		ByteUtils.log("connectWithRssi->" + address + ",  rssi->" + rssi);
		if(!manager.bluetoothAdapter.isEnabled())
		{
			return ResultCode.codes.get("bleunable");
		}

		if(state != ConnectState.free)
		{
			return ResultCode.codes.get("busy");
		}

		try
		{
			device = manager.bluetoothAdapter.getRemoteDevice(address);
		}
		catch(Exception e)
		{
			return ResultCode.codes.get("macerro");
		}

		if(device == null)
		{
			return ResultCode.codes.get("macerro");
		}
		
		this.rssiThreshold = rssi;
		this.address = address;
		this.maxRetryTimes = maxRetryTimes;
		this.retryTimes = maxRetryTimes;

		state = ConnectState.scanning;
		startLeScan(ScanMode.FAST, this.rssiThreshold);
		
		return ResultCode.codes.get("OK");
	}
	
	/**
	 * Starts one scan cycle with scanCallback and schedules scanCycleTask 10 seconds later. It
	 * refuses unless state is scanning, so a cycle posted after the connection moved on does
	 * nothing.
	 */
	private ResultCode startLeScan(ScanMode mode, int rssi)
	{
		if(!manager.isEnabled())
		{
			return ResultCode.codes.get("bleunable");
		}
		
		if(state != ConnectState.scanning)
		{
			return ResultCode.codes.get("busy");
		}
		
		if(mode == ScanMode.LOWPOWER)
		{
			System.out.println("使用低速扫描");
		}
		else
		{
			System.out.println("使用高速扫描");
		}

		// Cleared per cycle so scanCheckTask judges only the cycle that just ended.
		deviceFound = false;
		manager.startScan(mode, null, scanCallback, 10, 1, 0);

		handler.postDelayed(scanCycleTask, 10 * 1000);
		
		return ResultCode.codes.get("OK");
	}

	/**
	 * Private static accessors through which the static nested GattCallback tasks read and change
	 * this connection.
	 */
	private static ConnectState getState(GattConnection connection)
	{
		return connection.state;
	}

	private static void setState(GattConnection connection, ConnectState state)
	{
		connection.state = state;
	}

	private static BluetoothGatt getGatt(GattConnection connection)
	{
		return connection.gatt;
	}

	private static void setGatt(GattConnection connection, BluetoothGatt gatt)
	{
		connection.gatt = gatt;
	}

	private static BluetoothDevice getDevice(GattConnection connection)
	{
		return connection.device;
	}

	private static Handler getHandler(GattConnection connection)
	{
		return connection.handler;
	}

	private static Runnable getConnectRetryTask(GattConnection connection)
	{
		return connection.connectRetryTask;
	}

	private static List<BleRequest> getRequestQueue(GattConnection connection)
	{
		return connection.requestQueue;
	}

	private static List<BluetoothGattCharacteristic> getNotifyCharacteristics(GattConnection connection)
	{
		return connection.notifyCharacteristics;
	}

	private static void clearNotificationsFor(GattConnection connection)
	{
		connection.clearNotifications();
	}

	/**
	 * Entry point the nested tasks use to advance the queue.
	 */
	private static void triggerQueue(GattConnection connection)
	{
		connection.processQueue();
	}

	/**
	 * Used by ConnectionStateTask to spend one more retry after a failed or dropped attempt.
	 */
	private static ResultCode retryConnect(GattConnection connection)
	{
		return connection.connectGatt();
	}
	
	public static enum ConnectState
	{
		free,
		scanning,
		disconnectting,
		connectting,
		sending
	}
}
