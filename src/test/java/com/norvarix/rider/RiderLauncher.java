/*
 * Runs the app once under Robolectric as a hand-driven check and prints what happens at each step.
 * It starts MainActivity and prints the permissions it asked for. It answers them granted or
 * denied by the camera property and prints the toast. It then sends one method call on the plugin
 * channel and prints the reply and the newest toast. The class doubles as the MethodChannel.Result
 * that captures the reply; reading it right after send works because the stub messenger calls the
 * handler synchronously.
 */
package com.norvarix.rider;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: the app as Android starts it, the camera answer (-Dcamera=grant), one Dart call (-Dmethod, -Dtoken). */
@RunWith(RobolectricTestRunner.class)
public class RiderLauncher implements MethodChannel.Result {
    /**
     * Stays null when the handler replies neither way, and call then returns null.
     */
    private Object answer;

    public void success(Object result) {
        answer = result;
    }

    public void notImplemented() {
        answer = "notImplemented";
    }

    // Plays the Dart side: a call on CHANNEL through the activity's engine; returns the answer.
    static Object call(MainActivity activity, String method, Object token) {
        RiderLauncher result = new RiderLauncher();
        activity.getFlutterEngine().getDartExecutor().send(FlutterPluginJumpToAct.CHANNEL, new MethodCall(method, token), result);
        // Valid right away only because the stub messenger runs onMethodCall on the calling
        // thread.
        return result.answer;
    }

    @Test
    public void run() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        var request = shadowOf(activity).getLastRequestedPermission();
        System.out.println("asked: " + Arrays.toString(request.requestedPermissions));
        // Any value other than exactly grant, including an absent property, counts as a denial.
        boolean grant = "grant".equals(System.getProperty("camera"));
        if (grant) {
            // The application's permission state is changed too, so it agrees with the result
            // passed to the activity below.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // Clearing here means the next print shows only a toast raised by the channel call, not
        // the permission toast again.
        ShadowToast.reset();
        // The method defaults to beginRealPeopleVerify. The token is null when -Dtoken is not
        // given.
        System.out.println("answer: " + call(activity, System.getProperty("method", "beginRealPeopleVerify"),
                System.getProperty("token")));
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}
