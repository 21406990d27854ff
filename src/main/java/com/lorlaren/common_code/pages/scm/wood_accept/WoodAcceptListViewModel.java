/*
 * Loads the wood acceptance report list one page at a time for a swipe-refresh list. The current
 * page number lives in listParam. Before each page is published, the user, customer and attachment
 * details are filled in from the response's dictionaries. A pull from the top resets to page 1 and
 * replaces the list, while any other direction requests the next page and appends it. A failed or
 * rejected request rolls the page number back, so the next pull asks for the same page again.
 * Spinner, error and relogin signals go out through viewActionEvent.
 */
package com.lorlaren.common_code.pages.scm.wood_accept;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.scm.bean.WoodReportListBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * @description 木作验收报告列表ViewModel
 */

public class WoodAcceptListViewModel extends BaseViewModel {

    /**
     * Holds the reports on screen. A top refresh replaces the list; a load-more adds to the same
     * list object and sets it again.
     */
    public MutableLiveData<List<WoodReportListBean>> woodListLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            // The direction picks the behaviour: TOP restarts from page 1, any other value loads
            // the next page.
            getOrderWoodReportList(swipyRefreshLayoutDirection);
        }
    });

    /**
     * Keeps the page number under "page" as a decimal string. The load-more path parses it, so a
     * TOP load must run before any other direction.
     */
    public RequestParams listParam;

    public WoodAcceptListViewModel() {
        listParam = new RequestParams();
    }

    //网络请求 ===================================================
    public void getOrderWoodReportList(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // A top refresh shows the spinner and always starts over from page 1.
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParam.put("page", "1");
        } else {
            // The page moves forward before the request is sent, e.g. "3" becomes "4".
            int page = Integer.parseInt(listParam.get("page"));
            page = page + 1;
            listParam.put("page", String.valueOf(page));
        }
        // The request uses listParam as it is now, including the updated page.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderWoodReportList(listParam, new Observer<BaseResponse<BaseListResponseData<WoodReportListBean>>>() {
            @Override
            public void onCompleted() {
                // The spinner is dismissed here on success and again in onError on failure.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment, e.g. "4" back to "3", so the next pull-up asks for page 4
                // again. A top refresh keeps page 1.
                if (swipyRefreshLayoutDirection != SwipyRefreshLayoutDirection.TOP) {
                    listParam.put("page", String.valueOf(Integer.parseInt(listParam.get("page")) - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<WoodReportListBean>> result) {
                // Names and URLs are filled in before the list is set, so observers never see
                // items without them.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    putDicData(result);
                    if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                        woodListLiveData.setValue(result.getData().getItems());
                    } else {
                        // New items are added to the current list, which is set again so observers
                        // are notified.
                        List<WoodReportListBean> oldList = woodListLiveData.getValue();
                        oldList.addAll(result.getData().getItems());
                        woodListLiveData.setValue(oldList);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code only ends the session; the list and the page number stay as
                    // they are.
                    loginOut();
                } else {
                    if (swipyRefreshLayoutDirection != SwipyRefreshLayoutDirection.TOP) {
                        // Rolls the page back in the same way as onError, so a rejected page is
                        // requested again.
                        listParam.put("page", String.valueOf(Integer.parseInt(listParam.get("page")) - 1));
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Changes the items of the response in place. It sets user names, customer fields and
     * attachment URL lists for each report. Nothing is returned.
     */
    private void putDicData(BaseResponse<BaseListResponseData<WoodReportListBean>> result) {
        if (result == null) {
            return;
        }
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        Map<String, DynamicUser> userMap = null;
        if (sysDicUserMap != null) {
            // The user dictionary has two levels: the outer map is keyed by the logged-in
            // company's bus_id, the inner one by user id.
            userMap = sysDicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        }

        Map<String, CsrClient> sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(result.get__sys_dic_csr());
        Map<String, ResBean> resBeanMap = DataUtils.getResMap(result.get__sys_dic_res());
        for (WoodReportListBean woodReportListBean : result.getData().getItems()) {
            if (userMap != null) {
                DynamicUser addUser = userMap.get(woodReportListBean.getAdd_user_id());
                // A user id missing from the dictionary gives an empty name, not null.
                woodReportListBean.setAdd_user_name(addUser != null ? addUser.getNickname() : "");

                DynamicUser updateUser = userMap.get(woodReportListBean.getUpdate_user_id());
                woodReportListBean.setUpdate_user_name(updateUser != null ? updateUser.getNickname() : "");
            }
            if (sysDicCsrUserMap != null) {
                CsrClient csrClient = sysDicCsrUserMap.getOrDefault(woodReportListBean.getCsr_customer_id(), new CsrClient());
                // A customer missing from the dictionary gives empty names, as a missing user does.
                woodReportListBean.setCsr_customer_name(TextUtils.isEmpty(csrClient.getName()) ? "" : csrClient.getName());
                woodReportListBean.setBulid_name(TextUtils.isEmpty(csrClient.getBuild_name()) ? "" : csrClient.getBuild_name());
                woodReportListBean.setBuild_num(TextUtils.isEmpty(csrClient.getBuild_num()) ? "" : csrClient.getBuild_num());
            }
            //构造附件信息
            List<PhotoQualityBean> photoQualityBeans = new ArrayList<>();
            // Attachments are resolved only when the resource map, the report's data_ys and its
            // items all exist. Otherwise urlList is left as it was.
            if (resBeanMap != null && woodReportListBean.getData_ys() != null && woodReportListBean.getData_ys().getItems() != null) {
                for (WoodReportListBean.DataYsBean.ItemsBean item : woodReportListBean.getData_ys().getItems()) {
                    if (item.getAttachment() != null) {
                        for (String res_id : item.getAttachment()) {
                            PhotoQualityBean bean = new PhotoQualityBean();
                            // Resource ids with no entry or no authUrl are skipped. The same
                            // authUrl is used for both the small and the big path.
                            if (resBeanMap.containsKey(res_id) && resBeanMap.get(res_id).getAuthUrl() != null) {
                                bean.setPath_small(resBeanMap.get(res_id).getAuthUrl());
                                bean.setPath_big(resBeanMap.get(res_id).getAuthUrl());
                                photoQualityBeans.add(bean);
                            }
                        }
                    }
                }
                // Each report gets one list that gathers the attachments of all its items.
                woodReportListBean.getData_ys().setUrlList(photoQualityBeans);
            }
        }

    }

}
