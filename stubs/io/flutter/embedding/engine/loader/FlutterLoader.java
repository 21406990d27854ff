// Stand-in for the Flutter embedding (engine not served; no Flutter module here): where Dart code would be found.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
