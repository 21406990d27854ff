/*
 * Resolves configuration strings by id, answering from the local store read through ConfigSpUtil
 * when it holds a non-empty value, and otherwise fetching the item through GeneralServiceBiz and
 * passing the result to an IConfigCallBack. getCmpConfigById first maps one of four known ids to a
 * key built from the logged-in company's bus_id. getCmsConfigById uses the id as given, and both
 * fall through to getConfigItemInfo on a miss. getConfigListByIds only fills the store and
 * ConfigVersionMapManager and reports nothing back. needCheckOwnerActivation builds on
 * getCmpConfigById and reads the company's self config.
 */
package com.lorlaren.common_code.utils;

import android.content.Context;
import android.text.TextUtils;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.ConfigByIdsBean;
import com.lorlaren.common_code.bean.ConfigItemsBean;
import com.lorlaren.common_code.bean.ConfigPkgsBean;
import com.lorlaren.common_code.bean.params.ConfigParam;
import com.lorlaren.common_code.callback.CheckOwnerCallback;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;

import rx.Observer;

public class NoticeConfigUtil {

    public static final String OWNER_MUST_ACTIVATE = "\u8bf7\u5148\u9080\u8bf7\u4e1a\u4e3b\u6fc0\u6d3b\u8d26\u53f7";

    /**
     * Written once under the class lock and read without it; volatile keeps a thread from seeing a
     * partly built instance through the first, unlocked check.
     */
    private static volatile NoticeConfigUtil configUtils;

    private NoticeConfigUtil() {

    }

    public static NoticeConfigUtil getInstance() {
        if (configUtils == null) {
            synchronized (NoticeConfigUtil.class) {
                // Checked again inside the lock so that two threads that both saw null at the
                // outer check still create only one instance.
                if (configUtils == null) {
                    configUtils = new NoticeConfigUtil();
                }
            }
        }

        return configUtils;
    }


    /**
     * Answers on the calling thread when the stored value is non-empty, otherwise later from the
     * request's callbacks. iCallBack must be non-null, because a cache hit calls it directly
     * without the null check that getConfigItemInfo applies.
     */
    public void getCmpConfigById(Context context, String id, IConfigCallBack iCallBack) {

        // The company info is only dereferenced inside a matching branch, so it must be non-null
        // whenever id is one of the four constants.
        CompanyInfo companyInfo = LoginUtil.getCompanyInfo(BaseApplication.getInstance());

        // Example: with bus_id "12" and CMP_CONFIG_PRODUCT_PRD_BRAND the key becomes
        // "wjkj.srv.product.12.prdBrand". Any other id leaves tempId as initialised here, and that
        // key is both looked up and requested.
        String tempId = "";
        if (ConfigSpUtil.CMP_CONFIG_PRODUCT_PRD_BRAND.equals(id)) {
            tempId = "wjkj.srv.product." + companyInfo.getBus_id() + ".prdBrand";
        } else if (ConfigSpUtil.CMP_BUS_SELF_CONFIG.equals(id)) {
            tempId = "wjkj.srv.admin." + companyInfo.getBus_id() + ".selfConfig";
        } else if (ConfigSpUtil.CMP_CONFIG_SKU_CATEGORY.equals(id)) {
            tempId = "wjkj.srv.product." + companyInfo.getBus_id() + ".skuCategory";
        } else if (ConfigSpUtil.CMP_CONFIG_QUOTA_CATEGORY.equals(id)) {
            tempId = "wjkj.srv.product." + companyInfo.getBus_id() + ".quotaCategory";
        }

        String cmpConfigById = ConfigSpUtil.getConfigItemById(tempId);

        // A stored but empty value counts as a miss and triggers a request.
        if (!TextUtils.isEmpty(cmpConfigById)) {
            iCallBack.asyncConfig(cmpConfigById);
        } else {
            getConfigItemInfo(context, tempId, iCallBack);
        }
    }

