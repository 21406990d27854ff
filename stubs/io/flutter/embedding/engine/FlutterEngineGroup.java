// Stand-in for the Flutter embedding (engine not served; no Flutter module here): makes engines; with no Flutter
// module there is no entry point to run, so each engine only carries its channels.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngineGroup {
    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint entrypoint) {
        return new FlutterEngine(context);
    }
}
