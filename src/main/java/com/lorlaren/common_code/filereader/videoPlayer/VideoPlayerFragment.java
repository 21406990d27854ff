/*
 * The same player as VideoPlayerActivity, hosted as a fragment. The view is inflated from the same
 * layout, and the path and title come from the fragment's arguments bundle instead of an intent.
 * The fragment is the video view's callback, so it starts and stops the controller's progress
 * timer with playback. It keeps the last position from seek-bar changes and onPause. The player is
 * paused in onStop and is closed in onPause only when the host activity is finishing.
 */
package com.lorlaren.common_code.filereader.videoPlayer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.lorlaren.common_code.R;

public class VideoPlayerFragment extends Fragment implements UniversalVideoView.VideoViewCallback {

    private static final String SEEK_POSITION_KEY = "0x001";

    private View mVideoLayout;

    private UniversalMediaController mMediaController;
    private UniversalVideoView mVideoView;

    private int mSeekPosition;
    private int cachedHeight;
    private boolean isFullscreen;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_video_player, container, false);
        mVideoLayout = rootView.findViewById(R.id.video_layout);
        mVideoView = rootView.findViewById(R.id.videoView);
        mMediaController = rootView.findViewById(R.id.media_controller);
        mVideoView.setMediaController(mMediaController);

        // Must run after the three views are looked up, because the posted runnable uses the
        // controller and the video view.
        setVideoAreaSize();
        mVideoView.setVideoViewCallback(this);
        mMediaController
                .setProgressChangedCallback(new UniversalMediaController.ValidateSeekBarCallBack() {

                    @Override
                    public void onProgressChangedCallBack(SeekBar seekBar, int progress, boolean dragging) {
                        mSeekPosition = progress;
                    }
                });
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * This launches VideoPlayerActivity with intent extras; it does not show this fragment.
     */
    public static void startActivity(Context context, String videoPath, String videoTitle) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("path", videoPath);
        intent.putExtra("title", videoTitle);
        context.startActivity(intent);
    }

    private void setVideoAreaSize() {
        // The fragment must have been given arguments; getArguments() returns null otherwise, and
        // the getString calls below would throw.
        Bundle bundle = getArguments();
        // The keys "path" and "title" mirror the activity's extras, and absent values become "".
        String videoPath = (bundle.getString("path") == null) ? "" : bundle.getString("path");
        String tempTitle = (bundle.getString("title") == null) ? "" : bundle.getString("title");
        final String title = tempTitle;

        final String path = videoPath;

        // post defers applying the title and path until the layout's message queue runs the
        // runnable, after onCreateView has returned.
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                mMediaController.setTitle(title);
                mVideoView.setVideoPath(path);
                mVideoView.requestFocus();
            }
        });
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }

    private void switchActionBar(boolean isShow) {
    }

    /**
     * Player callback: the controller's timer is stopped while playback is paused, and onStart
     * below restarts it.
     */
    @Override
    public void onPause(MediaPlayer mediaPlayer) {
        if (null != mMediaController) {
            mMediaController.removeTimer();
        }
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
        if (null != mMediaController) {
            mMediaController.startTimer();
        }

    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onStop() {
        // Pauses playback whenever the fragment stops; this happens before super.onStop.
        mVideoView.pausePlayer();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (null != mVideoView) {
            mSeekPosition = mVideoView.getCurrentPosition();
        }
        // The player is closed only when the hosting activity is finishing; a plain pause keeps it
        // so playback can resume.
        if (getActivity().isFinishing()) {
            if (null != mMediaController) {
                mMediaController.removeTimer();
            }
            if (null != mVideoView) {
                mVideoView.closePlayer();
            }

        }
    }
}
