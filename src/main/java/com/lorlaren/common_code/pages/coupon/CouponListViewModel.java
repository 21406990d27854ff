/*
 * Loads a paged list of coupon applications for the logged-in user and company, plus a separate
 * list of module types, and publishes both through LiveData that a view observes. The view's swipe
 * gesture reaches getCouponList through onRefreshCommand. A TOP pull resets paging and replaces
 * the list. Any other direction advances the page counter kept inside discountListParam and
 * appends to the held list. Failed load-mores step that counter back so the next attempt retries
 * the same page. Before each page is published, putUserName fills in updater names, and
 * directionLiveData then tells the view whether more pages remain.
 */
package com.lorlaren.common_code.pages.coupon;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CouponApplyBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.bean.CashHomeTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashModelListRequestParams;
import com.lorlaren.common_code.pages.cash.data.CashDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 优惠券列表ViewModel
 */
public class CouponListViewModel extends BaseViewModel {

    /**
     * Holds the accumulated coupon list; a load-more appends to the list already held here, so a
     * TOP load must have set it first.
     */
    public MutableLiveData<List<CouponApplyBean>> discountListData = new MutableLiveData<>();
    /**
     * Allowed swipe direction for the view: TOP once every item reported by the server is held,
     * BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();


    public MutableLiveData<List<CashHomeTypeListBean>> modelTypeData = new MutableLiveData<>();


    /**
     * Invoked by the bound swipe layout with the gesture's direction, so pull-down and pull-up
     * both reach getCouponList.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getCouponList(direction);
        }
    });

    /**
     * Reused across calls, so its "page" entry persists and acts as the paging cursor between
     * requests.
     */
    public RequestParams discountListParam = new RequestParams();  //优惠券申请列表
    public CashModelListRequestParams modelTypeParam = new CashModelListRequestParams(); //模块类型列表


    /**
     * A non-TOP call parses the "page" left by an earlier call, so the first call should use TOP.
     */
    public void getCouponList(final SwipyRefreshLayoutDirection direction) {

        // These filters are rewritten on every call, so they always reflect the current login
        // state.
        discountListParam.put("is_delete", "0");
        discountListParam.put("user_id", LoginUtil.getUserId(BaseApplication.getInstance()));
        discountListParam.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());


        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

            discountListParam.put("page", "1");
        } else {
            // Example: a stored page of "2" becomes "3" before the request is sent.
            int page = Integer.parseInt(discountListParam.get("page"));
            discountListParam.put("page", String.valueOf(page + 1));
        }


        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCouponList(discountListParam, new Observer<BaseResponse<BaseJavaListResponseData<CouponApplyBean>>>() {
            @Override
            public void onCompleted() {
                // Hides the spinner on normal completion; the Rx contract skips onCompleted after
                // onError, so onError hides it itself.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                // Undoes the increment made before the request, e.g. "3" back to "2", so the next
                // pull-up asks for the same page again.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    discountListParam.put("page", String.valueOf(Integer.parseInt(discountListParam.get("page")) - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<CouponApplyBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                    //填充更新人名称
                    putUserName(baseResponse);
                    CashDataManage.getCouponCsrCustomerInfo(baseResponse);

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        discountListData.setValue(baseResponse.getData().getItems());
                    } else {
                        // Mutates the list already in the LiveData and sets it again so observers
                        // are notified of the appended items.
                        List<CouponApplyBean> beanList = discountListData.getValue();
                        beanList.addAll(baseResponse.getData().getItems());
                        discountListData.setValue(beanList);
                    }


                    // A null list (TOP load with no items) reports empty and returns before the
                    // size checks below.
                    if (discountListData.getValue() == null) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        return;
                    }
                    // An empty list still falls through, so the direction is recalculated as well.
                    if (discountListData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));

                    }

                    // Example: with total_num 45, holding 45 items limits the swipe to TOP;
                    // holding 30 leaves BOTH so another page can be pulled.
                    if (discountListData.getValue().size() == baseResponse.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    // Same rollback as onError, then the server's description is surfaced as an
                    // API error.
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        discountListParam.put("page", String.valueOf(Integer.parseInt(discountListParam.get("page")) - 1));
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }


    /**
     * 根据用户字典填充更新人名称
     *
     * @param baseResponse 返回结果
     */
    private void putUserName(BaseResponse<BaseJavaListResponseData<CouponApplyBean>> baseResponse) {
        // Takes the dictionary for the current company's bus id and maps each item's
        // update_user_id to a nickname; unknown ids get an empty name. If either map is missing,
        // it returns early and names are left untouched.
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(baseResponse.get__sys_dic_user());
        if (sysDicUserMap == null) {
            return;
        }
        Map<String, DynamicUser> map = sysDicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (map == null) return;
        for (int i = 0; i < baseResponse.getData().getItems().size(); i++) {
            DynamicUser user = map.get(baseResponse.getData().getItems().get(i).getUpdate_user_id());
            baseResponse.getData().getItems().get(i).setUpdate_user_name(user != null ? user.getNickname() : "");
        }

    }


    /**
     * 模块类型列表
     */
    public void getCashHomeModelTypeList() {
        // One-shot fetch with modelTypeParam; on success the list goes to modelTypeData, and no
        // refresh indicator is driven.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashHomeModelTypeList(modelTypeParam, new Observer<BaseResponse<List<CashHomeTypeListBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<CashHomeTypeListBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    modelTypeData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }
}
