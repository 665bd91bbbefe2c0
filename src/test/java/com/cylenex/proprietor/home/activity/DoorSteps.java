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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.cylenex.proprietor.Phone;
import com.cylenex.yasinframe.entity.LoginInfoBean;
import com.cylenex.yasinframe.entity.LoginInfoManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvozo.access.btsmart.BtSmartService;
import com.telvozo.access.utils.TelvozoBluetoothOperation;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import backend.BackendServer;
import backend.StartApis;

/** Steps the door and visitor tests share: a logged-in user 1001, a phone with Bluetooth and a motion sensor. */
public final class DoorSteps {
    private DoorSteps() {
    }

    /** The stand-in with its data file's data, and user 1001 logged in with the stand-in's login reply. */
    public static BackendServer loggedIn() throws Exception {
        BackendServer backend = Phone.backend();
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.add("result", StartApis.loginResult(backend, backend.find("users", "userId", "1001"), "tk-1001-0",
                "http://127.0.0.1:" + backend.port()));
        LoginInfoManager.getInstance().clearLoginInfo();
        LoginInfoManager.getInstance().saveLoginInfo(new Gson().fromJson(reply, LoginInfoBean.class));
        // statics the door screens keep from one screen to the next
        app.base.SpUtils.instance = null;
        OpenGateActivity.mBluetoothOperation = null;
        TelvozoBluetoothOperation.mBluetoothOperation = null;
        // ARouter keeps the Application of its first init; each Robolectric test has a new one, as a phone
        // has one per process start
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        return backend;
    }

    /** Navigates the route as the home menu does and starts the activity it asks for; its first replies answered. */
    public static Activity open(Postcard postcard) throws Exception {
        postcard.navigation();
        Intent next = Phone.waitForNext();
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
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BtSmartService.class),
                Robolectric.setupService(BtSmartService.class).onBind(null));
    }

    /** The phone's accelerometer (Robolectric has no sensors until one is added). */
    public static void accelerometer() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    /** One accelerometer reading of a phone shaken sideways (2 g on x), as the sensor reports it. */
    public static void shake() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                new float[]{19.6f, 0.5f, 9.8f}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
    }

    /** The row of a list holding the given text. */
    public static View row(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + Phone.texts(root));
        }
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
