/*
 * Starts and stops listening to the device's accelerometer, gyroscope and light sensors through
 * the system SensorManager, and turns each accelerometer reading into a tilt check. The listener
 * objects k, l and m are built with this instance, and the static methods give them access to its
 * private methods and to the fields b, h and j. For each accelerometer reading, a() records a
 * timestamped "x|y|z" string and publishes through ABDetectContext whether both tilt angles fall
 * inside the accepted window. Call a() to register and b() to unregister; b() also clears the
 * manager and listener fields.
 */
package com.alibaba.security.biometrics.service.build;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.alibaba.security.biometrics.service.model.ABDetectContext;
import com.alibaba.security.common.log.Logging;

import java.math.BigDecimal;

public class h {
    public static final String a = "ABSensorManager";
    public SensorManager d;
    public Sensor e;
    public Sensor f;
    public Sensor g;
    public Context context;
    /**
     * Starts true, so the angle counts as acceptable until the first accelerometer reading decides
     * otherwise.
     */
    public boolean i = true;
    public SensorEventListener k = new e(this);
    public SensorEventListener l = new f(this);
    public SensorEventListener m = new g(this);
    public String j;
    public L b;
    /**
     * Set in the constructor; every recorded reading is stamped with the milliseconds elapsed
     * since then.
     */
    public long h;

    public h(Context context, L callback) {
        this.context = context;
        this.b = callback;
        h = System.currentTimeMillis();
    }

    // Accessors used by the sensor listeners.
    public static L a(h instance) {
        return instance.b;
    }

    public static long b(h instance) {
        return instance.h;
    }

    public static String c(h instance) {
        return instance.j;
    }

    public static void a(h instance, SensorEvent event) {
        instance.a(event);
    }

    /**
     * Stores data in j and returns the same value, so a caller can assign and use it in one
     * expression.
     */
    public static String a(h instance, String data) {
        instance.j = data;
        return data;
    }

    public static String a(h instance, float value) {
        return instance.a(value);
    }

    public void b() {
        try {
            if (null != d) {
                d.unregisterListener(k);
                d.unregisterListener(l);
                d.unregisterListener(m);
            }
        } catch (Throwable e) {
            Logging.e(a, e);
        } finally {
            // These are cleared in finally, so the references are dropped even when unregistering
            // throws.
            d = null;
            k = null;
            l = null;
            m = null;
        }

    }

    public void a() {
        try {
            d = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (d != null) {
                e = d.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                f = d.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                g = d.getDefaultSensor(Sensor.TYPE_LIGHT);
            }
            // Without an accelerometer the angle is treated as acceptable
            if (!d.registerListener(k, e, SensorManager.SENSOR_DELAY_GAME)) {
                i = true;
                ABDetectContext.i().setAngelOK(i);
            }
            // Registration results for the gyroscope and light sensor are not checked, unlike the
            // accelerometer's.
            d.registerListener(l, f, SensorManager.SENSOR_DELAY_NORMAL);
            d.registerListener(m, g, SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Throwable throwable) {
            Logging.e(a, throwable);
            throwable.printStackTrace();
        }

    }

    /**
     * Expects at least three values (x, y, z). Example: 1500 ms after construction with x=0.123,
     * y=9.806, z=0.00003 the stored string is "1500:0.12|9.81|0".
     */
    private void a(SensorEvent event) {
        try {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            long elapsed = System.currentTimeMillis() - h;
            String accelData = elapsed + ":" + a(x) + "|" + a(y) + "|" + a(z);
            ABDetectContext.i().getRecordData().putString("gra", accelData);
            // Both the y/z and y/x angles must pass. Upright with y=9.8, z=0.5 gives about 2.9°,
            // which passes; z=-0.5 gives about 357.1°, which also passes.
            double angle0 = a(y, z);
            double angle90 = a(y, x);
            if (a(angle0) && a(angle90)) {
                i = true;
            } else {
                i = false;
            }
            ABDetectContext.i().setAngelOK(i);
            long currentTime = System.currentTimeMillis();
            // Forwards the reading only when c.c().b() is positive and at least that many
            // milliseconds have passed since the time c.c().a() returns, which is then reset to
            // now.
            if (c.c().b() > 0 &&
                    currentTime - c.c().a() >= c.c().b()) {
                c.c().a(currentTime);
                Bundle data = new Bundle();
                data.putString("acc_data", accelData);
                c.c().b("11001", data);
            }
        } catch (Throwable e) {
            c.c().a(e);
        }
    }

    // Angle in degrees (0..360) of the vector (center, side)
    private double a(float center, float side) {
        // If both inputs are 0 the radius is 0, the division yields NaN, and the range check then
        // returns false.
        final double radius = Math.sqrt(center * center + side * side);
        double angle = Math.acos(center / radius);
        // acos covers only 0..π, so a negative side mirrors the angle into the lower half:
        // center=0, side=-1 gives 3π/2, which is 270°.
        if (side < 0) {
            angle = 2 * Math.PI - angle;
        }
        angle = angle * 360 / (2 * Math.PI);
        return angle;
    }

    private String a(float value) {
        // Values strictly between -0.00005 and 0.00005 print as "0"; all other values are rounded
        // half-up to two decimals, so 9.806 becomes "9.81".
        if (Double.compare(value, 0.00005) < 0 && Double.compare(value, -0.00005) > 0) {
            return "0";
        }
        try {
            BigDecimal decimal = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
            return Float.toString(decimal.floatValue());
        } catch (Throwable throwable) {
            return value + "";
        }
    }

    private boolean a(double angle) {
        // Every bound is exclusive, so exactly 0, 35, 325 or 360 degrees is rejected, including a
        // reading aligned exactly with the y axis.
        if ((angle < 360 && angle > 325) || (angle < 35 && angle > 0)) {
            return true;
        } else {
            return false;
        }
    }
}
