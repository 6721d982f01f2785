/*
 * Robolectric tests feed h synthetic sensor events through ShadowSensorManager. They check what
 * ends up in the shared ABDetectContext record, in its angle flag, and in the events and error
 * kept by the c stub. start resets that shared state, registers fake sensors of the given types,
 * calls watch.a() and returns watch.e, which the tests use as the accelerometer. send delivers one
 * event to every listener registered for a sensor. Because c and ABDetectContext are process-wide
 * singletons, each test must go through start before sending anything.
 */
package com.alibaba.security.biometrics.service.build;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.alibaba.security.biometrics.service.model.ABDetectContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class TiltWatchTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
    private final ABDetectContext detect = ABDetectContext.i();
    private final float[] light = {0};
    /**
     * A one-slot array lets the lambda record the last light value, since a lambda cannot assign a
     * local variable.
     */
    private final h watch = new h(context, value -> light[0] = value);

    private Sensor start(int... types) {
        // Zeroes the time c.a() reports and clears the kept events and the angle flag, so state
        // left by an earlier test in the same process cannot leak in.
        c.c().a(0);
        c.c().events.clear();
        detect.setAngelOK(false);
        for (int type : types) {
            sensors.addSensor(ShadowSensor.newInstance(type));
        }
        watch.a();
        return watch.e;
    }

    private void send(Sensor sensor, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor);
    }

    @Test
    public void uprightSampleIsRecordedJudgedAndSent() {
        send(start(Sensor.TYPE_ACCELEROMETER), 0.5f, 9.806f, -0.3f);
        String gra = detect.getRecordData().getString("gra");
        // 9.806 must appear as 9.81, while 0.5 and -0.3 keep their short form, so each axis is
        // written with at most two decimals after a millisecond prefix.
        assertTrue(gra, gra.matches("\\d+:0\\.5\\|9\\.81\\|-0\\.3"));
        assertTrue(detect.isAngelOK());
        // The same string must also be sent as event 11001 under acc_data, with the id added by
        // the c stub.
        assertEquals("11001", c.c().events.get(0).getString("id"));
        assertEquals(gra, c.c().events.get(0).getString("acc_data"));
    }

    @Test
    public void tiltIntervalAndErrorRules() {
        Sensor accelerometer = start(Sensor.TYPE_ACCELEROMETER);
        send(accelerometer, 0.5f, 9.8f, 0.5f);
        // After a second sample with gravity along x instead of y, the flag must read false, and
        // the two samples must still have produced only one event.
        send(accelerometer, 9.8f, 0.5f, 0.5f);
        assertFalse(detect.isAngelOK());
        assertEquals(1, c.c().events.size());
        // A one-value event must not throw out of the listener: the ArrayIndexOutOfBoundsException
        // has to reach c.a(Throwable) instead.
        send(accelerometer, 1f);
        assertTrue(c.c().error instanceof ArrayIndexOutOfBoundsException);
    }

    @Test
    public void otherSensorsNoAccelerometerAndStop() {
        // While this is set, listener registration fails. With no accelerometer and failing
        // registration, start must still leave the angle flag true.
        sensors.setForceListenersToFail(true);
        start(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LIGHT);
        assertTrue(detect.isAngelOK());
        sensors.setForceListenersToFail(false);
        // Registers again with registration working, so the gyroscope and light listeners are
        // attached for the sends below.
        watch.a();
        send(watch.f, 0.1f, 0f, -0.2f);
        assertTrue(detect.getRecordData().getString("gyr").matches("\\d+:0\\.1\\|0\\|-0\\.2"));
        send(watch.g, 42f);
        assertEquals(42f, light[0], 0);
        // b() must unregister every listener that a() attached.
        watch.b();
        assertTrue(sensors.getListeners().isEmpty());
    }
}
