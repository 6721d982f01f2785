package com.alibaba.security.biometrics.service.build;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

// h's accelerometer listener.
public class e implements SensorEventListener {
    private final h a;

    public e(h watch) {
        a = watch;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        h.a(a, event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
