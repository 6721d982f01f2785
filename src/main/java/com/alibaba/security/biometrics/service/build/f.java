/*
 * Turns each gyroscope event into one text sample and stores it under "gyr" in the shared
 * ABDetectContext record bundle. Each new sample overwrites the previous one, so only the latest
 * reading is kept. Accuracy changes are ignored.
 */
package com.alibaba.security.biometrics.service.build;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.alibaba.security.biometrics.service.model.ABDetectContext;

// h's gyroscope listener.
public class f implements SensorEventListener {
    private final h watch;

    public f(h watch) {
        this.watch = watch;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        // The sample has the form elapsed:x|y|z, where elapsed is the current millisecond time
        // minus h.b(watch). Each axis and then the whole string go through h.a overloads.
        // TiltWatchTest expects values 0.1, 0, -0.2 to give something like 12:0.1|0|-0.2.
        String data = (System.currentTimeMillis() - h.b(watch)) + ":" + h.a(watch, v[0]) + "|" + h.a(watch, v[1]) + "|" + h.a(watch, v[2]);
        ABDetectContext.i().getRecordData().putString("gyr", h.a(watch, data));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
