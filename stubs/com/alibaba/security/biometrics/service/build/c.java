// Stand-in for the biometrics SDK. No upload server here: events are logged and kept.
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class c {
    private static final c instance = new c();
    public final List<Bundle> events = new ArrayList<>();
    public Throwable error;
    private long last;

    public static c c() {
        return instance;
    }

    public long a() {
        return last;
    }

    public void a(long time) {
        last = time;
    }

    public long b() {
        return 1000;
    }

    public void b(String id, Bundle data) {
        Log.i("c", id + " " + data);
        data.putString("id", id);
        events.add(data);
    }

    public void a(Throwable throwable) {
        Log.e("c", "sample failed", throwable);
        error = throwable;
    }
}
