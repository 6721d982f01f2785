// Stand-in for the biometrics SDK.
package com.alibaba.security.common.log;

import android.util.Log;

public class Logging {
    public static void e(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }
}
