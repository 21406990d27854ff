/*
 * Loads the data behind a home screen. One refresh command fires six independent requests: page
 * permission buttons, two banner lists, a case list, an education list and the company list. Each
 * request publishes to its own LiveData. The banner, case and education requests share
 * viewActionEvent and tag their error and empty events with BANNER, START_BANNER, CASE_LIST or
 * EDU_LIST, so the view can tell which section each event belongs to. Each of those four shows the
 * refresh layout before it sends and hides it in onCompleted. doGetUserInfo runs apart from the
 * refresh: it stores the user through LoginUtil and then posts a MainPageEvent on EventBus.
 */
package com.lorlaren.common_code.pages.yxj.jhome;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CaseBean;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.EduBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.MainPageEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class YXJHomeViewModel extends BaseViewModel {
    /**
     * These section tags go into ViewActionEvent, so one shared viewActionEvent stream can carry
     * errors and empty results for several sections at once.
     */
    public static final int BANNER = 1;
    public static final int CASE_LIST = 2;
    public static final int EDU_LIST = 3;
    public MutableLiveData<List<BannerItemBean>> bannerListLiveData = new MutableLiveData<>();
    //启动banner图
    public static final int START_BANNER = 4;
    /**
     * getStarBannerList fills this. That method uses the same banner endpoint as
     * bannerListLiveData but sends a different id.
     */
    public MutableLiveData<List<BannerItemBean>> startBannerListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CaseBean>> caseListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<EduBean>> eduLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PageButtonBean.ButtonListBean>> buttonListMutableLiveData = new MutableLiveData<>();
    /**
     * Set only when the company request succeeds with a non-empty list. Otherwise it keeps its
     * previous value.
     */
    public MutableLiveData<List<CompanyInfo>> companyInfoMutableLiveData=new MutableLiveData<>();

    /**
     * The refresh direction is ignored. Any pull reloads every section from scratch, and the six
     * requests are sent one after another without waiting for each other.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection refreshDirection) {
            getPermBtn();
            getBannerList();
            getStarBannerList();
            getSubjectList();
            getEduList();
            getCompanyList();
        }
    });

    public void getPermBtn() {
        // Requests the buttons registered under "yxj_page_tabbar". On failure the LiveData is set
        // to null, so observers see the failure instead of a stale list.
        new PagePermButton(BaseApplication.getInstance(), "yxj_page_tabbar", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeanList) {
                buttonListMutableLiveData.setValue(buttonListBeanList);
            }

            @Override
            public void buttonFailed(String errorStr) {
                buttonListMutableLiveData.setValue(null);
            }
        });
    }

    public void getBannerList() {
        RequestParams params = new RequestParams();
        // getBannerList and getStarBannerList call the same endpoint. Which banner set comes back
        // depends only on this id value.
        params.put("id", "164");
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        //调用请求类
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBannerList(params, new Observer<BaseResponse<BaseListResponseData<BannerItemBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Network failures carry the BANNER tag together with the Throwable, so the view
                // can react for this section alone.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, BANNER, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BannerItemBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The returned list replaces the previous one. The size check below reads it
                    // straight back, so this branch expects getList() to be non-null.
                    bannerListLiveData.setValue(result.getData().getList());
                    if (bannerListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, BANNER));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, BANNER, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, BANNER, result.getDescription()));
                }
            }
        });
    }

    public void getStarBannerList() {
        RequestParams params = new RequestParams();
        params.put("id", "165");
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        //调用请求类
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBannerList(params, new Observer<BaseResponse<BaseListResponseData<BannerItemBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, START_BANNER, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BannerItemBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // This is the same flow as getBannerList, with START_BANNER as the tag on
                    // every error and empty event.
                    startBannerListLiveData.setValue(result.getData().getList());
                    if (startBannerListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, START_BANNER));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, START_BANNER, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, START_BANNER, result.getDescription()));
                }
            }
        });
    }

    public void getSubjectList() {
        RequestParams params = new RequestParams();
        params.put("page", "1");
        // Asks for page 1 with Constants.PAGE_SIZE items, but only the first six of the returned
        // items are kept below.
        params.put("page_size", Constants.PAGE_SIZE);
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSubjectList(params, new Observer<BaseResponse<BaseListResponseData<CaseBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, CASE_LIST, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<CaseBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    //取前6个
                    List<CaseBean> listBean = new ArrayList<>();
                    // For example, 10 returned cases give the first six, and 4 give all four. The
                    // subList view is copied into a new ArrayList, so the LiveData holds its own
                    // list.
                    if (result.getData().getList().size() > 6) {
                        listBean.addAll(result.getData().getList().subList(0, 6));
                    } else {
                        listBean.addAll(result.getData().getList());
                    }
                    caseListLiveData.setValue(listBean);
                    if (caseListLiveData.getValue().size() == 0) {
                        // Empty results carry both the CASE_LIST tag and a message for the view to
                        // show.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, CASE_LIST, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, CASE_LIST, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, CASE_LIST, result.getDescription()));
                }
            }
        });
    }

    public void getEduList() {
        RequestParams params = new RequestParams();
        params.put("page", "1");
        // The education section asks the server for exactly four items and publishes the list
        // unchanged.
        params.put("page_size", "4");
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getEduList(params, new Observer<BaseResponse<BaseListResponseData<EduBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, EDU_LIST, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<EduBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    eduLiveData.setValue(result.getData().getList());
                    // This check happens after the list is set, so observers receive an empty list
                    // and then the EMPTY_DATA event tagged EDU_LIST.
                    if (eduLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, EDU_LIST, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, EDU_LIST, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, EDU_LIST, result.getDescription()));
                }
            }
        });
    }
    public void getCompanyList() {
        RequestParams params = new RequestParams();
        // Sends the stored base user id. No refresh layout or dialog is shown for this request,
        // and its error and completion callbacks do nothing.
        params.put("user_id", LoginUtil.getBaseUserId(BaseApplication.getInstance()));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance().getApplicationContext()).getCompanyList(params, new Observer<BaseResponse<List<CompanyInfo>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<CompanyInfo>> listBaseResponse) {
                // Only an OK code with a non-null, non-empty list counts. A failed or empty
                // response leaves both the saved company list and the LiveData unchanged.
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())&&listBaseResponse.getData()!=null&&listBaseResponse.getData().size()>0) {
                    // The list is saved through LoginUtil before the LiveData update, so it is
                    // stored before observers are notified.
                    LoginUtil.saveCompanyList(BaseApplication.getInstance(), listBaseResponse.getData());
                    companyInfoMutableLiveData.setValue(listBaseResponse.getData());
                }
            }
        });
    }

    /**
     * 请求获取用户信息
     */
    public void doGetUserInfo() {
        // Sends an empty RequestParams. This method only dismisses the loading dialog, on
        // completion or error, and nothing here shows it.
        UserLoginBiz.getInstance(BaseApplication.getInstance().getApplicationContext()).getUserInfo(new RequestParams(), new Observer<BaseResponse<User>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<User> userInfoBaseResponse) {
                if (Constants.RESPONSE_OK.equals(userInfoBaseResponse.getCode())) {
                    //   保存用户信息
                    LoginUtil.saveUserInfo(BaseApplication.getInstance().getApplicationContext(), userInfoBaseResponse.getData());
                    // The event is posted only after an OK response, once the user data has been
                    // saved through LoginUtil.
                    EventBus.getDefault().post(new MainPageEvent(true, false));//请求成功之后 刷新用户数据

                }
            }
        });
    }
}
