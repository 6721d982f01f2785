/*
 * Answers Flutter method calls for identity verification. The "beginRealPeopleVerify" call passes
 * its argument as a token to RPVerify.start. When the verification finishes, Flutter receives true
 * only for a passed audit and false for any other status, and a toast shows the status text. Any
 * other method name is answered with notImplemented.
 */
package com.norvarix.rider;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class FlutterPluginJumpToAct implements MethodChannel.MethodCallHandler {

    private Context context;
    public static String CHANNEL = "tiger.rider.io/peopleVerify";

    FlutterPluginJumpToAct(Context context) {
        this.context = context;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if(call.method.equals("beginRealPeopleVerify"))
        {
            // The call's argument is used in its string form as the verification token.
            String token = call.arguments.toString();
            // The Flutter result is answered later from the listener's onFinish callback, not
            // before this method returns.
            RPVerify.start(context, token, new RPEventListener() {

                @Override
                public void onFinish(RPResult auditStatus, String code, String message) {
                    // The default text stays for AUDIT_NOT and any other status, which report false.
                    String code_msg="未认证";
                    if (auditStatus==RPResult.AUDIT_PASS) {
                        result.success(true);
                        code_msg="认证通过";
                    }
                    else if (auditStatus==RPResult.AUDIT_FAIL) {
                        result.success(false);
                        code_msg="认证不通过";
                    }
                    else {
                        result.success(false);
                    }
                    // The toast is shown for every status.
                    Toast.makeText(context,code_msg,Toast.LENGTH_LONG).show();
                }
            });
        }
        else {
            result.notImplemented();
        }
    }
}
