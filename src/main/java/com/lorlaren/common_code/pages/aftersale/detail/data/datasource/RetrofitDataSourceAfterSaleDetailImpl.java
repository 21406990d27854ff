/*
 * Implements the detail data source by handing each request straight to the GeneralServiceBiz
 * singleton, which it looks up on every call using the application instance from BaseApplication.
 * The params and the caller's observer go to the service unchanged, and no method here adds
 * caching, retries or threading of its own.
 */
package com.lorlaren.common_code.pages.aftersale.detail.data.datasource;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;

import rx.Observer;

public class RetrofitDataSourceAfterSaleDetailImpl implements IDataSourceAfterSaleDetail {

    /**
     * 根据ID获取售后咨询 单条记录
     *
     * @param params
     * @param viewModelCall
     */
    @Override
    public void getDetailById(RequestParams params, Observer viewModelCall) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAfterSaleDetail(params, viewModelCall);
    }
    /**
     * 添加跟进进度记录
     *
     * @param params
     * @param viewModelCall
     */
    @Override
    public void insertProgress(final RequestParams params, Observer viewModelCall) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).addProgress(params, viewModelCall);
    }

    /**
     * 获取跟进进度的历史列表
     *
     * @param params
     * @param viewModelCall
     */
    @Override
    public void getProressList(RequestParams params, Observer viewModelCall) {
        // Returns the progress history that insertProgress adds entries to, so a list loaded
        // before an insert does not contain the new entry.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAfterSaleDetailProgressList(params,viewModelCall);
    }
    /**
     * 工单提交的系统的列表
     *
     * @param params
     * @param viewModelCall
     */
    @Override
    public void getWorkOrderList(RequestParams params, Observer viewModelCall) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAfterSaleDetailWorkOrderList(params,viewModelCall);
    }


    /**
     * 切换进度的可见性
     *
     * @param params
     * @param viewModelCall
     */
    @Override
    public void afterSaleUpdateVisible(RequestParams params, Observer viewModelCall) {
        // Takes the params built by the view model, id and is_visible, and passes them on as they
        // are.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).afterSaleUpdateVisible(params,viewModelCall);
    }
}
