/*
 * Shows a contract preview file inside this screen. Once the layout is posted, it shows a loading
 * dialog and asks GeneralServiceBiz for the preview of the business id passed in the intent. On
 * success it gets a download URL. That file is downloaded with OkGo into the app cache directory,
 * or reused from there, and is then handed to a TbsReaderView that fills tbsParent. When the
 * reader cannot preload the file's extension, an error text appears and a right header button
 * passes the file to a system app instead. openActivity writes the intent extras that onCreate
 * reads back, with missing strings replaced by "".
 */
package com.lorlaren.common_code.pages.contract;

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
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContractPreview;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.OpenFilesUtils;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import rx.Observer;

/**
 * 合同文件预览
 */
public class ContractFileDisplayActivity extends AppBaseActivity implements TbsReaderView.ReaderCallback {
    private final String TAG = "FileDisplayActivity";
    private TbsReaderView mTbsReaderView;
    LinearLayout tbsParent; //文件容器
    TextView tvInformation;//文件错误提示

    private HeadView headView;
    private String id;   // 获取前面传来的id 开启合同流程要用（eg）
    private String olca_id;  //合同对应项目id （eg）
    private String fileTempName;  //预览文件模版名
    private boolean isSubmit;   //发起合同按钮
    private WJBlueButton wjbbAddBtn;   //发起合同流程

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_file_display);
        // A missing extra becomes "", so the request parameter and the TextUtils.isEmpty check
        // below never see null.
        id = (getIntent().getStringExtra("id") == null) ? "" : getIntent().getStringExtra("id");
        olca_id = (getIntent().getStringExtra("olca_id") == null) ? "" : getIntent().getStringExtra("olca_id");
        fileTempName = (getIntent().getStringExtra("fileTempName") == null) ? "" : getIntent().getStringExtra("fileTempName");
        isSubmit = getIntent().getBooleanExtra("isSubmit", false);
        tbsParent = (LinearLayout) findViewById(R.id.tbsParent);  //文件容器
        tvInformation = (TextView) findViewById(R.id.tv_information);  //错误提示
        tbsParent = (LinearLayout) findViewById(R.id.tbsParent);  //文件
        wjbbAddBtn = (WJBlueButton) findViewById(R.id.wjbb_add_btn);  //发起合同
        // The activity is its own reader callback. The view is sized MATCH_PARENT, so the document
        // fills the container above the button.
        mTbsReaderView = new TbsReaderView(this, this);  //腾讯X5文件阅读器
        tbsParent.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        initHead("合同预览");

        if (isSubmit) {
            wjbbAddBtn.setVisibility(View.VISIBLE);
        } else {
            wjbbAddBtn.setVisibility(View.GONE);
        }

        // Posting to the container defers the dialog and the request until the view has been
        // attached and laid out. The dialog is closed again in the observer's onCompleted or
        // onError.
        tbsParent.post(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.showLoadingDialog(ContractFileDisplayActivity.this, R.string.loading);
                getContactFileComponentList();
            }
        });

        // This runs after the isSubmit branch, so the button's final visibility and click handler
        // depend on fileTempName.
        if (TextUtils.isEmpty(fileTempName)) {
            wjbbAddBtn.setVisibility(View.GONE);
        } else {
            wjbbAddBtn.setVisibility(View.VISIBLE);
            wjbbAddBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doContactFlowStart();
                }
            });
        }
    }

    private void initHead(String titleName) {
        // Builds the header from R.id.head_view. openFile later reuses headView to add its right
        // button, so this must run first.
        JLog.v(TAG, "initHead");
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitleColor(R.color.wj_color_text_deep);
        headView.setTitle(titleName);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 打开文件，先预加载
     */
    private void openFile(String filePath) {
        // The path comes from downloadFile, either a cached copy or a fresh download in
        // getCacheDir(). When nothing is at that path, only the "file not found" text is shown.
        File file = new File(filePath);
        if (file.exists()) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            // The bundle gives the reader the document path plus a temp directory on external
            // storage for its working files.
            bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
            String format = parseFormat(filePath);
            // The reader is opened only when preOpen returns true for this extension. Otherwise
            // the error text and the fallback button take over.
            boolean isLoad = mTbsReaderView.preOpen(format, false);
            Log.e(TAG, file.getName() + "文件格式:" + format + "预加载结果" + isLoad);
            if (isLoad) {
                tvInformation.setVisibility(View.GONE);
                mTbsReaderView.openFile(bundle);
            } else {
                //当文档不支持时，可以直接使用系统软件打开
                tvInformation.setVisibility(View.VISIBLE);
                tvInformation.setText("文件无法显示，请点击右上角跳转到浏览器中打开");
                // The right header button appears only on this branch. It captures the local file
                // so the system app opens exactly what was downloaded.
                headView.setRightText("跳转", new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenFilesUtils.openFileBySystemApp(ContractFileDisplayActivity.this, file);
                    }
                });
            }
        } else {
            tvInformation.setVisibility(View.VISIBLE);
            tvInformation.setText("文件不存在");
        }
    }

    /**
     * 根据文件名，获取文件类型
     */
    private String parseFormat(String fileName) {
        // Takes the text after the last dot, so ".../cache/a.v2.docx" gives "docx". Without a dot,
        // lastIndexOf returns -1 and +1 gives 0, so the whole string comes back as the format.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader is stopped before its view is detached from tbsParent.
        mTbsReaderView.onStop();
        tbsParent.removeView(mTbsReaderView);
    }

    /**
     * 下载文件到缓存目录后打开，已缓存则直接打开
     */

    private void downloadFile(String downloadUrl) {
        String httpUrl = downloadUrl;
        String fileName = "";
        // The query string is cut off before taking the name, so ".../files/c.pdf?t=1" gives
        // "c.pdf". The download below still uses the full URL.
        if (downloadUrl.contains("?")) {
            httpUrl = downloadUrl.split("\\?")[0];
        }

        //第一步
        fileName = new File(httpUrl).getName();

        // The cache file is keyed only by the last path segment. Two URLs that end in the same
        // name resolve to the same cached file and skip the download.
        String filePath = getCacheDir().getAbsolutePath() + File.separator + fileName;

        File file = new File(filePath);
        if (file.exists()) {

            try {
                openFile(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //第二步
            OkGo.<File>get(downloadUrl)//
                    .tag(this)//
                    .execute(new FileCallback(getCacheDir().getAbsolutePath(), fileName) {


                        @Override
                        public void onSuccess(Response<File> response) {
                            Log.e(TAG, "onSuccess: 下载成功");
                            //文件下载完成，执行第三步
                            if (response.body().exists()) {
                                try {
                                    openFile(response.body().getAbsolutePath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            // Called repeatedly while bytes arrive; it only logs the running byte
                            // count.
                            Log.e(TAG, "onError:downloadProgress ---" + progress.currentSize);
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            // The failure is only logged. The loading dialog was already dismissed
                            // when the preview request finished, so no further UI change happens
                            // here.
                            Log.e(TAG, "onError:downloadProgress ---" + response.getException().getMessage());
                            Log.e(TAG, "onError: 下载失败");
                        }
                    });
        }
    }

    //发起合同流程
    public void doContactFlowStart() {

    }

    //1、开启当前页面   2、合同对应项目id  3、获取前面传来的id 开启合同流程要用  4、预览文件模版名
    public static void openActivity(Context context, String olca_id, String id, String fileTempName, boolean isSubmit) {
        // Keys must match those read in onCreate. isSubmit shows the start button, but a non-empty
        // fileTempName decides its final visibility.
        Intent intent = new Intent(context, ContractFileDisplayActivity.class);
        intent.putExtra("olca_id", olca_id);
        intent.putExtra("id", id);
        intent.putExtra("fileTempName", fileTempName);
        intent.putExtra("isSubmit", isSubmit);
        context.startActivity(intent);
    }

    /***
     * 获取合同预览文件的下载地址
     */
    private void getContactFileComponentList() {
        RequestParams requestParams = new RequestParams();
        // The id from the intent identifies the business record whose contract preview is
        // requested.
        requestParams.put("id", id);//业务id
        GeneralServiceBiz.getInstance(this).getContactFilePreview(requestParams,
                new Observer<BaseResponse<ContractPreview>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<ContractPreview> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Only a RESPONSE_OK code leads to a download. Its data object
                            // supplies the URL that downloadFile strips and caches.
                            downloadFile(baseResponse.getData().getDownload_url());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                            // A re-login code shows the server message and forces a return to the
                            // login screen. Any other non-OK code, except the no-permissions one,
                            // just toasts the description.
                            LoginActivity.startActivityForceExit(ContractFileDisplayActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                        }
                    }
                });
    }


    @Override
    public String getPageId() {
        return null;
    }
}
