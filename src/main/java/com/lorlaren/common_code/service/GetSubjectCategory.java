/*
 * Loads marketing case categories from one of two server endpoints and delivers them to a listener
 * as a ClueConfig. Each bean's id and name become one Item. The two-argument constructor and isAll
 * set to true use the all-categories endpoint, flagged with is_target_company. isAll set to false
 * uses the other endpoint with is_open_permit set to 0. Both paths call the listener only on an OK
 * code with non-null data and ignore errors, so the caller may get no callback at all.
 */
package com.lorlaren.common_code.service;

import android.content.Context;

import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CaseCateBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.RunTimeConstant;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Des: 获取营销案例分类
 */
public class GetSubjectCategory {

    /**
     * This is a separate type from GetEduCategory.CaseCateListener despite the same shape, so one
     * cannot be passed where the other is expected.
     */
    public interface CaseCateListener {
        void caseCate(ClueConfig config);
    }

    public GetSubjectCategory(Context mContext, final CaseCateListener listener) {
        getSubjectCategoryAll(mContext, listener);
    }

    /**
     * @param isAll    true:獲取全部 false:根據接口返回數據
     */
    public GetSubjectCategory(Context mContext, boolean isAll, final CaseCateListener listener) {
        if (isAll) {
            getSubjectCategoryAll(mContext, listener);
        } else {
            getSubjectCategory(mContext, listener);
        }
    }

    private void getSubjectCategoryAll(final Context context, final CaseCateListener listener) {
        RequestParams params = new RequestParams();
        // Sends "1" only when the running app name equals APP_NAME_XY, and "0" otherwise.
        params.put("is_target_company", RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY) ? "1" : "0");

        GeneralServiceBiz.getInstance(context).getCaseCateAll(params, new Observer<BaseResponse<List<CaseCateBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<CaseCateBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode()) && result.getData() != null) {
                    ClueConfig config = new ClueConfig();
                    List<Item> items = new ArrayList<Item>();
                    // Item order follows the server list, and an empty list yields a config with
                    // no items.
                    for (CaseCateBean bean : result.getData()) {
                        Item item = new Item();
                        item.setId(bean.getId());
                        item.setName(bean.getName());
                        items.add(item);
                    }
                    config.setItems(items);
                    listener.caseCate(config);
                }
            }
        });
    }

    /**
     * Differs from getSubjectCategoryAll only in endpoint and parameter. The mapping to Items is
     * duplicated, so a change to that mapping must be made in both methods.
     */
    private void getSubjectCategory(final Context context, final CaseCateListener listener) {
        RequestParams params = new RequestParams();
        params.put("is_open_permit", "0");

        GeneralServiceBiz.getInstance(context).getCaseCate(params, new Observer<BaseResponse<List<CaseCateBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<CaseCateBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode()) && result.getData() != null) {
                    ClueConfig config = new ClueConfig();
                    List<Item> items = new ArrayList<Item>();
                    for (CaseCateBean bean : result.getData()) {
                        Item item = new Item();
                        item.setId(bean.getId());
                        item.setName(bean.getName());
                        items.add(item);
                    }
                    config.setItems(items);
                    listener.caseCate(config);
                }
            }
        });
    }
}
