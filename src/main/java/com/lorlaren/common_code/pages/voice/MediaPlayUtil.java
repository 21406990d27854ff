/*
 * One static MediaPlayer serves the whole app. Each playSound resets it and loads a new path, so
 * starting a sound cuts off the previous one. release frees the player until the next playSound or
 * init creates another.
 */
package com.lorlaren.common_code.pages.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * 全应用共用一个 MediaPlayer 播放语音：init 后 playSound，播完或离开时 release。
 */
public class MediaPlayUtil {
    private static Context context;
    private static MediaPlayer mediaPlayer;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    /** 停下正在放的，改放 path（网络地址或本地路径），准备好后开始 */
    public static void playSound(String path, MediaPlayer.OnCompletionListener listener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // reset returns the player to idle, the only state in which setDataSource is allowed,
            // whatever it was doing before.
            mediaPlayer.reset();
            mediaPlayer.setOnCompletionListener(listener);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setDataSource(context, Uri.parse(path));
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** 当前播放位置（毫秒），未在播放时为 0 */
    public static int getCurrentPosition() {
        if (mediaPlayer == null) {
            return 0;
        }
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
