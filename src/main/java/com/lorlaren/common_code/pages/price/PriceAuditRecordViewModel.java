/*
 * Fetches audit records page by page and publishes them to the UI through LiveData. A single
 * RequestParams object holds the bill id, the page size and the current page number. Each call
 * either resets that page number or moves it forward. The response handler replaces or extends the
 * list, picks the allowed refresh direction from the page length, and fills in user names from the
 * response's user dictionary before the list is published.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.price.bean.PriceAuditRecordBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class PriceAuditRecordViewModel extends BaseViewModel {

    /**
     * Holds the refresh directions the UI should allow. TOP means there are no further pages, and
     * BOTH means pull-up can load more.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PriceAuditRecordBean>> priceListLiveData = new MutableLiveData<>();
    /**
     * The page number is stored here between calls as a string. Load-more depends on an earlier
     * TOP call having set it.
     */
    RequestParams requestParams = new RequestParams();
    // 下滑刷新命令
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getPriceAuditRecordList(direction);
        }
    });

    /**
     * TOP shows the spinner and sets page to "1". Any other direction parses the stored page and
     * adds one, so "2" becomes "3".
     */
    public void getPriceAuditRecordList(final SwipyRefreshLayoutDirection direction) {
        requestParams.put("page_size",Constants.PAGE_SIZE);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            requestParams.put("page","1");
        }else{
            int total_page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page",String.valueOf(total_page+1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPriceAuditRecordList(requestParams, new Observer<BaseResponse<List<PriceAuditRecordBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // A failure stops the spinner and then reports the error, which both screens show
                // through the empty view.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // A failed load-more lowers the page by one again, so the next pull-up asks for
                // the same page rather than skipping it.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int page = Integer.parseInt(requestParams.get("page"));
                    requestParams.put("page", String.valueOf(page - 1));
                }
            }

            @Override
            public void onNext(BaseResponse<List<PriceAuditRecordBean>> baseResponse) {
                // The spinner is also cleared in onCompleted. Clearing it here as well hides it as
                // soon as data arrives.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                if(baseResponse.getData()!=null){
                    // Names must be filled in before setValue, because observers render the beans
                    // as soon as they are published.
                    putDicData(baseResponse);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        priceListLiveData.setValue(baseResponse.getData());
                    } else {
                        // The new page is appended to the list already held by the LiveData.
                        // Setting it again is what notifies the observers.
                        List<PriceAuditRecordBean> posterDataList = priceListLiveData.getValue();
                        posterDataList.addAll(baseResponse.getData());
                        priceListLiveData.setValue(posterDataList);
                    }
                    // A page with fewer than 24 records counts as the last one. For example, 10
                    // records sets TOP and stops pull-up, while 24 records sets BOTH.
                    if (baseResponse.getData().size() < 24) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The emptiness check uses the combined list, so a load-more that returns
                    // nothing does not show the empty message while earlier records are still on
                    // screen.
                    if ( priceListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }
                }else{
                    // With null data a refresh clears the list and the empty state is shown, while a
                    // pull-up keeps the loaded records; both directions stay enabled.
                    directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        ArrayList<PriceAuditRecordBean> posterDataList = new ArrayList<>();
                        priceListLiveData.setValue(posterDataList);
                    }
                    if ( priceListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }
                }

            }
        });


    }

    /*** * 设置 __sys_dic_user 数据 负责人名字显示
     * @param result
     */
    private void putDicData(BaseResponse<List<PriceAuditRecordBean>> result) {
        if (result == null) {
            return;
        }
        // The user dictionary is grouped by company. Only the group for the logged-in company's
        // bus_id is used to look up names.
        Map<String, Map<String, DynamicUser>> sys_dic_users_map = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        Map<String, DynamicUser> users = null;
        if (sys_dic_users_map != null) {
            users = sys_dic_users_map.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        }
        List<PriceAuditRecordBean> temp = result.getData();
        for (PriceAuditRecordBean auditRecordBean : temp) {
            DynamicUser dynamicUser = null;
            // When that company has no group, names are left untouched. Otherwise each record's
            // bus_user_id maps to a nickname, and an empty string is used if the user is not
            // found.
            if (users != null) {
                dynamicUser = users.get(auditRecordBean.getBus_user_id());
                auditRecordBean.setBus_user_name(dynamicUser != null ? dynamicUser.getNickname() : "");
            }
        }
    }



}
