// Stand-in for the Flutter embedding. No Dart runs; an added plugin is attached at once.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.common.BinaryMessenger;

public class FlutterEngine {
    private final BinaryMessenger messenger = new BinaryMessenger();
    private final Context context;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the bare messenger, whereas Flutter returns a DartExecutor that implements
     * BinaryMessenger.
     */
    public BinaryMessenger getDartExecutor() {
        return messenger;
    }

    public PluginRegistry getPlugins() {
        return plugin -> plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, messenger));
    }
}
