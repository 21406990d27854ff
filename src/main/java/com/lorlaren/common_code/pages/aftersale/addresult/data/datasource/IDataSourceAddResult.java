/*
 * Declares the data source for adding a result: insert sends request params and reports to the
 * caller's rx Observer. Factory ignores the requested type and returns a new
 * RetrofitDataSourceAddResultImpl.
 */
package com.lorlaren.common_code.pages.aftersale.addresult.data.datasource;

import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.aftersale.common.base.IDataSource;
import com.lorlaren.common_code.pages.aftersale.common.base.IDataSourceFactory;

import rx.Observer;

public interface IDataSourceAddResult extends IDataSource {

    void insert(RequestParams requestParams, Observer viewModelCall);

    class Factory implements IDataSourceFactory {
        @Override
        public IDataSource getDataSource(String dataSourceType) {
            return RetrofitDataSourceAddResultImpl.getInstance();
        }
    }
}
