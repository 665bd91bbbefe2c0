package com.cylenex.proprietor.home.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.cylenex.proprietor.Phone;
import com.cylenex.proprietor.home.HomeSteps;
import com.telvozo.access.btsmart.BtSmartService;
import com.telvozo.access.utils.TelvozoBluetoothOperation;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import backend.BackendServer;

/** Steps the door and visitor tests share: a logged-in user 1001, a phone with Bluetooth and a motion sensor. */
public final class DoorSteps {
    private DoorSteps() {
    }

    /** The stand-in with its data file's data, and user 1001 logged in with the stand-in's login reply. */
    public static BackendServer loggedIn() throws Exception {
        BackendServer backend = Phone.backend();
        HomeSteps.storeLoginOfUser(backend, "1001");
        // statics the door screens keep from one screen to the next
        OpenGateActivity.mBluetoothOperation = null;
        TelvozoBluetoothOperation.mBluetoothOperation = null;
        return backend;
    }

    /** Navigates the route as the home menu does and starts the activity it asks for; its first replies answered. */
    public static Activity open(Postcard postcard) throws Exception {
        // Navigating only records the intent. waitForNext returns it, and start creates the
        // activity.
        postcard.navigation();
        Intent next = Phone.waitForNext();
        // A null intent means the route started nothing.
        if (next == null) {
            throw new AssertionError("no activity started for " + postcard.getPath());
        }
        Activity activity = Phone.start(next);
        Phone.settle(1500);
        return activity;
    }

    /** Bluetooth switched on, with the system binding the door SDK's GATT service as it does on a phone. */
    public static void bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // When the app binds BtSmartService, it gets the binder of a set-up instance of the
        // service, so the binding connects as it would on a phone.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BtSmartService.class),
                Robolectric.setupService(BtSmartService.class).onBind(null));
    }

    /** The phone's accelerometer (Robolectric has no sensors until one is added). */
    public static void accelerometer() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Once added, getDefaultSensor in shake() can find the accelerometer.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    /** One accelerometer reading of a phone shaken sideways (2 g on x), as the sensor reports it. */
    public static void shake() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                new float[]{19.6f, 0.5f, 9.8f}).build();
        // Only listeners already registered receive the event, so the screen must be open before
        // shaking.
        shadowOf(sensors).sendSensorEventToListeners(event);
    }
}
