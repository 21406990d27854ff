/*
 * Shows a modal, centred dialog with a single text field and cancel and confirm buttons, and
 * reports the result to an EditContentListener. The caller sets the title, hint, initial text,
 * input type and listener through the setters before showing it, because onCreateDialog builds the
 * view from those fields just once. The dialog can't be cancelled by back or by an outside touch,
 * and neither button dismisses it, so the listener must close it.
 */
package com.lorlaren.common_code.pages.price;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.BottomLineEditText;

public class WJInputContentDialogFragment extends DialogFragment {

    private BottomLineEditText etSpace;
    private String lastInputNum = "";
    private EditContentListener editInputListener;
    private String mBeforeContent;
    private int inputType;
    private String title;
    private String hint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This changes the host activity's window, not just the dialog's, so the activity pans
        // rather than resizes while the keyboard is up.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // The size and gravity are applied in onResume because the dialog window exists by then;
        // the window wraps its content and sits in the centre of the screen.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle_Modify_Num);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because both cancel paths are blocked, the only ways out are the two buttons, which hand
        // control to the listener.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = initView();
        dialog.setContentView(view);
        return dialog;
    }

    private View initView() {

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_input_content_dialog, null);
        etSpace = inflate.findViewById(R.id.et_space);
        View tvCancel = inflate.findViewById(R.id.tv_cancel);
        View tvConfirm = inflate.findViewById(R.id.tv_confirm);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        // An empty title or hint keeps the text defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            etSpace.setHint(hint);
        }
        // The keyboard is forced open 500 ms after the view is built, which gives the dialog time
        // to appear and the field time to take focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) etSpace.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //弹出软键盘
                inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        }, 500);
        if (!TextUtils.isEmpty(mBeforeContent)) {
            etSpace.setText(mBeforeContent);
            // The cursor is placed at the end of the initial text, e.g. after the fourth character
            // for a four-character value.
            etSpace.setSelection(mBeforeContent.length());
        }
        // 0 means no input type was set, so the field keeps the input type from the layout.
        if (inputType != 0) {
            etSpace.setInputType(inputType);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editInputListener != null) {
                    editInputListener.cancel();
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is ignored: confirm stays silent and the dialog stays open.
                if (editInputListener != null && !TextUtils.isEmpty(etSpace.getText().toString())) {
                    editInputListener.confirm(etSpace.getText().toString());
                }
            }
        });

        return inflate;
    }


    public interface EditContentListener {
        void confirm(String inputContent);

        void cancel();
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }


    public void setEditContentListener(EditContentListener listener) {
        editInputListener = listener;
    }

    public void setData(String contentStr) {
        this.mBeforeContent = contentStr;
    }


}
