/*
 * A view model for choosing products on a quotation bill by label: it loads the bill's label
 * groups, category spaces, brands and a paged product list, and publishes each result through the
 * LiveData fields the view observes. Brand, product and category parameters live in long-lived
 * RequestParams fields that are rewritten before each call, so the product page number carries
 * over between calls. A successful label filter reloads the label groups and the category list,
 * and the refresh command loads products and brands together. The label, fixation, filter and
 * category requests dismiss the shared loading dialog when they complete or fail.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.price;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.params.LabelFilterParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.price.PriceGoodsDataManager;
import com.lorlaren.common_code.pages.price.bean.BillLabelListResponse;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class XyPriceChooesCollocationViewModel extends BaseViewModel {
    /**
     * Bill id sent with every request in this class, so it must be set before any of them is
     * called.
     */
    public String mBillId;
    /**
     * Besides real category ids, "-100" and "-102" are handled specially by the brand and product
     * requests.
     */
    public String root_cate_id;
    public int temp_quota_pos;
    public int temp_goods_pos;
    public String topQuotaId, topGoodId;
    public String item_type;

    public MutableLiveData<BillLabelListResponse> billLabelListLiveData = new MutableLiveData<>();
    public MutableLiveData<String> billLabelFixationLiveData = new MutableLiveData<>();
    /**
     * Single-shot event holding the category space list, filled by getBillCateList on a success
     * code.
     */
    public SingleLiveEvent<List<PriceStoreSpaceBean>> cateListLiveData = new SingleLiveEvent<>();
    public MutableLiveData<String> totalNumberLiveData = new MutableLiveData<>();
    /**
     * Swipe directions the view should allow: TOP when every item has been loaded, BOTH while more
     * pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<BillItemBean>> billItemListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<BrandBean>> brandListLiveData = new MutableLiveData<>();//品牌列表
    /**
     * Sent unchanged by getBillCateList, so the caller fills it before that request.
     */
    public RequestParams cateParam = new RequestParams();//品类空间参数

    /**
     * Set true by a top pull in onRefreshCommand and cleared after any product page loads with a
     * success code.
     */
    public boolean isRefresh = true;

    /**
     * Any swipe direction reloads both the product list and the brand list; only a top pull also
     * marks the screen as refreshing.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection type) {
            if (type == SwipyRefreshLayoutDirection.TOP) {
                isRefresh = true;
            }
            getProductList(type);
            getBrandList();
        }
    });
    //品牌接口参数
    public RequestParams brandParam = new RequestParams();
    //商品列表参数
    public RequestParams productParam = new RequestParams();

    /**
     * 获取报价单的标签数据源
     */
    public void getBillLabelListByGroup() {
        // Fresh parameters on each call, carrying only the bill id.
        RequestParams params = new RequestParams();
        params.put("bill_id", mBillId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billLabelListByGroup(
                params, new Observer<BaseResponse<BillLabelListResponse>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<BillLabelListResponse> tBaseResponse) {
                        // Only a success code publishes; any other code leaves the previous label
                        // data in place.
                        if (Constants.RESPONSE_OK.equals(tBaseResponse.getCode())) {//响应成功
                            billLabelListLiveData.setValue(tBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * 固化标签，生成报价
     */
    public void billLabelFixation() {
        RequestParams params = new RequestParams();
        // This endpoint takes the bill id under the key "id" rather than "bill_id".
        params.put("id", mBillId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).    //生成报价单
                billLabelFixation(
                params, new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse tBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(tBaseResponse.getCode())) {//成功
                            // The result published is the response's description text, not its
                            // data.
                            billLabelFixationLiveData.setValue(tBaseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * 风格标签筛选请求
     *
     * @param goods_id 所选商品id
     * @param quota_id 所选指标id
     */
    public void getbillLabelFilter(String goods_id, String quota_id) {
        LabelFilterParam filterParam = new LabelFilterParam();
        filterParam.setBill_id(mBillId);
        // Company id is the stored bus_id with each "cmp#" removed, e.g. "cmp#42" becomes "42".
        filterParam.setCompany_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        List<String> labels = new ArrayList<>();
        // Empty or null ids are left out, so the label list holds zero, one or two entries, goods
        // id first.
        if (!TextUtils.isEmpty(goods_id)) {
            labels.add(goods_id);
        }
        if (!TextUtils.isEmpty(quota_id)) {
            labels.add(quota_id);
        }
        filterParam.setLabels(labels);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .billLabelFilter(filterParam, new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse data) {
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {//成功
                            // A success code reloads labels and category spaces so both reflect
                            // the new filter; other codes only show the server description as a
                            // toast.
                            getBillLabelListByGroup();//获取材质和指标列表
                            getBillCateList();//请求左侧空间列表
                        } else {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), data.getDescription());
                        }
                    }
                });
    }

    /**
     * 获取品类空间列表
     */
    public void getBillCateList() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getBillCateList(cateParam, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<List<PriceStoreSpaceBean>> tBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(tBaseResponse.getCode())) {//响应成功
                            // A re-login code logs the user out; other failure codes are ignored.
                            cateListLiveData.setValue(tBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(tBaseResponse.getCode())) {//重复登录
                            loginOut();
                        }
                    }
                });
    }

    /**
     * 获取品牌列表
     */
    public void getBrandList() {
        brandParam.put("bill_id", mBillId);
        brandParam.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        brandParam.put("item_type", item_type);

        // "-100" skips the request and clears the brand list, and drops root_cate_id so a stale
        // value is not left in the shared params.
        if (TextUtils.equals(root_cate_id, String.valueOf(-100))) {//没有基础品牌
            brandParam.remove("root_cate_id");
            brandListLiveData.setValue(null);
        } else {
            // "-102" requests brands with no category restriction; any other value restricts to
            // that root category.
            if (TextUtils.equals(root_cate_id,String.valueOf(-102))) {//全部品牌
                brandParam.remove("root_cate_id");
            } else {
                brandParam.put("root_cate_id", root_cate_id);
            }
            // This request does not touch the loading dialog, unlike the other requests here.
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                    billBrandListByBillIdAndRootCateId(brandParam,new Observer<BaseResponse<List<BrandBean>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network error or a failure code publishes null so the view clears
                            // its brand list.
                            brandListLiveData.setValue(null);
                        }

                        @Override
                        public void onNext(BaseResponse<List<BrandBean>> listBaseResponse) {
                            if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {//响应成功
                                brandListLiveData.setValue(listBaseResponse.getData());
                            } else {
                                brandListLiveData.setValue(null);
                            }
                        }
                    });
        }


    }

    /**
     * 获取商品列表
     */
    public void getProductList(final SwipyRefreshLayoutDirection type) {
        productParam.put("bill_id", mBillId);
        productParam.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));

        // Both special ids mean no category restriction, so the key is removed from the shared
        // params rather than sent.
        if (TextUtils.equals(root_cate_id, String.valueOf(-100)) || TextUtils.equals(root_cate_id, String.valueOf(-102))) {//基础品牌、全部品牌传-100或者-102，需要remove掉root_cate_id字段
            productParam.remove("root_cate_id");
        } else {
            productParam.put("root_cate_id", root_cate_id);
        }
        productParam.put("item_type", item_type);
        productParam.put("page_size", Constants.PAGE_SIZE);

        // A top pull restarts at page 1 and shows the refresh indicator.
        if (type == SwipyRefreshLayoutDirection.TOP) {//刷新数据
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParam.put("page", "1");
        } else {
            // Loading more needs an earlier top pull to have stored "page"; e.g. a stored "3"
            // becomes "4".
            int page = Integer.parseInt(productParam.get("page"));
            productParam.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getBillItemListXY1N(productParam, new Observer<BaseResponse<BaseListResponseData<BillItemBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Only reached after a successful stream; on error the view receives
                        // NET_ERROR instead.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the page increment so the next load-more asks for the same page
                        // again.
                        rollbackPage(type);
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<BillItemBean>> listBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {//响应成功
                            // The whole response is passed to the goods data manager before its
                            // items are published.
                            PriceGoodsDataManager.manageGoodsFileData(listBaseResponse);
                            isRefresh = false;
                            totalNumberLiveData.setValue(listBaseResponse.getData().getTotal_num() + "");
                            if (type == SwipyRefreshLayoutDirection.TOP) {//刷新
                                billItemListLiveData.setValue(listBaseResponse.getData().getItems());
                            } else {//加载更多
                                // Appends to the list already held and republishes that same list
                                // object, so a top-pull result must already be present.
                                List<BillItemBean> list = billItemListLiveData.getValue();
                                list.addAll(listBaseResponse.getData().getItems());
                                billItemListLiveData.setValue(list);

                            }
                            // Compares loaded count with the server total: e.g. 45 of 45 allows
                            // only TOP, 40 of 45 allows BOTH so the next page can be pulled.
                            if (billItemListLiveData.getValue().size() == listBaseResponse.getData().getTotal_num()) {//判断是否能继续向上加载
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // An empty result, such as a top pull that returns no items, shows the
                            // empty-data state.
                            if (billItemListLiveData.getValue().size()==0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {//重复登录
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), listBaseResponse.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(listBaseResponse.getCode())) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                        }
                        // Every failure code undoes the page increment, as the network-error path
                        // does.
                        if (!Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            rollbackPage(type);
                        }

                    }
                });
    }

    /**
     * Only load-more requests changed the page, so top pulls are left alone; e.g. "4" rolls back
     * to "3", while "1" never drops below 1.
     */
    private void rollbackPage(SwipyRefreshLayoutDirection type) {
        if (type != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(productParam.get("page"));
            if (page > 1) {
                productParam.put("page", String.valueOf(page - 1));
            }
        }
    }

}
