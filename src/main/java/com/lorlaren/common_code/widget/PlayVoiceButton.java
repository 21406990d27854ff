/*
 * Puts a WJDialogFragmentPlayVoice behind a tappable area: a tap shows the dialog, and the other
 * public methods pass voice data, the delete listener and the background choice through to it. One
 * dialog instance is created at construction and kept for the button's lifetime. The dialog
 * therefore receives whatever data was set before a tap, and getVoiceJson and getAllVoiceList read
 * back from that same instance.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentPlayVoice;

import java.util.List;

public class PlayVoiceButton extends LinearLayout {

    private View ll_show_voice_dialog;
    private WJDialogFragmentPlayVoice playVoice;

    public PlayVoiceButton(Context context) {
        super(context);
        init(context, null);
    }

    public PlayVoiceButton(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PlayVoiceButton(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 控件的使用:
     * 1.录音后设置语音播放控件默认播放当前录音(setLocalPath).
     * 2.列表设置所有语音列表数据供语音播放控件切换播放其它语音(setAllVoiceList).
     * 3.设置语音播放控件按钮背景(setGrayBackground/setWhiteBackground).
     * 4.获取语音播放控件的数据(getAllVoiceList)
     * 5.获取语音播放控件数据的json(getVoiceJson)
     */
    private void init(final Context context, AttributeSet attrs) {
        // Created before inflation so that it exists before any setter can be called; because it
        // is reused, each tap shows the same fragment with the data it has gathered.
        playVoice = new WJDialogFragmentPlayVoice();
        LayoutInflater.from(context).inflate(R.layout.view_play_voice_button, this);
        ll_show_voice_dialog = findViewById(R.id.ll_show_voice_dialog);
        ll_show_voice_dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context passed to the constructor must be an AppCompatActivity, or this cast
                // throws ClassCastException when the area is tapped; the fragment is shown under
                // the tag "dialog".
                playVoice.show(((AppCompatActivity) context)
                        .getSupportFragmentManager(), "dialog");
            }
        });
    }

    public void setGrayBackground() {
        ll_show_voice_dialog.setBackgroundResource(R.drawable.shape_gray_f8f9fa_4_bg);
    }

    public void setWhiteBackground() {
        ll_show_voice_dialog.setBackgroundResource(R.drawable.shape_white_4_bg);
    }


    /**
     * Takes its own Context argument, unlike setLocalPath and setAllVoiceList, which use the
     * view's own context.
     */
    public void setNetPath(Context context, List<UploadPhotoBean> paths) {
        playVoice.setNetPath(context,paths);
    }

    public void setLocalPath(String path,String audio_time) {
        playVoice.setLocalPath(getContext(), path,audio_time);
    }

    public void setAllVoiceList(List<UploadPhotoBean> uploadPhotoBeans) {
        playVoice.setAllVoiceList(getContext(), uploadPhotoBeans);
    }

    public String getVoiceJson() {
        return playVoice.getVoiceJson();
    }

    public List<UploadPhotoBean> getAllVoiceList() {
        return playVoice.getAllVoiceList();
    }

    public void setDeleteListener(WJDialogFragmentPlayVoice.DeleteListener listener) {
        playVoice.setDeleteListener(listener);
    }

}
