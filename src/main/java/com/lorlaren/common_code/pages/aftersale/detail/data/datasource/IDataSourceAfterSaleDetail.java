/*
 * Declares the five asynchronous calls for one after-sale record: load its detail, add a progress
 * entry, list progress history, list work orders and change a progress entry's visibility, each
 * taking request params and an rx Observer.
 */
package com.lorlaren.common_code.pages.aftersale.detail.data.datasource;

import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.aftersale.common.base.IDataSource;

import rx.Observer;

/**
 *
 *  detail 详情
 */
public interface IDataSourceAfterSaleDetail extends IDataSource {

    void getDetailById(RequestParams params, Observer viewModelCall);

    void insertProgress(final RequestParams params, Observer viewModelCall);

    void getProressList(RequestParams params, Observer viewModelCall);

    void getWorkOrderList(RequestParams params, Observer viewModelCall);

    void afterSaleUpdateVisible(RequestParams params, Observer viewModelCall);
}
