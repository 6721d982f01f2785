// Stand-in for the verification SDK. Nobody can be verified here: every start is AUDIT_NOT.
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {
    private static Context context;
    private static RPResult result = RPResult.AUDIT_NOT;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void start(Context activity, String token, RPEventListener listener) {
        listener.onFinish(result, "-1", "no verification service here");
    }
}
