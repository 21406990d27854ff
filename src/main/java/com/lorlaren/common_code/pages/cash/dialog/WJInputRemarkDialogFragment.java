/*
 * Shows a full-width dialog at the bottom of the screen with one text box for a remark and a send
 * button that stays disabled until the box holds non-blank text. A caller presets text with
 * setEtText and registers an EditTextCallBack with setEditTextCallBack, both before show, since
 * the view is built once in onCreateDialog. On send, the callback receives the typed text and the
 * dialog dismisses itself.
 */
package com.lorlaren.common_code.pages.cash.dialog;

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

public class WJInputRemarkDialogFragment extends DialogFragment {

    /**
     * Preset text copied into the box when the view is built; setting it after the dialog exists
     * does not change the box.
     */
    private String defalutText;
    private EditText etRemark;
    /**
     * Receives the remark on send; while it is null, pressing send only shows the toast, even with
     * text typed.
     */
    EditTextCallBack editTextCallBack;

    public interface EditTextCallBack {
        void backText(String text);
    }

    public WJInputRemarkDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window exists by the time the fragment resumes, so sizing it here makes the dialog
        // span the screen width, fit its content in height and sit at the bottom.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_wj_input_remark_dialog, null);
        etRemark = view.findViewById(R.id.et_remark);
        if (!TextUtils.isEmpty(defalutText)) {
            etRemark.setText(defalutText);
            // Puts the cursor after the preset text, e.g. after the fifth character for a
            // five-character remark.
            etRemark.setSelection(defalutText.length());
        }
        TextView tvSendReply = view.findViewById(R.id.tv_send_reply);
        tvSendReply.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));
        // Starts disabled and greyed to match the starting state; the watcher below updates both
        // on every edit.
        tvSendReply.setEnabled(false);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a box of only spaces counts as empty and keeps send disabled.
                if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    tvSendReply.setTextColor(getContext().getResources().getColor(R.color.wj_color_text_light));
                    tvSendReply.setEnabled(false);
                } else {
                    tvSendReply.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                    tvSendReply.setEnabled(true);
                }
            }
        });
        KeyBoardUtils.showSoftInputFromWindow(etRemark);
        tvSendReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(etRemark.getText().toString().trim()) && editTextCallBack != null) {
                    // The untrimmed text is passed on, so leading or trailing spaces reach the
                    // callback.
                    editTextCallBack.backText(etRemark.getText().toString());
                    dismiss();
                } else {
                    ToastView.showAutoDismiss(getContext(), "请输入备注内容");
                }
            }
        });
        return view;
    }

    public void setEtText(String name) {
        defalutText = name;
    }

    public void setEditTextCallBack(EditTextCallBack editTextCallBack) {
        this.editTextCallBack = editTextCallBack;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips the call while the fragment is already attached, showing or being removed, so
        // repeated calls do not add it a second time.
        if (!isAdded() && !isVisible() && !isRemoving())
            super.show(manager, tag);
    }
}
