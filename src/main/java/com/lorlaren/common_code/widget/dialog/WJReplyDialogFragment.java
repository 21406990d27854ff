/*
 * Shows a full-width reply box pinned to the bottom of the screen and hands the typed text back
 * through EditTextCallBack. The caller sets the hint name, the preset text and the callback before
 * show, because onCreateDialog builds the view through initView, which reads them once. A
 * TextWatcher enables the send button only while the trimmed text is non-empty. Send passes the
 * text to the callback and dismisses; otherwise it shows a toast. The overridden show ignores
 * repeat calls on an instance that is already added, visible or being removed.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.KeyBoardUtils;

/**
 * 回复输入框
 */
public class WJReplyDialogFragment extends DialogFragment {


    /**
     * Assigned in initView and read later by the watcher and the send handler.
     */
    private EditText etReplyContent;

    /**
     * Shown in the hint as "回复@" plus this name; only takes effect if set before the view is
     * built.
     */
    private String addUserName;

    /**
     * Preset reply text, applied once in initView, so it must be set before show.
     */
    private String defalutText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
    }


    //宽度全屏显示
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the full-width, bottom-gravity layout is reapplied each time
        // the dialog returns to the foreground.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置布局
        window.setGravity(Gravity.BOTTOM);//这次表示显示在底部
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The content view is built here, which is why the setters must be called before show.
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_wj_reply_dialog, null);
        etReplyContent = (EditText) view.findViewById(R.id.et_reply_content);
        // A null or empty name gives an empty hint instead of a bare "回复@".
        if (!TextUtils.isEmpty(addUserName)) {
            etReplyContent.setHint("回复" + "@" + addUserName);
        } else {
            etReplyContent.setHint("");
        }
        if (!TextUtils.isEmpty(defalutText)) {
            etReplyContent.setText(defalutText);
            // Puts the cursor after the preset text, e.g. "abc" gives selection 3, so typing
            // appends.
            etReplyContent.setSelection(defalutText.length());
        }
        TextView tvSendReply = (TextView) view.findViewById(R.id.tv_send_reply);
        tvSendReply.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));
        // Starts disabled even with preset text, because the watcher is added after setText and
        // only reacts to later edits.
        tvSendReply.setEnabled(false);

        etReplyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes whitespace-only input such as "   " count as empty.
                if (TextUtils.isEmpty(etReplyContent.getText().toString().trim())) {
                    tvSendReply.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));
                    tvSendReply.setEnabled(false);
                } else {
                    tvSendReply.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                    tvSendReply.setEnabled(true);
                }
            }
        });

        KeyBoardUtils.showSoftInputFromWindow(etReplyContent);

        tvSendReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback gets the untrimmed text; with no callback set, the toast shows even
                // when text is present.
                if (!TextUtils.isEmpty(etReplyContent.getText().toString().trim()) && editTextCallBack != null) {
                    editTextCallBack.backText(etReplyContent.getText().toString());
                    dismiss();
                } else {
                    ToastView.showAutoDismiss(getContext(), "请填写回复内容");
                }

            }
        });
        return view;
    }


    public void setEtHint(String addUserName) {
        this.addUserName = addUserName;
    }

    public void setEtText(String defalutText) {
        this.defalutText = defalutText;
    }

    EditTextCallBack editTextCallBack;

    public void setEditTextCallBack(EditTextCallBack editTextCallBack) {
        this.editTextCallBack = editTextCallBack;
    }


    public interface EditTextCallBack {
        void backText(String content);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        //已添加、显示中或正在移除时不重复显示
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        super.show(manager, tag);
    }
}
