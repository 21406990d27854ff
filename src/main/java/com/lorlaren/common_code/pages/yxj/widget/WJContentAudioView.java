/*
 * Shows an audio content item as a compound view that inflates its layout into itself. initData
 * parses the content JSON into an audio bean and shows its name and the editor's name. When the
 * item is flagged to play, it plays the sound once through the static MediaPlayUtil and shows the
 * paused state again when playback completes. setAudioStatus keeps the selected state and icon in
 * step with playback, and showing the paused state releases the player.
 */
package com.lorlaren.common_code.pages.yxj.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContentDetailAudioBean;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.databinding.LayoutContentTypeAudioBinding;
import com.lorlaren.common_code.pages.voice.MediaPlayUtil;

/**
 * 语音类型内容展示组件
 */
public class WJContentAudioView extends LinearLayout {
    private Context mContext;
    private LayoutContentTypeAudioBinding typeVoiceBinding;

    public WJContentAudioView(Context context) {
        this(context,null);
    }

    public WJContentAudioView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WJContentAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        typeVoiceBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.layout_content_type_audio,this, true);
    }

    public void initData(final ContentDetailBean contentDetailBean) {
        // MediaPlayUtil is set up with the application context before any sound is played.
        MediaPlayUtil.init(mContext.getApplicationContext());
        final ContentDetailAudioBean audioBean = JsonConverter.parseObjectFromJsonString(contentDetailBean.getContent(),
                ContentDetailAudioBean.class);

        typeVoiceBinding.tvAudioName.setText(audioBean != null ? audioBean.getName() : "");
        typeVoiceBinding.tvModiName.setText(contentDetailBean.getModi_user_name());
        ViewGroup.LayoutParams layoutParams = typeVoiceBinding.llContainer.getLayoutParams();
        // The container is the screen width minus 30dp. For example, 1080 px at density 3 gives
        // 990 px.
        layoutParams.width = AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30);
        typeVoiceBinding.llContainer.setLayoutParams(layoutParams);

        // The playing icon is shown before playback starts, based only on the item's play flag.
        setAudioStatus(contentDetailBean != null && contentDetailBean.isAudioIsPlay());

        // 自动播放一次，播放完毕后，不继续播放
        if (contentDetailBean.isAudioIsPlay() && audioBean != null) {
            // audioBean can be null when parsing fails; the name line and this condition guard
            // against that.
            MediaPlayUtil.playSound(audioBean.getPath(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stop();
                    setAudioStatus(false);
                }
            });
        } else {
            // If the item is not flagged to play, or its content failed to parse, the player is
            // released and the paused state is shown.
            stop();
            setAudioStatus(false);
        }
    }

    /**
     * 切换播放状态
     *
     * @param isPlay true:播放； false：暂停
     */
    public void setAudioStatus(boolean isPlay) {
        typeVoiceBinding.llContainer.setSelected(isPlay);
        typeVoiceBinding.ivPlayState.setImageResource(isPlay ? R.mipmap.ic_play_audio : R.mipmap.ic_pause_audio);
        // Every switch to the paused state also calls stop, so the view and the player stay in
        // step.
        if (!isPlay) {
            stop();
        }
    }


    public void stop() {
        MediaPlayUtil.release();
    }
}
