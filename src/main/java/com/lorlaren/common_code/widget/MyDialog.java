/*
 * Modal input dialog with a title, an edit field and yes/no buttons, built from a fixed layout.
 * The setters only store values and onCreate applies them in initData, so they must be called
 * before the dialog is first shown. The buttons only forward clicks to the registered listeners
 * and do not dismiss the dialog, so callers read getEditTextString and dismiss it from their
 * callbacks. Touching outside does not cancel it.
 */
package com.lorlaren.common_code.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlaren.common_code.R;

import java.util.Timer;
import java.util.TimerTask;

public class MyDialog extends Dialog {

    private Button yes, no;
    private TextView titleTv;
    private EditText messageTv;

    private String titleStr, messageStr, yesStr, noStr, hintStr;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    /**
     * -1 means no length filter. maxLength keeps that value until setHintMessage is called with a
     * length.
     */
    private final int defaulHintLength = -1;
    private int maxLength = -1;

    public MyDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * A null label keeps the layout's default button text but still replaces the listener.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_exercise_sure_dialog_layout);

        setCanceledOnTouchOutside(false);
        // 初始化界面控件
        initView();
        // 初始化界面数据
        initData();
        // 初始化界面控件的事件
        initEvent();
    }

    private void initEvent() {
        // 设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        // 设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * 初始化界面数据
     */
    private void initData() {
        // 如果用户自定了title和message
        if (titleStr != null) {
            titleTv.setText(titleStr);
            // For this exact title, a digits key listener limits the field to ASCII letters and
            // digits.
            if ("登录名".equals(titleStr)) {
                messageTv.setKeyListener(DigitsKeyListener
                        .getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"));
            }
        }
        if (hintStr != null) {
            messageTv.setHint(hintStr);
        }
        // For example, setHintMessage(hint, 20) installs a 20-character LengthFilter and replaces
        // any filters the layout had set.
        if (maxLength != defaulHintLength) {
            messageTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
            // Moves the cursor to the end of the preset text.
            messageTv.setSelection(messageStr.length());
        }
        // 如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        // Runs last, so the keyboard request comes after the field has been configured.
        showSoftInputFromWindow(messageTv);
    }

    /**
     * 显示软件盘
     */
    public static void showSoftInputFromWindow(final EditText editText) {


        // A new Timer on each call delays the request by 300ms. Its task runs on the Timer's own
        // thread, not the main thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);

            }
        }, 300);
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (EditText) findViewById(R.id.message);
    }

    /**
     * 从外界Activity为Dialog设置标题
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    /**
     * 设置提示信息
     */
    public void setHintMessage(String hintMessage) {
        hintStr = hintMessage;
    }

    public void setHintMessage(String hintMessage, int maxLength) {
        hintStr = hintMessage;
        this.maxLength = maxLength;
    }

    public void setMaxInputLength(int inputmaxlength) {
        // Acts only after onCreate has found the field; earlier calls do nothing. setMaxEms sets
        // the field's width in ems, not a character limit.
        if (messageTv != null) {
            messageTv.setMaxEms(inputmaxlength);
        }
    }

    /**
     * 从外界Activity为Dialog设置dialog的message
     */
    public void setMessage(String message) {
        messageStr = message;
    }

    /**
     * 获取文本框中的内容
     */
    public String getEditTextString() {
        // Returns the trimmed text. Calling this before onCreate throws, because the field is
        // still null.
        return messageTv.getText().toString().trim();
    }

    /**
     * 设置确定按钮的回调接口
     */
    public interface onYesOnclickListener {
        public void onYesClick();
    }

    /**
     * 设置取消按钮的回调接口
     */
    public interface onNoOnclickListener {
        public void onNoClick();
    }
}
