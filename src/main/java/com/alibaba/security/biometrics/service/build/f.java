package com.alibaba.security.biometrics.service.build;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.alibaba.security.biometrics.service.model.ABDetectContext;

// h's gyroscope listener.
public class f implements SensorEventListener {
    private final h a;

    public f(h watch) {
        a = watch;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        String data = (System.currentTimeMillis() - h.b(a)) + ":" + h.a(a, v[0]) + "|" + h.a(a, v[1]) + "|" + h.a(a, v[2]);
        ABDetectContext.i().getRecordData().putString("gyr", h.a(a, data));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
