/*
 * Contract for fetching the after-sale brief list. getList takes request parameters and delivers
 * the result to an RxJava Observer.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.data.datasource;

import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.aftersale.common.base.IDataSource;

import rx.Observer;

public interface IDataSourceAfterSale extends IDataSource {

    void getList(RequestParams params, Observer observer);
}
