/*
 * Labeled text input with an optional required marker and a voice clip button. The title, hint and
 * required flag come from XML attributes. The voice button starts hidden, is shown by setLocalPath
 * or setNetPath, and hides itself when its delete callback reports no clips left. Text changes on
 * the inner EditText are passed straight to the OnTextWatcherListener. Focus listeners set on this
 * view are also set on the EditText. getContent, getVoiceJson and getAllVoiceList read back what
 * the user entered.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.OnTextWatcherListener;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentPlayVoice;

import java.util.List;

public class WJEditInputView extends RelativeLayout {

    private TextView tvTitle;
    ImageView ivMustInput;
    private EditText etContent;
    private PlayVoiceButton play_voice_button;
    private OnTextWatcherListener onTextWatcherListener;

    public WJEditInputView(Context context) {
        this(context, null);
    }

    public WJEditInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
         // Attached to this view, so the lookups below search the inflated children.
         View view = LayoutInflater.from(context).inflate(R.layout.layout_wj_edit_input_view, this, true);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ivMustInput = (ImageView) view.findViewById(R.id.iv_must_input);
        etContent = (EditText) view.findViewById(R.id.et_content);
        play_voice_button = (PlayVoiceButton) view.findViewById(R.id.play_voice_button);
        play_voice_button.setWhiteBackground();
        play_voice_button.setVisibility(GONE);
        // Keeps the button visible only while it still holds clips; a count of 0 hides it.
        play_voice_button.setDeleteListener(new WJDialogFragmentPlayVoice.DeleteListener() {
            @Override
            public void viewCount(int count) {
                if (count == 0) {
                    play_voice_button.setVisibility(GONE);
                } else {
                    play_voice_button.setVisibility(VISIBLE);
                }
            }
        });

        // Attributes missing from XML give a null title, a null hint and a false required flag.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WJEditInputView, 0, 0);
        String vbvText = ta.getString(R.styleable.WJEditInputView_content_title);
        boolean mustInput = ta.getBoolean(R.styleable.WJEditInputView_must_input, false);
        String editHint = ta.getString(R.styleable.WJEditInputView_content_hint);

        tvTitle.setText(vbvText);
        ivMustInput.setVisibility(mustInput ? VISIBLE : GONE);
        etContent.setHint(editHint);

        // Installed once. The listener field is read on each event, so setOnTextWatcherListener
        // works at any time, and events are dropped while none is set.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (onTextWatcherListener != null) {
                    onTextWatcherListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextWatcherListener != null) {
                    onTextWatcherListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextWatcherListener != null) {
                    onTextWatcherListener.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * 添加本地语音
     *
     * @param audio_path
     * @param audio_time
     */
    public void setLocalPath(String audio_path, String audio_time) {
        // Shown again even if an earlier delete had hidden the button; setNetPath below does the
        // same.
        play_voice_button.setLocalPath(audio_path, audio_time);
        play_voice_button.setVisibility(VISIBLE);
    }

    /**
     * 添加网络语音
     *
     * @param voiceStrJson
     */
    public void setNetPath(List<UploadPhotoBean> voiceStrJson) {
        play_voice_button.setNetPath(getContext(), voiceStrJson);
        play_voice_button.setVisibility(VISIBLE);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Sets the listener on both this view and the inner EditText, so focus changes in the text
        // field reach the same listener.
        super.setOnFocusChangeListener(l);
        etContent.setOnFocusChangeListener(l);
    }

    public EditText getEditText() {
        return etContent;
    }

    public void setContent(String content) {
        etContent.setText(content);
    }

    public void setSelection(int index) {
        etContent.setSelection(index);
    }

    /**
     * Surrounding whitespace is trimmed: "  ab " gives "ab", and input of only spaces gives an
     * empty string.
     */
    public String getContent() {
        if (etContent.getText() != null) {
            return etContent.getText().toString().trim();
        } else {
            return "";
        }
    }

    public void setOnTextWatcherListener(OnTextWatcherListener onTextWatcherListener) {
        this.onTextWatcherListener = onTextWatcherListener;
    }

    /**
     * 获取保存的Voice音频文件json
     * @return
     */
    public String getVoiceJson(){
        return play_voice_button.getVoiceJson();
    }

    /**
     * 设置是否显示必填 标识
     * @param mustInput
     */
    public void setMustInputVisible(boolean mustInput){
        // Changes the same marker that isMustInput reads.
        if (ivMustInput != null) {
            ivMustInput.setVisibility(mustInput ? VISIBLE:GONE);
        }
    }

    /**
     * 获取所有音频文件信息
     */
    public List<UploadPhotoBean> getAllVoiceList(){
        return play_voice_button.getAllVoiceList();
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public boolean isMustInput() {
        // Derived from the marker's visibility, so it reflects both the XML flag and later
        // setMustInputVisible calls.
        return ivMustInput.getVisibility() == VISIBLE;
    }
}
