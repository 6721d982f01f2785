/*
 * When the engine attaches this plugin, it binds a FlutterPluginJumpToAct, built with the
 * application context, as the handler for that class's CHANNEL on the engine's messenger. From
 * then on, Dart calls on that channel reach it.
 */
package com.norvarix.rider;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

// Puts FlutterPluginJumpToAct on its channel.
public class AliRPVerifyPlugin implements FlutterPlugin {

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        new MethodChannel(binding.getBinaryMessenger(), FlutterPluginJumpToAct.CHANNEL)
                .setMethodCallHandler(new FlutterPluginJumpToAct(binding.getApplicationContext()));
    }
}
