/*
 * Robolectric tests check how the app is wired to the SDK stubs. The application class must
 * initialise RPVerify with itself. MainActivity must ask for the camera with request code 1000
 * only when it lacks the permission, and must toast the answer. The plugin channel must turn each
 * RPVerify outcome into a boolean reply and a toast. verify opens RPVerify's private static fields
 * by reflection, so tests can read the stored context and force the stubbed result.
 */
package com.norvarix.rider;

import static com.norvarix.rider.RiderLauncher.call;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RiderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setAccessible is needed because the RPVerify fields are private. Both fields are static, so
     * callers pass null as the target.
     */
    private static Field verify(String name) throws Exception {
        Field field = RPVerify.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void appStartInitialisesVerification() throws Exception {
        assertEquals(RiderApplication.class, app.getClass());
        // The context RPVerify.init stored must be the very application object, not a copy or
        // another context.
        assertSame(app, verify("context").get(null));
    }

    @Test
    public void cameraAskedOnlyWhenNotGranted() {
        var request = shadowOf(setupActivity(MainActivity.class)).getLastRequestedPermission();
        assertEquals(1000, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Once the camera is granted, a fresh activity must ask for nothing, so its last requested
        // permission is null.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertNull(shadowOf(setupActivity(MainActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void permissionAnswerToasts() {
        MainActivity activity = setupActivity(MainActivity.class);
        String[] camera = {Manifest.permission.CAMERA};
        // 0 and -1 are the values of PERMISSION_GRANTED and PERMISSION_DENIED.
        activity.onRequestPermissionsResult(1000, camera, new int[]{0});
        assertEquals("相机权限已申请", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1000, camera, new int[]{-1});
        assertEquals("相机权限已被禁止,请在设置中打开", ShadowToast.getTextOfLatestToast());
        // An empty result array and a different request code must raise no toast, so the count
        // stays at the two shown above.
        activity.onRequestPermissionsResult(1000, camera, new int[0]);
        activity.onRequestPermissionsResult(1001, camera, new int[]{0});
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void verifyOverChannelAnswersUnverified() {
        // With the stub's default AUDIT_NOT result, the reply must be false and the toast must say
        // 未认证.
        assertEquals(false, call(setupActivity(MainActivity.class), "beginRealPeopleVerify", "T"));
        assertEquals("未认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifyOutcomesAndOtherMethods() throws Exception {
        MainActivity activity = setupActivity(MainActivity.class);
        try {
            // result is static, so this setting holds for every start call until it is reset.
            verify("result").set(null, RPResult.AUDIT_PASS);
            assertEquals(true, call(activity, "beginRealPeopleVerify", "T"));
            assertEquals("认证通过", ShadowToast.getTextOfLatestToast());
            verify("result").set(null, RPResult.AUDIT_FAIL);
            assertEquals(false, call(activity, "beginRealPeopleVerify", "T"));
            assertEquals("认证不通过", ShadowToast.getTextOfLatestToast());
            // A method name the handler does not know must be answered with notImplemented.
            assertEquals("notImplemented", call(activity, "other", "T"));
        } finally {
            // Restores the stub's default so later tests in the same process see AUDIT_NOT again.
            verify("result").set(null, RPResult.AUDIT_NOT);
        }
    }
}
