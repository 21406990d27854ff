/*
 * Holds the data behind the CRM home page and loads it from the server. fetchData fires three
 * independent requests, for date data, count data and permitted workbench buttons; each result
 * goes to its own live data when it arrives, so the order of updates is not fixed. The date and
 * count requests share the params object, into which the fragment writes days and these methods
 * add company_id. A response with the relogin code calls loginOut, while errors and other codes
 * leave the previous values in place.
 */
package com.lorlaren.common_code.pages.crm.yxz;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.crm.CrmAnalysisPanelBean;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class CrmMainPageViewModel extends BaseViewModel {
    public MutableLiveData<List<CrmAnalysisPanelBean>> mutableDateLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CrmAnalysisPanelBean>> mutableCountLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PageButtonBean.ButtonListBean>> mutableBtnLiveData = new MutableLiveData<>();
    public MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();
    /**
     * Pull-to-refresh in either direction reloads everything; the direction is ignored.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            fetchData();
        }
    });

    /**
     * Shared with the fragment, which puts days; a key once put stays for every later request
     * until overwritten.
     */
    public RequestParams params = new RequestParams();

    public void fetchData() {
        getDateData();
        getCountData();
        getBtnList();
    }

    /**
     * 首页选择日期数据
     */
    private void getDateData() {
        User userInfo = LoginUtil.getUserInfo(BaseApplication.getInstance());
        // With no stored user or company id the key is not removed, so a company_id put earlier is
        // sent again.
        if (userInfo != null && userInfo.getCompany_id() != null) {
            params.put("company_id", userInfo.getCompany_id());
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMainDateData(params, new Observer<BaseResponse<List<CrmAnalysisPanelBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only an OK code with non-null data replaces the list; OK with null data changes
                // nothing.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    if (baseResponse.getData() != null) {
                        mutableDateLiveData.setValue((List<CrmAnalysisPanelBean>) baseResponse.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                }
            }
        });
    }

    /**
     * 首页选择数量数据
     */
    private void getCountData() {
        User userInfo = LoginUtil.getUserInfo(BaseApplication.getInstance());
        // Repeats the company_id step from getDateData so this request sets the company id itself.
        if (userInfo != null && userInfo.getCompany_id() != null) {
            params.put("company_id", userInfo.getCompany_id());
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMainCountData(params, new Observer<BaseResponse<List<CrmAnalysisPanelBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null) {
                        mutableCountLiveData.setValue((List<CrmAnalysisPanelBean>) result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                }
            }
        });
    }

    /**
     * 获取btn列表
     */
    public void getBtnList() {
        // Asks for the buttons allowed under the workbench_sales_manager page key; on failure an
        // empty list is posted, so the panel is cleared rather than left showing old buttons.
        new PagePermButton(BaseApplication.getInstance(), "workbench_sales_manager", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                mutableBtnLiveData.setValue(buttonList);
            }

            @Override
            public void buttonFailed(String msg) {
                mutableBtnLiveData.setValue(new ArrayList<>());
            }
        });
    }

    public void getUserInfo() {
        UserLoginBiz userLoginBiz = UserLoginBiz.getInstance(BaseApplication.getInstance());

        // Sends no parameters. The loading dialog is dismissed only on completion, and an OK
        // response posts its user even if that user is null; the fragment's observer then calls
        // fetchData.
        userLoginBiz.getUserInfo(new RequestParams(), new Observer<BaseResponse<User>>() {

            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<User> userInfoBaseResponse) {
                if (Constants.RESPONSE_OK.equals(userInfoBaseResponse.getCode())) {
                    User user = userInfoBaseResponse.getData();
                    userMutableLiveData.setValue(user);
                }
            }
        });
    }
}
