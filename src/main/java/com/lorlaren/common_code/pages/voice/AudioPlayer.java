/*
 * Wraps one MediaPlayer per loaded address: playUrl replaces any previous player, and playback
 * starts by itself once async preparation ends. While sound plays, a self-rescheduling task
 * reports the position through the handler. release tears everything down and is also what playUrl
 * runs when loading fails.
 */
package com.lorlaren.common_code.pages.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

/**
 * 播放网络或本地语音，状态经 handler 发出：what 0 进度归零，1 播放进度（obj 为毫秒位置），
 * 2 缓冲中（obj 为缓冲百分比），3 开始播放（obj 为总时长毫秒），4 播放结束。
 */
public class AudioPlayer {
    /**
     * Milliseconds between progress messages, which gives about five position updates a second.
     */
    private static final long PROGRESS_INTERVAL = 200;

    private final Context context;
    private final Handler handler;
    private MediaPlayer mediaPlayer;
    private boolean isHaveUrl;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself only while the player is playing, so a pause or a completion
            // ends the chain without extra bookkeeping.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                handler.obtainMessage(1, mediaPlayer.getCurrentPosition()).sendToTarget();
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public AudioPlayer(Context context, Handler handler) {
        // The application context is kept, so holding the player does not hold the calling
        // activity.
        this.context = context.getApplicationContext();
        this.handler = handler;
    }

    /** 载入 url 并在准备好后开始播放 */
    public void playUrl(String url) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> handler.obtainMessage(2, percent).sendToTarget());
        mediaPlayer.setOnPreparedListener(mp -> play());
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            handler.sendEmptyMessage(4);
            // On completion, the end message is sent first and the progress reset to zero follows.
            handler.sendEmptyMessage(0);
        });
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url));
            // Set only after setDataSource succeeds; a failure runs release, which clears the flag
            // again.
            isHaveUrl = true;
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
        }
    }

    public void play() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.start();
        handler.obtainMessage(3, mediaPlayer.getDuration()).sendToTarget();
        // Removing before posting keeps a single progress chain when play is called while the
        // player is already playing.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(progressTask);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** 是否已载入过地址 */
    public boolean getIsHaveUrl() {
        return isHaveUrl;
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isHaveUrl = false;
    }
}
