/*
 * A dialog fragment anchored to the bottom of the screen that shows three actions: cancel, a
 * direct mini-program share through WxShareProgram, and a hand-off to ShareActivity. onCreate
 * reads the share fields from the fragment arguments and picks desc from RunTimeConstant.APP_NAME.
 * On Android M and later, shareWx first checks the write and read storage permissions and requests
 * any that are missing with request code 0x26. onRequestPermissionsResult then resumes the share
 * only when both permissions were granted. The host activity is kept in a field from onCreate
 * until onDestroy, and every click handler and the permission callback use it.
 */
package com.lorlaren.common_code.pages.site.share;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.WxShareProgram;

public class WJBottomShareDialog extends DialogFragment {

    /**
     * Set in onCreate and cleared in onDestroy, so the share and hand-off calls rely on running
     * between those two callbacks.
     */
    private Activity activity;
    private String siteId, projectId;
    private String wx_path_url, title, desc, img_url;
    /**
     * Stays 0 when the argument is missing, and is passed unchanged to ShareActivity.
     */
    private int currentType = 0;

    @Override
    public void onResume() {
        super.onResume();
        // By onResume the dialog from onCreateDialog exists, so getDialog() has a window to size:
        // full width, content height, pinned to the bottom.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Keeps the soft keyboard of the host activity hidden while the dialog is up.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Bundle bundle = getArguments();
        // Without arguments every share string stays null and currentType stays 0.
        if (bundle != null) {
            siteId = bundle.getString("site_id");
            projectId = bundle.getString("project_id");
            title = bundle.getString("share_title");
            wx_path_url = bundle.getString("share_wx_path");
            img_url = bundle.getString("share_img_url");
            currentType = bundle.getInt("share_type", 0);
        }
        // desc is left null when APP_NAME matches none of these three constants.
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
            desc = "掌赋";
        } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
            desc = "晋易家";
        } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
            desc = "星耀";
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);// 在这里把style设进去就好了
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 除title
        // The back key does not close the dialog, but a touch outside it does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_share_dialog, null);
        View cancelBtn = view.findViewById(R.id.tv_share_dialog_cancel_btn);
        View wxChatBtn = view.findViewById(R.id.tv_share_wechat_btn);
        View wxChatCircleBtn = view.findViewById(R.id.tv_share_wechat_circle_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        wxChatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWx();
            }
        });
        wxChatCircleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button does not dismiss the dialog; it only starts ShareActivity with the
                // site, type and project.
                ShareActivity.startActivity(activity, siteId, currentType, projectId);
            }
        });
        return view;
    }


    // 当我们请求权限的地方进行验证：
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only the request issued in shareWx with the same code.
        if (requestCode == 0x26) {
            // Needs both results in the order they were requested, write first and then read; any
            // denial shows the storage toast instead of sharing.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // After a grant, the share is sent only when a mini-program path is present.
                if (!TextUtils.isEmpty(wx_path_url)) {
                    WxShareProgram.doShareMiniProgram(activity, title, desc, wx_path_url, img_url, 2);
                }
            } else {
                ToastView.showAutoDismiss(activity, getString(R.string.no_storage_permission_to_share));
            }
        }
    }

    public void shareWx() {
        // Below M, storage permissions are granted at install time, so the check is skipped and
        // the share goes straight through.
        if (android.os.Build.VERSION.SDK_INT
                >= android.os.Build.VERSION_CODES.M) {
            boolean hasWritePermission = activity.getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            boolean hasReadPermission = activity.getPackageManager().checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            if (hasWritePermission && hasReadPermission) {
            } else {
                // 请求权限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0x26);
                // Returns so that the share waits for onRequestPermissionsResult instead of
                // running without permission.
                return;
            }
        }
        WxShareProgram.doShareMiniProgram(activity, title, desc, wx_path_url, img_url, 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the activity reference so the fragment does not hold it after destruction.
        activity = null;
    }

}
