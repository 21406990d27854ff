/*
 * Holds the state for an attachment file list screen: it loads the list page by page through
 * GeneralServiceBiz and publishes results in LiveData fields the view observes. Callers fill the
 * public RequestParams and parameter objects, then call an operation method. A successful rename
 * or category change reloads the first page through getArchivePageList, while the two
 * customer-file operations only set a result flag. Every request dismisses the ProgressDialogUtil
 * loading dialog on completion or error, and paging state lives in the "page" entry of
 * pageListParams, shared across calls.
 */
package com.lorlaren.common_code.pages.attachment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.attachment.bean.AttachmentUpdateFileParam;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.decoratefile.DecorationManager;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFileListBean;
import com.lorlaren.common_code.pages.supplier.bean.SettlementAttachmentUpdateParam;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 附件：文件列表ViewModel
 */
public class AttachmentFileListViewModel extends BaseViewModel {

    /**
     * Tells the view which pull directions to allow: TOP once every item is loaded, BOTH while
     * more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Items accumulated across pages; a TOP load replaces the list, and a load-more appends to the
     * current list and sets it again.
     */
    public MutableLiveData<List<DecorationFileListBean.ItemsBean>> fileData = new MutableLiveData<>();
    public MutableLiveData<List<PageButtonBean.ButtonListBean>> buttonLiveData = new MutableLiveData<>();

    /**
     * True when the loaded item count equals the server's total_num, false otherwise; set together
     * with directionLiveData.
     */
    public MutableLiveData<Boolean> listEndFlagData = new MutableLiveData<>();

    public RequestParams fetchDeleteParams = new RequestParams();
    //删除、修改文件名操作的实体类
    public AttachmentUpdateFileParam operateFileParam = new AttachmentUpdateFileParam();
    //供应商--删除、修改文件名操作的实体类
    public SettlementAttachmentUpdateParam settlementAttachmentUpdateParam = new SettlementAttachmentUpdateParam();
    //操作文件类型list下标
    public MutableLiveData<Integer> operateFileListIndex  = new MutableLiveData<>();
    /**
     * Set to true only when the server returns the OK code; a failure shows a toast instead and
     * leaves the value unchanged.
     */
    public MutableLiveData<Boolean> deleteFileResult = new MutableLiveData<>();

    public MutableLiveData<String> operateFileName = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateFileResult = new MutableLiveData<>();



    /**
     * Request parameters for fetchEditFile, which the caller fills before calling it.
     */
    public RequestParams fetchEditParams = new RequestParams();
    public RequestParams fetchEditVideoParams= new RequestParams();
    public RequestParams changeVideoCategoryParams= new RequestParams();
    public RequestParams changeCategoryParams= new RequestParams();

    /**
     * Carries the "page" key used by getArchivePageList plus any other filters the caller adds;
     * each call rewrites "page" before sending.
     */
    public RequestParams pageListParams = new RequestParams();

