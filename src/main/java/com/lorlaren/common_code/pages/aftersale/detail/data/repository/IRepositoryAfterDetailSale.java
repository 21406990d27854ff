package com.lorlaren.common_code.pages.aftersale.detail.data.repository;

import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.aftersale.common.base.IRepository;

import rx.Observer;

/**
 * Every method reports back through the observer. Nothing is returned synchronously.
 */
public interface IRepositoryAfterDetailSale extends IRepository {

    /**
     * 获取详情information
     *
     * @param param         params
     * @param viewModelCall call back
     */
    void getDetailById(RequestParams param, Observer viewModelCall);

    /**
     * 添加进度 history
     *
     * @param params
     * @param viewModelCall
     */
    void insertProgress(RequestParams params, Observer viewModelCall);

    /**
     * 获取详情 水平跟进进度列表
     *
     * @param param         params
     * @param viewModelCall call back
     */
    void getProressList(RequestParams param, Observer viewModelCall);

    /**
     * 获取详情 系统的工单列表
     *
     * @param param         params
     * @param viewModelCall call back
     */
    void getWorkOrderList(RequestParams param, Observer viewModelCall);

    /**
     * 切换进度的可见性
     * @param params
     * @param viewModelCall
     */
    void afterSaleUpdateVisible(RequestParams params, Observer viewModelCall);
}
