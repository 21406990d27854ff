/*
 * Loads paged bill summaries for the revision-history screen and exposes them as LiveData. The
 * caller fills billBriefParam with filters, then getBillBriefList sets paging: a TOP request
 * restarts at page 1, while any other direction moves one page past the last page that got a
 * response. On each response the list is replaced or extended, the allowed swipe direction is set
 * from the loaded count versus the server total, and an empty-data event is sent for zero rows.
 * putUserName fills editor nicknames on change records from the response's user dictionary for the
 * logged-in company.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.PriceChangeRecordBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

public class PriceHistoryRecordViewModel extends BaseViewModel {

    /**
     * Set after each response: TOP when all rows are loaded, BOTH when more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> listEndFlagData = new MutableLiveData<>();
    public MutableLiveData<List<BillBriefListBean>> billBriefListLiveData = new MutableLiveData<>();
    /**
     * 请求参数
     */
    public RequestParams billBriefParam = new RequestParams();
    // Page of the last request that got a response; a load-more continues from it.
    private String loadedPage;
    /**
     * Entry point for swipe gestures; refresh and load-more both go through getBillBriefList, with
     * the direction choosing reset or append.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getBillBriefList(direction);
        }
    });


    public void getBillBriefList(final SwipyRefreshLayoutDirection direction) {
        billBriefParam.put("page_size", Constants.PAGE_SIZE);

        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            billBriefParam.put("page", "1");
        } else {

            // Starting from the last answered page means an unanswered load-more is retried: after
            // page 1 loads, a bottom swipe asks for 2, and if that never answers, loadedPage stays
            // 1 and the next swipe asks for 2 again.
            if (loadedPage != null) {
                billBriefParam.put("page", loadedPage);
            }
            // Assumes an earlier request already stored a numeric page in billBriefParam.
            int page = Integer.parseInt(billBriefParam.get("page"));
            billBriefParam.put("page", String.valueOf(page + 1));
        }
        // Captured in a final local so the callback records the page of this request, even if the
        // shared map changes before the response arrives.
        final String requestedPage = billBriefParam.get("page");

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getBillBrieflist(billBriefParam, new SimpleObserver<BaseListResponseData<BillBriefListBean>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListResponseData<BillBriefListBean>> response) {
                        loadedPage = requestedPage;
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        // Passes the response's user dictionary and data to DynamicManager before
                        // the list is published.
                        DynamicManager.getInstance().handlerAddPricePersion(response.get__sys_dic_user(), response.getData());
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            billBriefListLiveData.setValue(response.getData().getList());
                        } else {
                            // Appends into the list instance already held by the LiveData, then
                            // calls setValue again so observers are notified.
                            List<BillBriefListBean> oldData = billBriefListLiveData.getValue();
                            oldData.addAll(response.getData().getList());
                            billBriefListLiveData.setValue(oldData);
                        }

                        // With a server total of 25 and 20 rows loaded, BOTH allows another page;
                        // once 25 rows are loaded, TOP stops load-more.
                        if (billBriefListLiveData.getValue().size() == response.getData().getTotal()) {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        }

                        // A zero total also matches the check above, so an empty result both
                        // restricts the swipe to TOP and triggers the empty-view event.
                        if (billBriefListLiveData.getValue().size() == 0) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        }
                    }
                });

    }


    /**
     * Sets a display name on each change record by looking up its update_user_id in the response's
     * user dictionary.
     */
    private void putUserName(BaseResponse<List<PriceChangeRecordBean>> result) {

        // Nested map: the outer key is a company id, the inner key is a user id.
        Map<String, Map<String, DynamicUser>> sys_dic_user = DataUtils.getSysDicUserMap(result.get__sys_dic_user());

        if (sys_dic_user == null) {
            return;
        }

        // Only users listed under the logged-in company's bus_id are used; if that company has no
        // entry, the records keep their existing names.
        String company_id =
                LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id();


        Map<String, DynamicUser> user_map = sys_dic_user.get(company_id);

        if (user_map == null) {
            return;
        }


        List<PriceChangeRecordBean> list = result.getData();
        for (PriceChangeRecordBean bean : list) {
            String id = bean.getUpdate_user_id();
            DynamicUser user = user_map.get(id);
            if (user != null) {
                bean.setUpdate_user_name(user.getNickname());
            } else {
                // Ids with no matching user get an empty string, so every record has a non-null
                // name once the loop finishes.
                bean.setUpdate_user_name("");
            }


        }

    }


}
