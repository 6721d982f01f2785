/*
 * Hands the first value of each light-sensor event to the L callback that h.a(watch) returns. The
 * event is dropped when that callback is null. Accuracy changes are ignored.
 */
package com.alibaba.security.biometrics.service.build;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

// h's light listener.
public class g implements SensorEventListener {
    private final h watch;

    public g(h watch) {
        this.watch = watch;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        L callback = h.a(watch);
        // A null callback means no one is listening for light, so the reading is skipped rather
        // than dereferenced.
        if (callback != null) {
            callback.a(event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
