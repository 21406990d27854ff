package com.pelmenia.ycty;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;

/**
 * The phone's preview surface, as the host gives it to every run (robolectric.properties): a surface view's surface is
 * created (a valid one) when the view is attached, so the camera's preview starts on it.
 */
@Implements(SurfaceView.class)
public class CameraPreviewShadow extends ShadowSurfaceView {
    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        // a phone's preview surface is valid once created (Robolectric's native graphics give it no native surface)
        private final Surface surface = new Surface(new SurfaceTexture(0)) {
            @Override
            public boolean isValid() {
                return true;
            }
        };

        @Override
        public Surface getSurface() {
            return surface;
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceCreated(holder);
    }
}
