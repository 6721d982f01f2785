// Stand-in for the Flutter embedding. Keeps each channel's handler; send plays the Dart side.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        // An unhandled channel throws NullPointerException; Flutter sends an empty reply.
        handlers.get(channel).onMethodCall(call, result);
    }
}
