/*
 * Request to read signal strength, tagged READRSSI; onRssiRead is an empty hook that receives the
 * value.
 */
package ble.request;

public class ReadRssiRequest extends BleRequest {
    public ReadRssiRequest(RequestConfig config) {
        super(RequestType.READRSSI, config);
    }

    public void onRssiRead(int rssi) {

    }
}
