/*
 * Defines the data-source contract for posting progress entries. Its Factory ignores the type
 * argument and returns RetrofitDataSourceAddProgressImpl.getInstance().
 */
package com.lorlaren.common_code.pages.aftersale.addprogress.data.datasource;

import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.aftersale.common.base.IDataSource;
import com.lorlaren.common_code.pages.aftersale.common.base.IDataSourceFactory;

import rx.Observer;

public interface IDataSourceAddProgress extends IDataSource {
    /**
     * The observer is passed straight down to the network call, which delivers the result to it.
     */
    void insertProgress(RequestParams param, Observer viewModelCall);

    class Factory implements IDataSourceFactory {
        @Override
        public IDataSource getDataSource(String type) {
            return RetrofitDataSourceAddProgressImpl.getInstance();
        }
    }
}
