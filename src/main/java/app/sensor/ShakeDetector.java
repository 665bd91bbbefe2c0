/*
 * Reports shakes by watching the accelerometer and calling a listener when any axis exceeds a
 * fixed threshold. Build it with a Context to obtain the SensorManager, set a listener, then call
 * register to start receiving events and unregister to stop.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    public SensorManager sensorManager = null;
    /**
     * Compared against each axis's raw accelerometer value in m/s². That value includes gravity,
     * about 9.8 on the axis pointing down, so a device at rest stays below 14.
     */
    public static final int SHAKE_THRESHOLD = 14;// 灵敏度
    public OnShakeListener shakeListener = null;
    public interface OnShakeListener{
        void onShake();
    }
    /**
     * 构造器
     * @param contxt
     */
    public ShakeDetector(Context contxt){
        sensorManager = (SensorManager)contxt.getSystemService(Context.SENSOR_SERVICE);
    }
    public void unregister(){
        sensorManager.unregisterListener(this);
    }
    public void register(){
        sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void onSensorChanged(SensorEvent event)
    {
        int sensorType = event.sensor.getType();
        float[] values = event.values; //values[0]:X轴，values[1]：Y轴，values[2]：Z轴
        if (sensorType == Sensor.TYPE_ACCELEROMETER)
        {
            // Any single axis over the threshold fires; for example values (3, 15, 2) fire because
            // 15 > 14. There is no minimum gap between reports, so each qualifying sample calls
            // onShake again.
            if (Math.abs(values[0]) > SHAKE_THRESHOLD || Math.abs(values[1]) > SHAKE_THRESHOLD||Math.abs(values[2]) > SHAKE_THRESHOLD)
            {
                System.out.println("sensor value ==  " + values[0] + " "+ values[1] + " " + values[2]);
                // With no listener set, shakes are detected but nothing is notified.
                if(shakeListener!=null){
                    shakeListener.onShake();
                }
            }
        }
    }

    public void setOnShakeListener(OnShakeListener listener){
        this.shakeListener = listener;
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
