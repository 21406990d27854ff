/*
 * Holds the after-sale list's filter and paging state as LiveData and performs the list request.
 * requestDataList builds parameters from the current page, a page size of 20 and whichever filters
 * are set, then calls the remote repository. It fills in user nicknames through putUserName and
 * publishes the page through liveDataAfterSaleList. hasNext records whether more rows may exist
 * and is cleared when a page comes back shorter than pageSize.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.ui.basic;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean;
import com.lorlaren.common_code.pages.aftersale.homelist.data.repository.IRepositoryAfterSale;
import com.lorlaren.common_code.pages.aftersale.homelist.data.repository.RepositoryAfterSaleFactoryImpl;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;
import java.util.Map;

public class AfterSaleHomeListViewModel extends BaseViewModel {
    private static final String TAG = "AfterSaleViewModel";
    /**
     * Public so the fragment can set it back to true on refresh; requestDataList only ever clears
     * it.
     */
    public boolean hasNext = true;
    int pageSize = 20;
    private MutableLiveData<Integer> pageIndex;
    public MutableLiveData<List<AfterSaleBriefListBean>> liveDataAfterSaleList
            = new MutableLiveData<>();
    public MutableLiveData<String> status = new MutableLiveData<>();
    public MutableLiveData<String> type = new MutableLiveData<>();
    public MutableLiveData<String> key = new MutableLiveData<>();
    public MutableLiveData<String> startCreateTime = new MutableLiveData<>();
    public MutableLiveData<String> endCreateTime = new MutableLiveData<>();
    /**
     * Picked from the factory with the key "remote" when the view model is created.
     */
    public IRepositoryAfterSale repository = new RepositoryAfterSaleFactoryImpl().getRepository("remote");
    public MutableLiveData<String> csrCustomerId  = new MutableLiveData<>();

    /**
     * Created lazily with a starting value of 1, so the first call to this getter, whoever makes
     * it, yields page 1.
     */
    public MutableLiveData<Integer> getPageIndex() {
        if (pageIndex == null) {
            pageIndex = new MutableLiveData<>();
            pageIndex.setValue(1);
        }
        return pageIndex;
    }

    public void requestDataList() {
        // With no further page, the loading dialog shown by the caller is dismissed here and a
        // toast replaces the request.
        if (!hasNext) {
            ProgressDialogUtil.dismissLoadingDialog();
            ToastView.showAutoDismiss(BaseApplication.getInstance(), "没有更多数据");
            return;
        }
        RequestParams params = new RequestParams();
        String status = this.status.getValue();
        String type = this.type.getValue();
        String startDate = startCreateTime.getValue();
        String endDate = endCreateTime.getValue();
        String csrCusTomer = csrCustomerId.getValue();
        params.put("page", String.valueOf(getPageIndex().getValue()));
        params.put("page_size", String.valueOf(pageSize));
        // Each filter is sent only when set. An empty or "-1" status or type is omitted, and dates
        // go in only as a pair, so a start date without an end date sends neither.
        if (!StringUtils.isEmpty(status) && !status.equals("-1")) {
            params.put("status", status);
        }
        if (!StringUtils.isEmpty(type) && !type.equals("-1")) {
            params.put("type", type);
        }
        if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
            params.put("start_create_time", startDate);
            params.put("end_create_time", endDate);
        }
        if (!StringUtils.isEmpty(csrCusTomer)) {
            params.put("csr_customer_id", csrCusTomer);
        }
        repository.getList(params, new SimpleObserver<BaseListResponseData<AfterSaleBriefListBean>>() {
            @Override
            public void onResponse(BaseResponse<BaseListResponseData<AfterSaleBriefListBean>> result) {
                // Names are filled in before the list is published, so observers see them.
                putUserName(result);
                List<AfterSaleBriefListBean> list = result.getData().getList();
                liveDataAfterSaleList.setValue(list);
                // A short page ends paging. With pageSize 20, a 12-row page sets hasNext to false,
                // while exactly 20 rows keep it true so one more request is made; a null list
                // leaves it unchanged.
                if (list != null && list.size() < pageSize) {
                    hasNext = false;
                }
            }
        });
    }

    private void putUserName(BaseResponse<BaseListResponseData<AfterSaleBriefListBean>> result) {
        // Nicknames come from the response's user dictionary, keyed first by the logged-in
        // company's bus_id and then by user id. If the dictionary, the company's entry or the list
        // is missing, the beans are left untouched.
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if (sysDicUserMap == null) {
            return;
        }
        Map<String, DynamicUser> companyUserMap = sysDicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (companyUserMap == null) {
            return;
        }
        List<AfterSaleBriefListBean> list = result.getData().getList();
        if (list == null) {
            return;
        }

        for (AfterSaleBriefListBean dto : list) {
            DynamicUser user = companyUserMap.get(dto.getCmp_add_user());
            // A user id with no match gets an empty name rather than null.
            dto.setCmp_add_user_name(user != null ? user.getNickname() : "");
        }
        for (AfterSaleBriefListBean dto : list) {
            DynamicUser user = companyUserMap.get(dto.getAdd_user());
            dto.setAdd_user_name(user != null ? user.getNickname() : "");
        }
    }
}
