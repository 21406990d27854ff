/*
 * Full-width share sheet at the bottom of the screen with a WeChat button and a cancel button; the
 * WeChat-moments button is hidden. Cancel dismisses the sheet. The WeChat button only calls
 * OnShareListener.share(), so the caller decides whether to close it afterwards. The listener is
 * set with setShareListener before the user can tap the button.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.lorlaren.common_code.R;

/**
 * 底部分享弹窗
 */
public class XYPriceShareDialog extends DialogFragment {

    /**
     * Called by the WeChat button; set through setShareListener.
     */
    OnShareListener shareListener;

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume so the window spans the screen width and sits at the bottom.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置布局
        window.setGravity(Gravity.BOTTOM);//这次表示显示在底部
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the host activity's window to keep the soft keyboard hidden while the sheet is
        // shown.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_share_dialog, null);

        //取消
        final View tv_dialog_cancel_btn = view.findViewById(R.id.tv_share_dialog_cancel_btn);

        //微信
        final View tv_share_wechat_btn = view.findViewById(R.id.tv_share_wechat_btn);

        //微信朋友圈
        final View tv_share_wechat_circle_btn = view.findViewById(R.id.tv_share_wechat_circle_btn);
        // Hidden, so the sheet shows only the WeChat and cancel buttons.
        tv_share_wechat_circle_btn.setVisibility(View.GONE);


        tv_dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_share_wechat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not dismiss; the sheet stays open unless the listener closes it.
                shareListener.share();
            }
        });

        return view;
    }

    public void setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public interface OnShareListener {
        void share();
    }
}