    /**
     * 删除客户档案文件
     */
    public void deleteCsrFile() {
        // Sends operateFileParam as it stands, so the caller must fill it with the target file
        // first; success sets deleteFileResult rather than reloading the list.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitCsrUpdateFile(operateFileParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On a network error only the dialog is dismissed; no flag or message reaches the
                // view.
                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onNext(BaseResponse fileListsData) {
                // A non-OK code shows the server's description as a toast.
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    deleteFileResult.setValue(true);
                }else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(),fileListsData.getDescription());
                }
            }
        });
    }

    /**
     * 修改客户档案文件名称
     */
    public void updateCsrFileName() {
        // Uses the same request and the same parameter object as deleteCsrFile, so what the server
        // does depends on what the caller put into operateFileParam; only the LiveData set on
        // success differs.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitCsrUpdateFile(operateFileParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onNext(BaseResponse fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    updateFileResult.setValue(true);
                }else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(),fileListsData.getDescription());
                }
            }
        });
    }

    public void fetchEditFile() {
        // On an OK response the list reloads from page 1, which drops any further pages loaded
        // before.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).changeFileName(fetchEditParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onNext(BaseResponse<String> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    getArchivePageList(SwipyRefreshLayoutDirection.TOP);
                }else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(),fileListsData.getDescription());
                }
            }
        });
    }

    public void fetchEditVideoFile() {
        // Same flow as fetchEditFile, but sends fetchEditVideoParams through changeVideoFileName.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).changeVideoFileName(fetchEditVideoParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onNext(BaseResponse<String> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    getArchivePageList(SwipyRefreshLayoutDirection.TOP);
                }else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(),fileListsData.getDescription());
                }
            }
        });
    }

    public void changeVideoCategory() {
        // Calls the same changeVideoFileName request as fetchEditVideoFile, but with its own
        // changeVideoCategoryParams object.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).changeVideoFileName(changeVideoCategoryParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onNext(BaseResponse<String> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    getArchivePageList(SwipyRefreshLayoutDirection.TOP);
                }else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(),fileListsData.getDescription());
                }
            }
        });
    }

    public void changeFileCategory() {
        // Sends changeCategoryParams and, on success, reloads from page 1 like the other edit
        // methods.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).changeFileCategory(changeCategoryParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onNext(BaseResponse<String> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    getArchivePageList(SwipyRefreshLayoutDirection.TOP);
                }else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(),fileListsData.getDescription());
                }
            }
        });
    }

    /**
     * TOP resets to page 1 and replaces fileData, while any other direction requests the next page
     * and appends to the loaded items.
     */
    public void getArchivePageList(final SwipyRefreshLayoutDirection direction) {
        // Saved so a failed load-more can restore it, for example page "3" becomes "4" for the
        // request, and an error puts "3" back so a retry asks for page 4 again.
        final String previousPage = pageListParams.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP){
            pageListParams.put("page", "1");
        }else {
            // The "page" entry must already hold a decimal number, which an earlier TOP call
            // provides; otherwise parseInt throws.
            Integer integer = Integer.parseInt(pageListParams.get("page"));
            pageListParams.put("page", String.valueOf(++integer));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getArchivePageList(this.pageListParams, new Observer<BaseResponse<DecorationFileListBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
                // In RxJava 1 onCompleted does not follow onError, so the refresh layout is
                // dismissed here only on success, and the error path reports NET_ERROR instead.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // A TOP load needs no restore because it always starts again at page 1.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    pageListParams.put("page", previousPage);
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<DecorationFileListBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    // The response goes to DecorationManager before its items are read below.
                    DecorationManager.handleFileListData(result);

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // Null items on a refresh become an empty list, so the size checks below
                        // still work.
                        if (result.getData().getItems()==null){
                            fileData.setValue(new ArrayList<DecorationFileListBean.ItemsBean>());
                        }else {
                            fileData.setValue(result.getData().getItems());
                        }
                    } else {
                        // Adds to the existing list in place, then sets the same list again so
                        // observers are notified.
                        List<DecorationFileListBean.ItemsBean> value = fileData.getValue();
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        fileData.setValue(value);
                    }

                    //如果当前显示总数和服务器返回总数一致,则认为当前列表已加载完毕
                    if (fileData.getValue().size() == result.getData().getTotal_num()) {
                        // Example: with total_num 25, loading 20 items leaves BOTH and a false end
                        // flag, and the next page bringing the count to 25 switches to TOP and
                        // true.
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        listEndFlagData.setValue(true);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        listEndFlagData.setValue(false);
                    }


                    //如果当前列表内容为空，则加载空页面
                    if (fileData.getValue().size() == 0) {
                        // An empty list also raises EMPTY_DATA with a fixed message; with
                        // total_num 0 the checks above have already marked the list as fully
                        // loaded.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"\u6682\u65e0\u76f8\u5173\u5185\u5bb9"));
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    //token失效
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    // A relogin code shows the server message and forces the login screen, leaving
                    // fileData and the paging state untouched.
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // A no-permission code and any other unknown code both send API_ERROR with the
                    // server's description.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });

    }

}
