/*
 * Supplies a role-filtered goods category tree, answering first from a locally stored JSON config
 * and then refreshing that copy from the server. The config key is a goods or order prefix plus
 * the current company id, chosen by type. If the stored list is non-empty, the listener gets it at
 * once, and isCallback stops a second success from the network. The server result is still written
 * back for the next call. Error codes and transport failures reach fail, even after a cached
 * success.
 */
package com.lorlaren.common_code.service;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.OtherCompanyGoodsCateBean;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class GetGoodsCategoryByRole {

    public interface GoodsCateListener {
        void success(List<OtherCompanyGoodsCateBean> list);

        void fail(String msg);
    }

    /**
     * Reset and set in getGoodsCategory before the request and read later in onNext, linking the
     * cached answer to the server answer for this instance.
     */
    boolean isCallback = false;

    public static final int TYPE_GOODS = 1;
    public static final int TYPE_ORDER = 2;

    public GetGoodsCategoryByRole(RequestParams params, int type, final GoodsCateListener listener) {

        getGoodsCategory(params, type, listener);
    }

    private void getGoodsCategory(final RequestParams params, final int type, final GoodsCateListener listener) {
        // For any type other than TYPE_GOODS or TYPE_ORDER, no prefix or company id is added, and
        // the lookup and save below use the key unchanged.
        String cmpSkuCategoryId = "";
        if (type == TYPE_GOODS) {
            cmpSkuCategoryId = ConfigSpUtil.CMP_CONFIG_SKU_CATEGORY_ROLE_GOODS + LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId();
        } else if (type == TYPE_ORDER) {
            cmpSkuCategoryId = ConfigSpUtil.CMP_CONFIG_SKU_CATEGORY_ROLE_ORDER + LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId();
        }

        final String finalCmpSkuCategoryId = cmpSkuCategoryId;
        List<OtherCompanyGoodsCateBean> skuCateTreeRole = JsonConverter.parseListFromJsonString(ConfigSpUtil.getConfigItemById(finalCmpSkuCategoryId), OtherCompanyGoodsCateBean.class);
        isCallback = false;
        // For example, a stored list of three categories is delivered here, while a missing or
        // empty one leaves the first success to the server.
        if (skuCateTreeRole != null && skuCateTreeRole.size() > 0) {
            listener.success(skuCateTreeRole);
            isCallback = true;
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCateTreeByRole(params, new Observer<BaseResponse<List<OtherCompanyGoodsCateBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseResponse<List<OtherCompanyGoodsCateBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (!isCallback) {
                        // A null data field is replaced by an empty list, so in this branch the
                        // listener gets an empty list rather than null.
                        listener.success(response.getData() != null ? response.getData() : new ArrayList<OtherCompanyGoodsCateBean>());
                    }
                    // Saved even when the cached copy was already delivered, so the next call
                    // starts from the server's latest tree.
                    ConfigSpUtil.saveConfigList(finalCmpSkuCategoryId, JsonConverter.toJsonString(response.getData()));
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    listener.fail(response.getDescription());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    listener.fail(response.getDescription());
                } else {
                    listener.fail(response.getDescription());
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.fail(e.getMessage());
            }
        });
    }
}
