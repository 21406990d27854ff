/*
 * Shows one follow-up record as text, an optional voice player and an optional next-follow-up
 * line, all from one inflated layout. Both constructors call init, which binds the three child
 * views once, so every later setter writes to those same views. setFormData with a record hides
 * the voice button when the record has no audio list, and hides the time line when it has no next
 * date.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DynamicEventDataCrm;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.PlayVoiceButton;

/**
 * 线索内容通用视图
 */
public class FormClueContentView extends LinearLayout {

    private TextView tvContent;
    private PlayVoiceButton playVoiceButton;
    private TextView tvNextFollowTime;

    public FormClueContentView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueContentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout, so the lookups below find them in it.
        View v = LayoutInflater.from(context).inflate(R.layout.form_clue_content_view, this);

        tvContent = v.findViewById(R.id.tv_content);
        playVoiceButton = v.findViewById(R.id.play_voice_button);
        // The gray background is applied once at construction and is not changed by any later data
        // call.
        playVoiceButton.setGrayBackground();
        tvNextFollowTime = v.findViewById(R.id.tv_next_follow_time);
    }

    /**
     * 是否显示下次跟进时间
     * @param visible true 显示  false 不显示
     */
    public void setTvNextFollowVisible(boolean visible){
        if (visible){
            tvNextFollowTime.setVisibility(View.VISIBLE);
        }else {
            tvNextFollowTime.setVisibility(View.GONE);
        }
    }

    /**
     * 设置显示的内容文本
     * @param elementData
     */
    public void setFormData(String elementData){
        tvContent.setText(elementData);
    }

    /**
     * 设置详情
     *
     * @param eventVariableBean
     * @param followName
     */
    public void setFormData(DynamicEventDataCrm eventVariableBean, String followName) {
        // A null record returns at once and leaves every child as an earlier call set it,
        // visibility included.
        if (eventVariableBean == null) {
            return;
        }

        tvContent.setText(eventVariableBean.getSrv_mode_content());
        // A null list and an empty list both hide the button, so setNetPath only ever receives a
        // list with at least one entry.
        if (eventVariableBean.getSrv_mode_audio() != null && eventVariableBean.getSrv_mode_audio().size() > 0) {
            playVoiceButton.setVisibility(VISIBLE);
            playVoiceButton.setNetPath(getContext(),eventVariableBean.getSrv_mode_audio());
        } else {
            playVoiceButton.setVisibility(GONE);
        }

        // The date goes through getRemoveSecond before the prefix is added; a null or empty date
        // hides the line instead of showing the prefix alone.
        if (!TextUtils.isEmpty(eventVariableBean.getNext_srv_date())) {
           tvNextFollowTime.setText( "下次跟进：" + DateTimeUtils.getRemoveSecond(eventVariableBean.getNext_srv_date()));
            tvNextFollowTime.setVisibility(VISIBLE);
        } else {
            tvNextFollowTime.setVisibility(GONE);
        }
    }

    public void setContentMaxLins(int maxLines){
        // Text beyond maxLines is cut off and ends with an ellipsis because of the END ellipsize
        // set together with the limit.
        tvContent.setMaxLines(maxLines);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
    }
}
