/*
 * Initializes the RPVerify SDK with the application context in the application's onCreate, which
 * runs before any activity is created.
 */
package com.norvarix.rider;

import android.content.Context;

import com.alibaba.security.realidentity.RPVerify;

import io.flutter.app.FlutterApplication;

public class RiderApplication extends FlutterApplication {
    private Context appContext;
    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives for the whole process rather than being tied to one
        // activity.
        appContext=getApplicationContext();
        if(appContext!=null)
        {
            try {
                RPVerify.init(appContext);
            }catch (Exception error)
            {
                // SDK initialization failures are ignored
            }
        }
    }
}
