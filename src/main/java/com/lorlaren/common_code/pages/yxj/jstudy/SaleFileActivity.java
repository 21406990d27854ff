/*
 * Shows a paged list of sales documents from the service and opens a tapped one in a file viewer.
 * onCreate builds the header and list, schedules the first top load, and asks for storage write
 * permission. getSaleDocList reads and updates the shared "page" entry in requestParams: a top
 * pull resets it, a bottom pull advances it, and a failure rolls it back. A tap sets isOpeningFile
 * and calls getSaleDocInfo, whose terminal callbacks clear that flag. After the detail arrives,
 * only txt, doc, xls, ppt and pdf documents go on to FileDisplayActivity, while the X5 web kernel
 * is initialised from the permission-result callback.
 */
package com.lorlaren.common_code.pages.yxj.jstudy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SaleListBean;
import com.lorlaren.common_code.bean.SaleListInfo;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.tencent.smtt.sdk.QbSdk;

import rx.Observer;

public class SaleFileActivity extends AppBaseActivity {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise this activity's own request.
     */
    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    /**
     * True when write storage permission is already held or the SDK is below 23, where runtime
     * permissions do not apply; false while a request is pending.
     */
    private boolean granted; //权限
    /**
     * Paging state shared by every list load: its "page" entry holds the current page number as a
     * string, set to "1" on a top pull, advanced on a bottom pull and restored when that load
     * fails.
     */
    private final RequestParams requestParams = new RequestParams();
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private EmptyView emptyView;
    private SaleFileListAdapter saleFileListAdapter;
    /**
     * Set on a tap and cleared by getSaleDocInfo's onCompleted or onError, so only one detail
     * request runs at a time.
     */
    private boolean isOpeningFile;

