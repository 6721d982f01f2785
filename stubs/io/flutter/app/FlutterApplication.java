// Stand-in for the Flutter embedding.
package io.flutter.app;

/**
 * The body is empty here; Flutter's FlutterApplication starts the Flutter loader in onCreate.
 */
public class FlutterApplication extends android.app.Application {
}
