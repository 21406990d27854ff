/*
 * Loads pages of valid coupon templates for the logged-in company and publishes them through
 * LiveData for a pull-to-refresh list. onRefreshCommand hands the swipe direction to
 * getCouponTempList, which keeps the page number in the shared discountListParam. TOP resets the
 * page to 1 and replaces the list; any other direction increments the page and appends to the
 * list. On success putBrandName first fills each coupon's brand names from the response's brand
 * dictionary, then directionLiveData switches to TOP-only once the list holds every record. On an
 * exception or a non-OK code, a load-more request puts back the page number it had before.
 */
package com.lorlaren.common_code.pages.select;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.CouponBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class SelectCouponViewModel extends BaseViewModel {

    /**
     * 优惠券数据
     */
    public MutableLiveData<List<CouponBean>> discountListData = new MutableLiveData<>();


    /**
     * Swipe directions the view should allow: TOP once every record is loaded, BOTH while more
     * pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getCouponTempList(swipyRefreshLayoutDirection);
        }
    });
    /**
     * One instance is reused across calls, so its "page" entry persists between requests and
     * carries the paging state.
     */
    public RequestParams discountListParam = new RequestParams();

    /**
     * 获取优惠券列表
     */
    public void getCouponTempList(final SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        discountListParam.put("companyId", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());

        // 生效
        discountListParam.put("is_show", "1");
        // 在有效期
        discountListParam.put("is_vaild", "1");

        // Saved so a failed load-more can roll back: page "2" becomes "3" for the request, and on
        // failure it returns to "2" so the next pull asks for page 3 again.
        final String pageBefore = discountListParam.get("page");
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            discountListParam.put("page", "1");
        } else {
            // A non-TOP call expects a page already stored by an earlier TOP load.
            int currentPage = Integer.parseInt(discountListParam.get("page"));
            discountListParam.put("page", String.valueOf(currentPage + 1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getCouponTempList(discountListParam, new Observer<BaseResponse<BaseJavaListResponseData<CouponBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (swipyRefreshLayoutDirection != SwipyRefreshLayoutDirection.TOP) {
                            discountListParam.put("page", pageBefore);
                        }
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<CouponBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            //处理结果
                            putBrandName(result, result.get__sys_dic_brand());
                            if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                                // A pull-down replaces the whole list with the first page.
                                discountListData.setValue(result.getData().getItems());
                            } else {
                                // Appends to the list already held by the LiveData and sets it
                                // again so observers are notified of the change.
                                List<CouponBean> list = discountListData.getValue();
                                list.addAll(result.getData().getItems());
                                discountListData.setValue(list);
                            }

                            // Items can be null after a TOP load; that is reported as empty, and
                            // the size checks below are skipped.
                            if (discountListData.getValue() == null) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                                return;
                            }
                            if (discountListData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                            // With 20 records loaded and total_num 20, TOP is published and
                            // pulling up for more is turned off.
                            if (discountListData.getValue().size() == result.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // Session expired: the page is restored before logging out, so a later
                            // load-more does not skip a page.
                            if (swipyRefreshLayoutDirection != SwipyRefreshLayoutDirection.TOP) {
                                discountListParam.put("page", pageBefore);
                            }
                            loginOut();
                        } else {
                            if (swipyRefreshLayoutDirection != SwipyRefreshLayoutDirection.TOP) {
                                discountListParam.put("page", pageBefore);
                            }
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }


    /**
     * For each coupon, looks up each brand id of its order config in the dictionary and appends
     * the matching name to brand_names, creating that list on first use. Ids absent from the
     * dictionary add nothing, and an id mapped to null adds an empty string. Returns without
     * changes when the response, its items or the dictionary is null.
     */
    private void putBrandName(BaseResponse<BaseJavaListResponseData<CouponBean>> customerData, Map<String, BrandBean> sys_dic_brand) {
        if (customerData == null) {
            return;
        }
        if (customerData.getData().getItems() == null) {
            return;
        }
        if (sys_dic_brand == null) {
            return;
        }
        for (CouponBean data : customerData.getData().getItems()) {
            if (data.getOrder_config() != null && data.getOrder_config().getBrand_ids() != null) {
                for (int i = 0; i < data.getOrder_config().getBrand_ids().size(); i++) {
                    String brand_name = "";
                    String brand_id = data.getOrder_config().getBrand_ids().get(i);
                    if (sys_dic_brand.containsKey(brand_id)) {
                        BrandBean info = sys_dic_brand.get(brand_id);
                        if (data.getOrder_config().getBrand_names() == null) {
                            data.getOrder_config().setBrand_names(new ArrayList<>());
                        }
                        brand_name = info != null ? info.getName() : "";
                        data.getOrder_config().getBrand_names().add(brand_name);
                    }
                }
            }
        }
    }
}
