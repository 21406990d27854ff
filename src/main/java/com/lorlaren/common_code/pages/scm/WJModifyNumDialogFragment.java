/*
 * Shows a centered dialog where a quantity is typed in, starting from the value given to
 * setProductNumData, and reports the outcome through OnModifyNumConfirmListener. onCreateDialog
 * calls initView, which reads productNum once, so the value must be set before the dialog is
 * created; the click handlers read the listener only when a button is pressed. Input passes
 * through a NumberDecimalInputFilter, and confirm cleans up the text before it reaches the
 * listener.
 */
package com.lorlaren.common_code.pages.scm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.NumberDecimalInputFilter;

import java.math.BigDecimal;

/**
 * Dialog for editing a product quantity. The caller sets the starting value with setProductNumData
 * and a listener before showing it. Only the listener's callbacks report the result; the dialog
 * dismisses itself only on cancel when it was recreated without its listener.
 */
public class WJModifyNumDialogFragment extends DialogFragment {

    /**
     * Starting quantity text; it is copied into the field only once, in initView, so later calls
     * to setProductNumData do not change an open dialog.
     */
    private String productNum;
    private EditText etProductNumber;
    private String lastInputNum = "";

    public interface OnModifyNumConfirmListener {

        void cancel();

        /**
         * Receives the cleaned-up text: never empty, never at or below zero, and a leading "."
         * gets a "0" in front.
         */
        void confirm(String modifyNum);
    }

    private OnModifyNumConfirmListener numConfirmListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity's window, not only the dialog's, to pan rather than resize when
        // the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onResume() {

        super.onResume();
        // The dialog and its window exist by onResume; wrap_content plus center gravity keeps the
        // dialog a centered box sized to its layout.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle_Modify_Num);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the dialog, so the user leaves it through
        // the two buttons set up in initView.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_modify_num_dialog, null);
        etProductNumber = (EditText) view.findViewById(R.id.et_product_number);
        View tvCancel = view.findViewById(R.id.tv_cancel);
        View tvConfirm = view.findViewById(R.id.tv_confirm);

        // The 500 ms delay lets the dialog appear before the keyboard is toggled; toggleSoftInput
        // flips the keyboard's current state, so a hidden keyboard is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) etProductNumber.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }, 500);

        // The cursor is moved to the end of a non-empty value so that typing appends to it.
        etProductNumber.setText(String.valueOf(productNum));
        if (!TextUtils.isEmpty(etProductNumber.getText())) {
            etProductNumber.setSelection(etProductNumber.getText().length());

        }


        // Passes 2 and the text of Integer.MAX_VALUE to the decimal filter; setFilters replaces
        // any filters declared in the layout.
        etProductNumber.setFilters(new InputFilter[] {new NumberDecimalInputFilter(getContext(), 2, "2147483647")});

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numConfirmListener != null) {
                    numConfirmListener.cancel();
                } else {
                    // The listener is not kept when the dialog is recreated, so cancel closes it.
                    dismiss();
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input, or any value at or below zero, is replaced with 1. For example,
                // "0.00" is confirmed as "1". A lone "." is treated as empty input and is also
                // replaced with 1.
                if (TextUtils.isEmpty(etProductNumber.getText()) || ".".equals(etProductNumber.getText().toString()) || new BigDecimal(etProductNumber.getText().toString()).compareTo(new BigDecimal("0.00"))<=0) {
                    etProductNumber.setText("1");
                    etProductNumber.setSelection(1);
                }
                // Text such as ".5" passes the first check and still starts with a dot; it is
                // reported as "0.5".
                if (etProductNumber.getText().toString().startsWith(".")) {
                    etProductNumber.setText("0"+ etProductNumber.getText().toString());
                    etProductNumber.setSelection(etProductNumber.getText().toString().length());
                }
                // The empty check always passes here because the first step writes "1" into empty
                // text, so the listener is skipped only when none was set.
                if (numConfirmListener != null && !TextUtils.isEmpty(etProductNumber.getText().toString())) {
                    numConfirmListener.confirm(etProductNumber.getText().toString());
                }
            }
        });

        return view;
    }


    public void setProductNumData(String productNum) {
        this.productNum = productNum;
    }

    public void setOnModifyNumConfirmListener(OnModifyNumConfirmListener modifyNumConfirmListener) {
        this.numConfirmListener = modifyNumConfirmListener;
    }
}
