/*
 * Passes each accelerometer event, together with the owning h, straight to the static h.a.
 * Accuracy changes are ignored.
 */
package com.alibaba.security.biometrics.service.build;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

// h's accelerometer listener.
public class e implements SensorEventListener {
    private final h watch;

    public e(h watch) {
        this.watch = watch;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        h.a(watch, event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