    /**
     * Same cache-then-network path as getCmpConfigById, but the id is used as the store key
     * itself, with no company part.
     */
    public void getCmsConfigById(Context context, String id, IConfigCallBack iCallBack) {
        String cmsConfigById = ConfigSpUtil.getConfigItemById(id);
        if (!TextUtils.isEmpty(cmsConfigById)) {
            iCallBack.asyncConfig(cmsConfigById);
        } else {
            getConfigItemInfo(context, id, iCallBack);
        }
    }

    /**
     * 批量获取配置项
     *
     * @param context
     */
    public void getConfigListByIds(Context context, final List<ConfigParam> list) {

        // Errors and non-OK codes are dropped, and the caller is never told when the store has
        // been filled.
        GeneralServiceBiz.getInstance(context).getConfigListByIds(list, new Observer<BaseResponse<ConfigByIdsBean>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<ConfigByIdsBean> baseResponse) {
                // A null data body ends handling here; pkgs and items are each applied only when
                // present, so one can be updated without the other.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    if (baseResponse.getData() == null) {
                        return;
                    }

                    List<ConfigPkgsBean> pkgsBeanList = baseResponse.getData().getPkgs();
                    if (pkgsBeanList != null) {
                        ConfigVersionMapManager.getInstance().updateMap(pkgsBeanList);
                    }
                    List<ConfigItemsBean> configItemsBeanList = baseResponse.getData().getItems();
                    if (configItemsBeanList != null) {
                        for (ConfigItemsBean configItemsBean : configItemsBeanList) {
                            // Each item is stored under the id the response carries, not an id
                            // taken from the request list.
                            ConfigSpUtil.saveConfigList(configItemsBean.getId(), configItemsBean.getContent());
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取配置项内容 id,
     *
     * @param context context
     * @param id      获取配置项内容id
     */
    public void getConfigItemInfo(Context context, final String id, final IConfigCallBack iConfigCallBack) {

        RequestParams requestParams = new RequestParams();
        requestParams.put("id", id);
        // Rx delivers onNext before onCompleted, so the value is saved before onCompleted reads it
        // back; onError arrives instead of onCompleted and reports null.
        GeneralServiceBiz.getInstance(context).getConfigItemInfo(requestParams, new Observer<BaseResponse<ConfigItemsBean>>() {

            @Override
            public void onCompleted() {
                if (iConfigCallBack != null) {
                    // Reads by the requested id, not the response's id. If the server returns a
                    // different id or a non-OK code, the callback gets whatever the store held for
                    // the requested id before, which for a caller coming from a miss was empty.
                    iConfigCallBack.asyncConfig(ConfigSpUtil.getConfigItemById(id));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (iConfigCallBack != null) {
                    iConfigCallBack.asyncConfig(null);
                }
            }

            @Override
            public void onNext(BaseResponse<ConfigItemsBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    ConfigItemsBean itemsBean = baseResponse.getData();
                    if (itemsBean != null) {
                        ConfigSpUtil.saveConfigList(itemsBean.getId(), itemsBean.getContent());
                    }
                }
            }
        });
    }

    /**
     * 是否强制要求业主激活账号
     */
    public static void needCheckOwnerActivation(final CheckOwnerCallback callback) {
        // Fetches the company's self config, from the store or the network, and parses it as a
        // JSON list of DictBean.
        NoticeConfigUtil.getInstance().getCmpConfigById(BaseApplication.getInstance(), ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                // content is null here when the request failed.
                List<ClueConfig.DictBean> dictBeans = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                if (dictBeans == null || dictBeans.isEmpty()) {
                    return;
                }

                // Only the first element is checked, and an empty list returns above. The
                // callback fires only when that element is non-null and is never told the
                // opposite.
                if (dictBeans.get(0) != null) {
                    callback.doNotNeedCheckOwnerActivated();
                }
            }
        });
    }
}
