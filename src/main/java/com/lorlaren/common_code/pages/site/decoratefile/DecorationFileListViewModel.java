/*
 * Backs a decoration file list screen. It exposes LiveData for the folder list, the paged file
 * list, the edit permission and the refresh direction, and each public method sends its matching
 * RequestParams field through GeneralServiceBiz. The methods read those fields as they are, so
 * callers must fill them before calling. Each rename, delete or category change that returns the
 * OK code reloads page one through getArchivePageList, so every change reaches the screen through
 * fileData. The edit methods show any other code as a toast. The three load methods send a relogin
 * code to the login screen and post every other code as an API_ERROR event.
 */
package com.lorlaren.common_code.pages.site.decoratefile;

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
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFileListBean;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFolderDetailsBean;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFolderListBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;

public class DecorationFileListViewModel extends BaseViewModel {
  /**
   * Set after each successful page load: TOP when the loaded item count equals total_num,
   * otherwise BOTH.
   */
  public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
  public MutableLiveData<List<DecorationFolderListBean>> folderData = new MutableLiveData<>();
  public MutableLiveData<List<DecorationFileListBean.ItemsBean>> fileData = new MutableLiveData<>();
  public MutableLiveData<List<PageButtonBean.ButtonListBean>> buttonLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> permissionData = new MutableLiveData<>();
  /**
   * True exactly when directionLiveData was last set to TOP, meaning every item counted by
   * total_num is loaded.
   */
  public MutableLiveData<Boolean> listEndFlagData = new MutableLiveData<>();
  /**
   * Each RequestParams field below is read unchanged by its matching method.
   */
  public RequestParams fetchDeleteParams = new RequestParams();
  public RequestParams fetchEditParams = new RequestParams();
  public RequestParams fetchEditVideoParams = new RequestParams();
  public RequestParams changeVideoCategoryParams = new RequestParams();
  public RequestParams changeCategoryParams = new RequestParams();//更改文件类型
  public RequestParams folderListParams = new RequestParams();
  public RequestParams folderDetailsParams = new RequestParams();
  /**
   * Holds the page number as a string under the key page, which getArchivePageList overwrites
   * before each request and restores after a failed load-more.
   */
  public RequestParams pageListParams = new RequestParams();

  public DecorationFileListViewModel() {
  }

