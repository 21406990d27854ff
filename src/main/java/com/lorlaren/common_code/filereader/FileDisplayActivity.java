/*
 * Shows a document fetched from a URL in an embedded TbsReaderView, reusing a copy in the app
 * cache directory when one exists. onCreate reads the "path" and "title" extras, adds the reader
 * view, calls downloadFile, then calls initHead. downloadFile either opens the cached file at once
 * or fetches it with OkGo. The request carries login, company and device headers, writes to a
 * ".tmp" file, and renames it to the cache name before calling openFile. openFile uses preOpen to
 * choose between the reader and a message, and sets the header's right button to open the file in
 * a system app. onDestroy stops the reader and detaches it.
 */
package com.lorlaren.common_code.filereader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.OpenFilesUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class FileDisplayActivity extends AppBaseActivity implements TbsReaderView.ReaderCallback {
    private final String TAG = "FileDisplayActivity";
    private TbsReaderView mTbsReaderView;
    private HeadView headView;
    LinearLayout tbsParent;
    TextView tvInformation;
    /**
     * Directory under the external storage root; openFile creates it if it is absent.
     */
    String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";

    /**
     * path is the URL that downloadFile fetches; title is shown in the header.
     */
    public static void openActivity(Context context, String path, String title) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);

        // Missing extras become empty strings, so later string calls never get null.
        String path = getIntent().getStringExtra("path") == null ? "" : getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "";
        tbsParent = (LinearLayout) findViewById(R.id.tbsParent);
        tvInformation = (TextView) findViewById(R.id.tv_information);
        tbsParent = (LinearLayout) findViewById(R.id.tbsParent);
        // The activity serves as both the context and the ReaderCallback.
        mTbsReaderView = new TbsReaderView(this, this);
        tbsParent.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        downloadFile(path);
        initHead(title);

    }

    private void initHead(String title) {
        JLog.v(TAG, "initHead");
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitleColor(R.color.wj_color_text_deep);
        headView.setTitle(title);
        headView.setLeftBtn(R.mipmap.arrow_left,
                new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        FileDisplayActivity.this.finish();
                    }
                });
        headView.setRightTwoBtnGone();
        headView.getRightOneTextView().setTextColor(getResources().getColor(R.color.wj_color_text_deep));
        // Both right buttons start hidden; openFile later assigns the right-side text and click
        // action.
        headView.setRightOneBtnGone();
    }

    /**
     * 打开阅读文件
     */
    private void openFile(final String filePath) {
        String reader = tbsReaderTemp;
        File readerTempDir = new File(reader);
        // A failed mkdir is only logged, and opening goes on regardless.
        if (!readerTempDir.exists()) {
            Log.d("print", "准备创建/TbsReaderTemp！！");
            if (!readerTempDir.mkdir()) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！");
            }
        }

        final File file = new File(filePath);
        if (file.exists()) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            // The reader's temp path is the external storage root, not the tbsReaderTemp directory
            // built above.
            bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
            final String format = parseFormat(filePath);
            // preOpen reports whether the reader handles this extension; true shows the reader,
            // false shows a fallback message.
            boolean result = mTbsReaderView.preOpen(format, false);
            Log.e(TAG, file.getName() + "文件格式:" + format + "预加载结果" + result);
            if (result) {
                tvInformation.setVisibility(View.GONE);
                mTbsReaderView.openFile(bundle);
            } else {
                tvInformation.setVisibility(View.VISIBLE);
                tvInformation.setText("文件无法显示，请点击右上角跳转到浏览器中打开");
            }
            // Set in both preOpen outcomes, so the file can always be handed to another app
            // through OpenFilesUtils.
            headView.setRightText("跳转", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    OpenFilesUtils.openFileBySystemApp(FileDisplayActivity.this, file);
                }
            });


        } else {
            tvInformation.setVisibility(View.VISIBLE);
            tvInformation.setText("文件不存在");
        }
    }

    /**
     * Returns the text after the last dot, e.g. "/c/a.b.docx" gives "docx"; with no dot,
     * lastIndexOf is -1, so the whole string is returned.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Keeps at most the last 30 characters, drops everything from the last "?", and appends ".pdf"
     * when no known type word appears. For example, "report.pdf?x=1" becomes "report.pdf", and
     * "download" becomes "download.pdf".
     */
    private String parseFormatName(String fileName) {
        if (fileName.length() > 30) {
            fileName = fileName.substring(fileName.length() - 30);
        }
        if (fileName.contains("?")) {
            fileName = fileName.substring(0, fileName.lastIndexOf("?"));
        }
        if (checkHaveType(fileName)) {
            fileName = fileName + ".pdf";
        }
        return fileName;
    }

    /**
     * Returns true only when none of the listed type substrings occurs anywhere in txt, including
     * inside the name itself, not just the extension.
     */
    public boolean checkHaveType(String txt) {
        if (txt.contains("pdf") || txt.contains("txt") || txt.contains("doc") || txt.contains("docx") || txt.contains("xls") || txt.contains("xlsx") || txt.contains("ppt")) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader is stopped before it is removed from its parent layout.
        mTbsReaderView.onStop();
        tbsParent.removeView(mTbsReaderView);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public void onCallBackAction(Integer aActionId, Object args, Object result) {

    }

    private void downloadFile(String path) {
        // The cache name is the hex hash of the full URL, "_", then the cleaned file name. Two
        // URLs with the same trailing name but different queries therefore get different cache
        // files.
        final String name = Integer.toHexString(path.hashCode()) + "_" + parseFormatName(new File(path).getName());
        String cachePath = getCacheDir().getAbsolutePath() + File.separator + name;
        final File file = new File(cachePath);
        // A cache hit skips the network and the loading dialog entirely; any exception from
        // openFile is only printed.
        if (file.exists()) {
            try {
                openFile(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        HttpHeaders headers = new HttpHeaders();
        headers.put("App-Identifier", RunTimeConstant.APP_IDENTIFIER);
        headers.put("Login-User-Id", LoginUtil.getBaseUserId(this));
        headers.put("User-Token", LoginUtil.getAppToken(this));
        headers.put("UC-Key", RunTimeConstant.UC_KEY);
        // Optional headers are added only when their values are present; DEVICE_ANDROIDID,
        // APP_NAME and MAC_OS are checked for null, and the device token and version strings for
        // emptiness.
        if (RunTimeConstant.DEVICE_ANDROIDID != null) {
            headers.put("Device-UUID", RunTimeConstant.DEVICE_ANDROIDID);
        }
        if (!TextUtils.isEmpty(AppInfoSPUtil.getDeviceToken(getApplicationContext()))) {
            headers.put("device_token", AppInfoSPUtil.getDeviceToken(getApplicationContext()));
            headers.put("Device-Token", AppInfoSPUtil.getDeviceToken(getApplicationContext()));
        }
        CompanyInfo companyInfo = LoginUtil.getCompanyInfo(this);
        if (companyInfo != null) {
            // The ids are turned into strings by appending "".
            headers.put("Login-Bus-Id", companyInfo.getBus_id() + "");
            headers.put("Login-Bus-User-Id", companyInfo.getBus_user_id() + "");
        }
        if (RunTimeConstant.APP_NAME != null) {
            headers.put("App-Name", RunTimeConstant.APP_NAME);
        }
        if (RunTimeConstant.MAC_OS != null) {
            headers.put("Os-Name", RunTimeConstant.MAC_OS);
        }
        if (!TextUtils.isEmpty(RunTimeConstant.APP_VERSION_CODE)) {
            headers.put("App-Version", RunTimeConstant.APP_VERSION_CODE);
        }
        if (!TextUtils.isEmpty(RunTimeConstant.APP_VERSION)) {
            headers.put("App-Show-Version", RunTimeConstant.APP_VERSION);
        }
        // The dialog is dismissed in both onSuccess and onError.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        OkGo.<File>get(path)
                .headers(headers)
                .tag(this)
                .execute(new FileCallback(getCacheDir().getAbsolutePath(), name + ".tmp") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        Log.e(TAG, "onSuccess: 下载成功");
                        File mFile = response.body();
                        // If the rename fails, mFile stays the ".tmp" file and is opened from
                        // there. The cache name is then still absent, so the next visit downloads
                        // again.
                        if (mFile.renameTo(file)) {
                            mFile = file;
                        }
                        if (mFile.exists()) {
                            try {
                                openFile(mFile.getAbsolutePath());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Logs the bytes received so far.
                        Log.e(TAG, "onError:downloadProgress ---" + progress.currentSize);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        ProgressDialogUtil.dismissLoadingDialog();
                        // The exception's message is shown to the user as a toast.
                        ToastView.showAutoDismiss(FileDisplayActivity.this, response.getException().getMessage());
                        Log.e(TAG, "onError:downloadProgress ---" + response.getException().getMessage());
                        Log.e(TAG, "onError: 下载失败");
                    }
                });
    }

}
