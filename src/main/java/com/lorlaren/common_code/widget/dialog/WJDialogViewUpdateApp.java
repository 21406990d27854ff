/*
 * Builds an app-update prompt whose content is shown through AlertDialogUtil rather than inside
 * this LinearLayout. init inflates the layout without attaching it, so this layout stays empty.
 * The show overloads fill in the title, text and button labels and decide whether the left button
 * and its divider appear. Both buttons dismiss through AlertDialogUtil and then report to
 * OnClickDialogLeftBtnListener, and a third link opens the URL set with setUrl in an external
 * browser.
 */
package com.lorlaren.common_code.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltetor.base.common.widget.AlertDialogUtil;
import com.lorlaren.common_code.R;

public class WJDialogViewUpdateApp extends LinearLayout {

    private TextView tvDialogTitle;//标题
    private TextView tvDialogContent;//内容
    private TextView tvDialogLeftBtn;//左边按钮
    private TextView tvDialogRightBtn;//右边按钮
    private TextView tv_browser_download;//跳转浏览器下载
    /**
     * Root of the inflated layout; show hands this view, not the LinearLayout, to AlertDialogUtil.
     */
    private View dialogView;
    private Context context;
    private View line;
    private OnClickDialogLeftBtnListener mListener;
    private String buttonText;
    private String url;

    public WJDialogViewUpdateApp(Context context) {
        this(context, null);
    }

    public WJDialogViewUpdateApp(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WJDialogViewUpdateApp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        dialogView = inflate(context, R.layout.layout_dialog_update_app, null);
        line = dialogView.findViewById(R.id.line);
        tvDialogTitle = (TextView) dialogView.findViewById(R.id.tv_dialog_title);
        tvDialogContent = (TextView) dialogView.findViewById(R.id.tv_dialog_content);
        tv_browser_download = (TextView) dialogView.findViewById(R.id.tv_browser_download);
        tvDialogLeftBtn = (TextView) dialogView.findViewById(R.id.tv_dialog_left_btn);
        tvDialogLeftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener is told, and the listener may be
                // null.
                AlertDialogUtil.dismissDialog();
                if (mListener != null) {
                    mListener.cancel();
                }

            }
        });
        tvDialogRightBtn = (TextView) dialogView.findViewById(R.id.tv_dialog_right_btn);
        tvDialogRightBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogUtil.dismissDialog();
                if (mListener != null) {
                    mListener.clickbtn();
                }
            }
        });

        tv_browser_download.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read at tap time, so setUrl only has to run before the user taps the
                // link.
                openBrowser(url);
            }
        });
    }

    public void show(String title, String info, String right_btn, String left_btn, boolean cancelabl) {
        // The full show never reads resId, so -1 has no effect.
        show(-1, title, info, right_btn, left_btn, cancelabl);
    }

    public void show(String title, String info, String btn_text, boolean cancelabl) {
        // A null left label hides the left button and its divider.
        show(-1, title, info, btn_text, null, cancelabl);
    }

    public void show(String title, String info, String btn_text) {
        // This overload always makes the dialog cancelable.
        show(-1, title, info, btn_text, null, true);
    }

    public void show(int resId, String title, String info) {
        show(resId, title, info, null, null, true);
    }

    public void show(int resId, String title, String info, String btn_text, String left_btn_text, boolean cancelable) {
        // An empty btn_text keeps whatever label the right button already has.
        if (!TextUtils.isEmpty(btn_text))
            tvDialogRightBtn.setText(btn_text);
        // For example, show("T", "I", "OK") passes a null left label, so both the left button and
        // the line are set to GONE and only the right button remains.
        if (!TextUtils.isEmpty(left_btn_text)) {
            tvDialogLeftBtn.setText(left_btn_text);
            tvDialogLeftBtn.setVisibility(VISIBLE);
            line.setVisibility(VISIBLE);
        } else {
            tvDialogLeftBtn.setVisibility(View.GONE);
            line.setVisibility(GONE);
        }
        tvDialogTitle.setText(title);
        // Empty text hides the content view instead of leaving a blank area.
        if (TextUtils.isEmpty(info)) {
            tvDialogContent.setVisibility(GONE);
        } else {
            tvDialogContent.setText(info);
            tvDialogContent.setVisibility(VISIBLE);
        }

        // cancelable is passed straight through to AlertDialogUtil.
        AlertDialogUtil.showCustomViewDialog(context, dialogView, cancelable);
    }

    /**
     * 主要功能：读取targetUrl并使用手机浏览器打开
     */
    protected void openBrowser(final String targetUrl) {
        if (TextUtils.isEmpty(targetUrl) || targetUrl.startsWith("file://")) {
            Toast.makeText(getContext(), targetUrl + " 该链接无法使用浏览器打开。", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(targetUrl));
            context.startActivity(intent);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOnClickDialogLeftBtnListener(OnClickDialogLeftBtnListener listener) {
        mListener = listener;
    }

    /**
     * clickbtn fires for the right button and cancel for the left one, both after the dialog is
     * dismissed.
     */
    public interface OnClickDialogLeftBtnListener {
        void clickbtn();
        void cancel();
    }
}
