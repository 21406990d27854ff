/*
 * Extends VideoView so playback starts as soon as the media is prepared. Each start, pause,
 * completion and buffering change is passed on to an optional VideoViewCallback and refreshes the
 * attached UniversalMediaController. setMediaController links the two objects in one call. The
 * MediaPlayer from onPrepared is kept so that start and pause can hand it to the callback.
 */
package com.lorlaren.common_code.filereader.videoPlayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The framework's VideoView wired to a UniversalMediaController: it starts playing once prepared,
 * reports start, pause and buffering to its VideoViewCallback, and lets the controller drive it.
 */
public class UniversalVideoView extends VideoView {
    private UniversalMediaController mMediaController;
    private VideoViewCallback videoViewCallback;
    /**
     * Null before the first onPrepared and after closePlayer, so callbacks may receive null at
     * those times.
     */
    private MediaPlayer mediaPlayer;

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                // Calls the override below, so the callback and the controller also see this
                // automatic first start.
                start();
            }
        });
        setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (videoViewCallback != null) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        videoViewCallback.onBufferingStart(mp);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        videoViewCallback.onBufferingEnd(mp);
                    }
                }
                // Returning false marks the info event as not handled.
                return false;
            }
        });
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (videoViewCallback != null) {
                    // Completion is reported through onPause, so the callback treats the end of
                    // the video like a pause.
                    videoViewCallback.onPause(mp);
                }
                if (mMediaController != null) {
                    mMediaController.updateProgress();
                }
            }
        });
    }

    public void setMediaController(UniversalMediaController controller) {
        this.mMediaController = controller;
        // Gives the controller a reference back so its button and seek bar act on this view. A
        // null controller throws here.
        controller.setVideoView(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.videoViewCallback = callback;
    }

    @Override
    public void start() {
        // super.start runs first so that updateProgress reads the new play state.
        super.start();
        if (videoViewCallback != null) {
            videoViewCallback.onStart(mediaPlayer);
        }
        if (mMediaController != null) {
            mMediaController.updateProgress();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (videoViewCallback != null) {
            videoViewCallback.onPause(mediaPlayer);
        }
        if (mMediaController != null) {
            mMediaController.updateProgress();
        }
    }

    public void pausePlayer() {
        // Pauses only while playing, so a stopped video gets no extra onPause.
        if (isPlaying()) {
            pause();
        }
    }

    public void closePlayer() {
        // stopPlayback releases the player, and clearing the field stops later callbacks from
        // receiving that released instance.
        stopPlayback();
        mediaPlayer = null;
    }

    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }
}