    /**
     * Convenience launcher; the activity takes no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SaleFileActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_refresh_recycler_view);
        // Runs after setContentView because both init methods look up views from that layout.
        initHeadView();
        initView();
        getPermissions();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_white));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        saleFileListAdapter = new SaleFileListAdapter();
        recyclerView.setAdapter(saleFileListAdapter);

        //set empty view
        emptyView = new EmptyView(this);
        saleFileListAdapter.setEmptyView(emptyView);
        // Keeps the empty view visible even when the adapter has a header.
        saleFileListAdapter.setHeaderAndEmpty(true);

        mSwipyRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);
        // The pull direction decides the request: TOP restarts from page 1 and replaces the data,
        // BOTTOM fetches the next page and appends it.
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getSaleDocList(direction);
            }
        });

        // First load is posted 400 ms later as a top pull, which also stores page "1" before any
        // bottom pull can parse it.
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSaleDocList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 400);

        saleFileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps while a previous document is still loading.
                if (isOpeningFile) {
                    return;
                }
                isOpeningFile = true;
                // Fetches the document by the id of the tapped item.
                getSaleDocInfo(saleFileListAdapter.getData().get(position).getId());
            }
        });
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("销售文档");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SaleFileActivity.this.finish();
            }
        });
    }

    /**
     * 权限获取管理
     */
    private void getPermissions() {
        // Runtime permission checks exist only from API 23, so older devices are treated as
        // granted.
        if (Build.VERSION.SDK_INT >= 23) {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            } else {
                // The request is asynchronous; its outcome arrives in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, GET_PERMISSION_REQUEST);
                granted = false;
            }
        } else {
            granted = true;
        }
    }

    // 获取申请权限的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == GET_PERMISSION_REQUEST) { //分辨自定义码是否匹配
            // grantResults can be empty when the permission dialog is interrupted, and then
            // nothing happens.
            if (grantResults.length >= 1) {
                boolean writeExternal = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                // Granting starts the X5 kernel setup; refusing shows a hint to enable the
                // permission in settings and closes the activity.
                if (writeExternal) {
                    initX5Web();
                } else {
                    // close activity.
                    Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }

    /**
     * Lets the X5 kernel download over mobile data too, then starts X5 environment initialisation;
     * the callback only logs whether the view kernel loaded.
     */
    private void initX5Web() {
        //设置允许移动网络下进行内核下载
        QbSdk.setDownloadWithoutWifi(true);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回調，为true表示x5内核加载成功
                Log.d("app", " onViewInitFinished is " + arg0);
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }


    /**
     * Loads one page of documents in the given direction and updates the list, the refresh
     * spinner, the allowed pull directions and the empty view.
     */
    public void getSaleDocList(final SwipyRefreshLayoutDirection direction) {
        // Captured before the page is changed so a failed bottom load can restore it; for example,
        // page "2" becomes "3" for the request, and on failure goes back to "2" so the next pull
        // asks for 3 again.
        final String previousPage = requestParams.get("page");

        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // Integer.parseInt needs a numeric "page" already stored, which the initial top load
            // provides.
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSaleDocList(requestParams, new Observer<BaseResponse<BaseListResponseData<SaleListBean>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipyRefreshLayout.setRefreshing(false);
                        // A top pull needs no rollback because its next attempt resets to page 1
                        // anyway.
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            requestParams.put("page", previousPage);
                        }
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<SaleListBean>> baseResponse) {
                        // A response with a non-OK code also counts as a failed bottom load and
                        // rolls the page back.
                        if (!Constants.RESPONSE_OK.equals(baseResponse.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                            requestParams.put("page", previousPage);
                        }

                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                saleFileListAdapter.setNewData(baseResponse.getData().getList());
                            } else {
                                saleFileListAdapter.addData(baseResponse.getData().getList());
                                saleFileListAdapter.loadMoreComplete();
                            }

                            // Once the loaded count reaches the server total, only top refresh
                            // stays enabled; for example, with total 25, 20 loaded allows BOTH,
                            // and the next page of 5 reaches 25 and switches to TOP.
                            if (saleFileListAdapter.getData().size() == baseResponse.getData().getTotal()) {
                                mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // Shows the "no content" image and text when the list is empty after a
                            // successful load.
                            if (saleFileListAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            //login expire and enter login page
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                            // A relogin code sends the user to the login page through
                            // LoginActivity's forced-exit entry point.
                            LoginActivity.startActivityForceExit(SaleFileActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                            ToastView.showAutoDismiss(SaleFileActivity.this, baseResponse.getDescription());
                        } else {
                            ToastView.showAutoDismiss(SaleFileActivity.this, baseResponse.getDescription());
                        }

                    }
                });

    }


    /**
     * Binds each row: name, add date formatted by DateUtils, and an icon chosen by type_name, with
     * a generic file icon for any unlisted type.
     */
    public class SaleFileListAdapter extends BaseQuickAdapter<SaleListBean, BaseViewHolder> {

        public SaleFileListAdapter() {
            super(R.layout.item_sale_file_list_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, SaleListBean item) {
            String date = DateUtils.getYYMMDD(item.getAdd_date());
            helper.setText(R.id.tv_sale_file_name, item.getName())
                    .setText(R.id.tv_sale_file_description, date);

            ImageView fileIcon = helper.getView(R.id.iv_sale_file_icon);
            switch (item.getType_name()) {
                case "image":
                    fileIcon.setImageResource(R.mipmap.ic_png);
                    break;
                case "doc":
                    fileIcon.setImageResource(R.mipmap.ic_word);
                    break;
                case "xls":
                    fileIcon.setImageResource(R.mipmap.ic_xls);
                    break;
                case "ppt":
                    fileIcon.setImageResource(R.mipmap.ic_ppt);
                    break;
                case "pdf":
                    fileIcon.setImageResource(R.mipmap.ic_pdf);
                    break;
                case "dwg":
                    fileIcon.setImageResource(R.mipmap.ic_dwg);
                    break;
                case "txt":
                    fileIcon.setImageResource(R.mipmap.ic_txt);
                    break;
                case "video":
                    fileIcon.setImageResource(R.mipmap.video);
                    break;
                default:
                    fileIcon.setImageResource(R.mipmap.ic_file);
                    break;
            }
        }
    }

    /**
     * Fetches one document's details by id with a local RequestParams, so the paging state in the
     * field is untouched, while a loading dialog is shown.
     */
    public void getSaleDocInfo(final int documentId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", String.valueOf(documentId));
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSaleDocInfo(requestParams, new Observer<BaseResponse<SaleListInfo>>() {
                    @Override
                    public void onCompleted() {
                        // With an rx Observer, onCompleted or onError ends each request, so one of
                        // these two always clears the tap guard and dismisses the dialog.
                        isOpeningFile=false;
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isOpeningFile=false;
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(SaleFileActivity.this, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<SaleListInfo> baseResponse) {

                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                            SaleListInfo saleListInfo = baseResponse.getData();

                            // Only these five types open the file viewer with the path and name;
                            // image, dwg, video and other types do nothing after loading.
                            switch (saleListInfo.getType_name()) {
                                case "txt":
                                case "doc":
                                case "xls":
                                case "ppt":
                                case "pdf":
                                    FileDisplayActivity.openActivity(SaleFileActivity.this, saleListInfo.getPath(), saleListInfo.getName());
                                    break;
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            //login expire and enter login page
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                            LoginActivity.startActivityForceExit(SaleFileActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                            ToastView.showAutoDismiss(SaleFileActivity.this, baseResponse.getDescription());
                        } else {
                            ToastView.showAutoDismiss(SaleFileActivity.this, baseResponse.getDescription());
                        }
                    }
                });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
