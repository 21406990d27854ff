/*
 * Bottom-anchored input dialog for typing a reply and handing it to a callback. The hint name,
 * prefilled text and callback are set through setters and read when onCreateDialog builds the
 * view, so they must be set before show(). The send button stays disabled and grey until the
 * trimmed input is non-empty. Sending passes the untrimmed text to the callback and dismisses the
 * dialog. The show() override does nothing when the fragment is already added, visible or being
 * removed.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.KeyBoardUtils;

public class WJCommonDialogFragment extends DialogFragment {

    /**
     * Name placed after the "回复@" prefix in the hint; null or empty gives an empty hint.
     */
    private String addUserName;
    /**
     * Text put into the input when the view is built, with the cursor moved to its end.
     */
    private String defalutText;
    private EditText etReplyContent;
    /**
     * Receives the sent text; if it is null, pressing send only shows a toast.
     */
    EditTextCallBack editTextCallBack;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied in onResume, once the dialog window exists, to stretch the window to full width
        // and pin it to the bottom of the screen.
        Window win = getDialog().getWindow();
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.view_wj_reply_dialog, null);
        etReplyContent = view.findViewById(R.id.et_reply_content);
        if (!TextUtils.isEmpty(addUserName)) {
            etReplyContent.setHint("回复@" + addUserName);
        } else {
            etReplyContent.setHint("");
        }
        if (!TextUtils.isEmpty(defalutText)) {
            etReplyContent.setText(defalutText);
            // Puts the cursor after the prefilled text, for example at index 5 for a
            // five-character default.
            etReplyContent.setSelection(defalutText.length());
        }
        TextView tvSendReply = view.findViewById(R.id.tv_send_reply);
        tvSendReply.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));
        // The watcher is added after the default text is set, so a prefilled reply leaves the
        // button disabled until the text is edited again.
        tvSendReply.setEnabled(false);
        etReplyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, so a reply of three spaces keeps send
                // disabled.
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
                // The same check runs again on click; a missing callback also shows the toast and
                // keeps the dialog open.
                if (TextUtils.isEmpty(etReplyContent.getText().toString().trim()) || editTextCallBack == null) {
                    ToastView.showAutoDismiss(getContext(), "请填写回复内容");
                } else {
                    // The text is passed untrimmed, so "  ok " arrives with its spaces.
                    editTextCallBack.backText(etReplyContent.getText().toString());
                    WJCommonDialogFragment.this.dismiss();
                }
            }
        });
        return view;
    }

    /**
     * 设置hint
     *
     * @param addUserName
     */
    public void setEtHint(String addUserName) {
        this.addUserName = addUserName;
    }

    /**
     * 设置默认的text文字
     *
     * @param defalutText
     */
    public void setEtText(String defalutText) {
        this.defalutText = defalutText;
    }

    public void setEditTextCallBack(EditTextCallBack editTextCallBack) {
        this.editTextCallBack = editTextCallBack;
    }


    /**
     * 防止重复显示
     *
     * @param manager
     * @param model
     */
    @Override
    public void show(FragmentManager manager, String model) {
        // Only the first of several rapid show() calls adds the fragment; later calls return
        // without doing anything.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, model);
        }
    }

    public interface EditTextCallBack {
        void backText(String s);
    }
}
