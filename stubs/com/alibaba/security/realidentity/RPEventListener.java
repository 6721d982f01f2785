// Stand-in for the verification SDK.
package com.alibaba.security.realidentity;

public interface RPEventListener {
    void onFinish(RPResult auditStatus, String code, String message);
}