  /**
   * On the OK code, reloads the list from page one so the deleted file drops out. Any other code
   * is shown as a toast of the response description.
   */
  public void fetchDeleteFile() {
    GeneralServiceBiz.getInstance(BaseApplication.getInstance())
        .deleteDecorationFile(fetchDeleteParams, new Observer<BaseResponse>() {
          @Override
          public void onCompleted() {
            // The loading dialog is dismissed here and in onError because an Observer receives
            // only one of the two terminal events.
            ProgressDialogUtil.dismissLoadingDialog();
          }

          @Override
          public void onError(Throwable e) {
            ProgressDialogUtil.dismissLoadingDialog();
          }

          @Override
          public void onNext(BaseResponse fileListsData) {
            if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
              getArchivePageList(SwipyRefreshLayoutDirection.TOP);
            } else {
              ToastView.showAutoDismiss(BaseApplication.getInstance(),
                  fileListsData.getDescription());
            }
          }
        });
  }

  /**
   * Same flow as fetchDeleteFile, sending fetchEditParams through changeFileName.
   */
  public void fetchEditFile() {

    GeneralServiceBiz.getInstance(BaseApplication.getInstance())
        .changeFileName(fetchEditParams, new Observer<BaseResponse<String>>() {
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
            } else {
              ToastView.showAutoDismiss(BaseApplication.getInstance(),
                  fileListsData.getDescription());
            }
          }
        });
  }

  /**
   * Same flow as fetchDeleteFile, sending fetchEditVideoParams through changeVideoFileName.
   */
  public void fetchEditVideoFile() {
    GeneralServiceBiz.getInstance(BaseApplication.getInstance())
        .changeVideoFileName(fetchEditVideoParams, new Observer<BaseResponse<String>>() {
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
            } else {
              ToastView.showAutoDismiss(BaseApplication.getInstance(),
                  fileListsData.getDescription());
            }
          }
        });
  }

  /**
   * Sends changeVideoCategoryParams through changeVideoFileName and, like the other edits, reloads
   * page one on the OK code.
   */
  public void changeVideoCategory() {

    GeneralServiceBiz.getInstance(BaseApplication.getInstance())
        .changeVideoFileName(changeVideoCategoryParams, new Observer<BaseResponse<String>>() {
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
            } else {
              ToastView.showAutoDismiss(BaseApplication.getInstance(),
                  fileListsData.getDescription());
            }
          }
        });
  }

  /**
   * Same flow as fetchDeleteFile, sending changeCategoryParams through changeFileCategory.
   */
  public void changeFileCategory() {
    GeneralServiceBiz.getInstance(BaseApplication.getInstance())
        .changeFileCategory(changeCategoryParams, new Observer<BaseResponse<String>>() {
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
            } else {
              ToastView
                  .showAutoDismiss(BaseApplication.getInstance(), fileListsData.getDescription());
            }
          }
        });
  }

  //* (1) 获取分类列表
  public void getCategoryList() {

    GeneralServiceBiz.getInstance(BaseApplication.getInstance())
        .getArchiveCategoryList(folderListParams,
            new Observer<BaseResponse<List<DecorationFolderListBean>>>() {
              @Override
              public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
              }

              @Override
              public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
              }

              @Override
              public void onNext(BaseResponse<List<DecorationFolderListBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                  List<DecorationFolderListBean> data = result.getData();
                  int index = -1;
                  // Only the first folder with id 1 is renamed, because the loop stops at it.
                  for (int i = 0; i < data.size(); i++) {
                    if (result.getData().get(i).getId() == 1) {
                      //将未分类分类下的name 更改为 未分类
                      result.getData().get(i).setName("未分类");
                      index = i;
                      break;
                    }
                  }
                  //将未分类放到分类列表的第一位
                  if (index != -1) {
                    // This is a swap, not a shift: ids [5, 7, 1, 9] become [1, 7, 5, 9], so the
                    // former first folder takes folder 1's old slot.
                    Collections.swap(data, index, 0);
                  }

                  folderData.setValue(data);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                  ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                  // After the toast, the user is forced back to the login screen.
                  LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                  // The no-permission code and any other code both end as an API_ERROR event that
                  // carries the description.
                  viewActionEvent
                      .setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                  viewActionEvent
                      .setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
              }
            });

  }

  /**
   * (2) 获取分类详情，判断编辑权限
   */
  public void getArchiveCategoryDetails() {
    GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getArchiveCategoryDetails(
        folderDetailsParams, new Observer<BaseResponse<DecorationFolderDetailsBean>>() {
          @Override
          public void onCompleted() {
            ProgressDialogUtil.dismissLoadingDialog();
          }

          @Override
          public void onError(Throwable e) {
            ProgressDialogUtil.dismissLoadingDialog();
          }

          @Override
          public void onNext(BaseResponse<DecorationFolderDetailsBean> result) {
            if (Constants.RESPONSE_OK.equals(result.getCode())) {
              // The result comes from the user's roles matched against the folder's role_ids and
              // role_chmods in DecorationManager.getCanEdit.
              permissionData.setValue(DecorationManager.getCanEdit(result.getData()));
            } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
              ToastView.showAutoDismiss(BaseApplication.getInstance(),
                  result.getDescription());
              LoginActivity.startActivityForceExit(BaseApplication.getInstance());
            } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
              viewActionEvent
                  .setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
            } else {
              viewActionEvent
                  .setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
            }
          }
        });
  }

  // 分页获取文件列表
  public void getArchivePageList(final SwipyRefreshLayoutDirection direction) {
    // Saved so that a failed load-more can put it back, and the next load-more asks for the same
    // page again.
    final String previousPage = pageListParams.get("page");
    // TOP means a refresh from page 1. Any other direction loads the page after the current one.
    if (direction == SwipyRefreshLayoutDirection.TOP) {
      pageListParams.put("page", "1");
    } else {
      // Needs page to already hold an integer string, for example from an earlier refresh, so that
      // "2" becomes "3". A null or non-numeric value makes parseInt throw NumberFormatException.
      Integer integer = Integer.parseInt(pageListParams.get("page"));
      pageListParams.put("page", String.valueOf(++integer));
    }

    GeneralServiceBiz.getInstance(BaseApplication.getInstance())
        .getArchivePageList(pageListParams,
            new Observer<BaseResponse<DecorationFileListBean>>() {
              @Override
              public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
                // Posted only on the success path, because onError posts NET_ERROR instead.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
              }

              @Override
              public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // A refresh leaves page at 1. Only a load-more is rolled back, for example from 3
                // to 2.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                  pageListParams.put("page", previousPage);
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
              }

              @Override
              public void onNext(BaseResponse<DecorationFileListBean> result) {
                // Rolls page back on any non-OK code before the branches below handle that code.
                if (!Constants.RESPONSE_OK.equals(result.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                  pageListParams.put("page", previousPage);
                }
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                  // Fills add_user_name on each item before the items reach fileData.
                  DecorationManager.handleFileListData(result);

                  if (direction == SwipyRefreshLayoutDirection.TOP) {
                    if (result.getData().getItems() == null) {
                      // A null items list becomes an empty list so that the size checks below
                      // still run.
                      fileData.setValue(new ArrayList<DecorationFileListBean.ItemsBean>());
                    } else {
                      fileData.setValue(result.getData().getItems());
                    }
                  } else {
                    // Appends to the list already held by fileData, which must be non-null, so a
                    // load-more depends on an earlier successful refresh. Setting the same list
                    // again notifies the observers.
                    List<DecorationFileListBean.ItemsBean> value = fileData.getValue();
                    if (result.getData().getItems() != null) {
                      value.addAll(result.getData().getItems());
                    }
                    fileData.setValue(value);
                  }

                  // With total_num 25 and pages of 10, sizes 10 and 20 give BOTH and false, and
                  // size 25 gives TOP and true. Only an exact match ends the list.
                  if (fileData.getValue().size() == result.getData().getTotal_num()) {
                    directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    listEndFlagData.setValue(true);
                  } else {
                    directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    listEndFlagData.setValue(false);
                  }

                  // An empty list posts EMPTY_DATA with a fixed message instead of an error.
                  if (fileData.getValue().size() == 0) {
                    viewActionEvent
                        .setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                  }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                  ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                  LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                  viewActionEvent
                      .setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                  viewActionEvent
                      .setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
              }
            });
  }
}
