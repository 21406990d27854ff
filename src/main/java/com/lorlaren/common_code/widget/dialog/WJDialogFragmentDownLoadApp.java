/*
 * Shows a download dialog that can't be cancelled by touch or the back key, and starts an APK
 * download as soon as its view is built. onCreateDialog calls initView, which wires the cancel
 * button, configures the update library's download listener and starts the download through the
 * DownloadManager singleton using the url field. setUrl must therefore be called before the dialog
 * is shown, because the URL is read once, when the view is inflated. The listener callbacks update
 * the progress bar and text and keep the isLoading flag that callers read through isLoading().
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.RunTimeConstant;

import java.io.File;

public class WJDialogFragmentDownLoadApp extends DialogFragment {

    /**
     * Assigned in initView; the cancel button checks it for null before cancelling.
     */
    private DownloadManager manager;
    /**
     * Read only when initView runs, so a later setUrl call does not change a download already
     * started.
     */
    private String url = "";
    /**
     * Set true by the library's start callback, and set false by done, cancel or error or by the
     * cancel button.
     */
    private boolean isLoading = false;
    public ProgressBar progress_bar_h;
    public TextView tv_progress;
    public TextView tv_cancel_btn;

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
        // Width fills the screen, height follows the content, and the window is centered.
        window.setGravity(Gravity.CENTER);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps and the back key leave the dialog open, so it closes through the cancel
        // button or a dismiss call.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(initView());
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key; every other key returns false and gets
                // default handling.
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
        // Inflated with no parent; dialog.setContentView attaches it.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_update_app,null);
        progress_bar_h = v.findViewById(R.id.progress_bar_h);
        tv_cancel_btn = v.findViewById(R.id.tv_cancel_btn);
        tv_progress = v.findViewById(R.id.tv_progress);
        tv_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manager!=null){
                    // Stops the library's download first, then tells the host, clears the flag and
                    // closes the dialog.
                    manager.cancel();
                }
                if(cancelDownloadListener!=null){
                    cancelDownloadListener.cancel();
                }
                isLoading = false;
                dismiss();
            }
        });
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setOnDownloadListener(new OnDownloadListener() {
                    @Override
                    public void start() {
                        isLoading = true;
                        // Max stays 0 until the first progress report switches it to a 0 to 100
                        // scale.
                        progress_bar_h.setMax(0);
                    }

                    @Override
                    public void downloading(int max, int progress) {
                        // The division is done in double so it isn't cut to 0 before scaling, and
                        // the result is truncated. For example, 512 of 2048 gives 0.25 * 100 = 25,
                        // shown as "正在下载...25%".
                        int curr = (int) ( (progress / (double) max) * 100.0);
                        tv_progress.setText("正在下载..."+curr+"%");
                        progress_bar_h.setMax(100);
                        progress_bar_h.setProgress(curr);
                    }

                    @Override
                    public void done(File apk) {
                        isLoading = false;
                    }

                    @Override
                    public void cancel() {
                        isLoading = false;
                    }

                    @Override
                    public void error(Exception e) {
                        isLoading = false;
                        ToastView.showAutoDismiss(getContext(),"更新异常");
                    }
                });
         manager = DownloadManager.getInstance(getContext());
        // The file name is the app name plus ".apk" and the URL comes from setUrl; download()
        // starts the transfer at once, while the view is still being built.
        manager.setApkName(RunTimeConstant.APP_NAME+".apk")
                .setApkUrl(url)
                .setConfiguration(configuration)
                .setSmallIcon(R.mipmap.logo)
                .download();
        return v;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A repeated show call while the fragment is added, visible or being removed does nothing,
        // so the fragment is never added twice.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            super.show(manager, tag);
        }
    }

    public void setUrl(String url){
        this.url = url;
    }

    private CancelDownloadListener cancelDownloadListener;
    public void setCancelDownloadListener(CancelDownloadListener cancelDownloadListener){
        this.cancelDownloadListener =cancelDownloadListener;
    }

    /**
     * Returns the flag kept by the download callbacks and the cancel button.
     */
    public boolean isLoading(){
        return isLoading;
    }

    /**
     * Called from the cancel button after the manager is cancelled and before the dialog is
     * dismissed.
     */
    public interface CancelDownloadListener{
        void cancel();
    }

}
