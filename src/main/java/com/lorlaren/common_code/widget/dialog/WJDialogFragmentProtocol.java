/*
 * Shows the privacy agreement in a web view inside a modal that ignores the back key and outside
 * taps, so the user can leave only through one of its two buttons. The left button stores false
 * and the right button stores true under "is_agree" in the "version" shared preferences. Each then
 * dismisses the dialog and calls the ProtocolListener's cancel or agree. Which agreement page
 * loads is chosen from RunTimeConstant.APP_NAME.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetor.base.common.widget.MyWebView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.RunTimeConstant;

public class WJDialogFragmentProtocol extends DialogFragment {
    /**
     * Bound to the looper of the thread that constructs the fragment; writeFlag posts the
     * preference write to it.
     */
    private Handler handler = new Handler();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the host activity's soft keyboard hidden while this dialog exists.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        //必须加载Create（）方法之后才可以
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Width fills the screen, height wraps the web view and buttons, and the window is
        // centered.
        window.setGravity(Gravity.CENTER);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(initView());
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key, together with the non-cancelable settings above, means
                // only the two buttons close the dialog.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    //禁用返回键
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.alert_rules_dialog, null);
        MyWebView tv_dialog_content = (MyWebView) view.findViewById(R.id.tv_dialog_content);
        view.findViewById(R.id.tv_dialog_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The write is only posted here, so it runs after this click handler has dismissed
                // the dialog and notified the listener.
                writeFlag(false);
                dismiss();
                if (protocolListener != null) {
                    protocolListener.cancel();
                }
            }
        });
        view.findViewById(R.id.tv_dialog_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                writeFlag(true);
                dismiss();
                if (protocolListener != null) {
                    protocolListener.agree();
                }
            }
        });
        // Picks the page by comparing the app name with two known names; any other name loads the
        // third agreement string.
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
            tv_dialog_content.loadUrl(getResources().getString(R.string.privacy_agreement_jyj));
        } else if(RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM)){
            tv_dialog_content.loadUrl(getResources().getString(R.string.privacy_agreement_jdxj));
        }else {
            tv_dialog_content.loadUrl(getResources().getString(R.string.privacy_agreement_wjkj));
        }
        return view;
    }

    private void writeFlag(final boolean isAgree) {
        // The write runs as a later message on the handler's thread rather than inside the click.
        // commit writes synchronously there, so the value is stored by the time run returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = getContext().getSharedPreferences("version", Context.MODE_PRIVATE).edit();
                editor.putBoolean("is_agree", isAgree);
                editor.commit();
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A repeated show call while the fragment is already added, visible or being removed does
        // nothing.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }

    ProtocolListener protocolListener;
    public void setProtocolListener(ProtocolListener protocolListener) {
        this.protocolListener = protocolListener;
    }

    /**
     * Both callbacks run after dismiss, and after the matching "is_agree" write has been posted.
     */
    public interface ProtocolListener {
        void cancel();

        void agree();
    }
}
