// Stand-in for the biometrics SDK.
package com.alibaba.security.biometrics.service.model;

import android.os.Bundle;

public class ABDetectContext {
    private static final ABDetectContext instance = new ABDetectContext();
    private final Bundle recordData = new Bundle();
    private boolean angelOK;

    public static ABDetectContext i() {
        return instance;
    }

    public void setAngelOK(boolean ok) {
        angelOK = ok;
    }

    public boolean isAngelOK() {
        return angelOK;
    }

    public Bundle getRecordData() {
        return recordData;
    }
}
