// Stand-in for the Flutter embedding (engine not served; no Flutter module here): an activity that takes its
// engine from provideFlutterEngine on create (so the subclass sets up its channels) and shows an empty view.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provideFlutterEngine(this);
        setContentView(new FrameLayout(this));
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public Activity getActivity() {
        return this;
    }
}
