// Stand-in for the biometrics SDK.
package com.alibaba.security.biometrics.service.build;

public interface L {
    void a(float light);
}
