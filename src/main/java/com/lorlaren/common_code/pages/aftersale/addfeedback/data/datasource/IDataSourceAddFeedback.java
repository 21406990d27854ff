/*
 * Declares the data source for adding feedback: one insert call that takes request params and an
 * rx Observer, plus a factory that ignores its type string and returns a new
 * RetrofitDataSourceAddFeedbackImpl.
 */
package com.lorlaren.common_code.pages.aftersale.addfeedback.data.datasource;

import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.aftersale.common.base.IDataSource;
import com.lorlaren.common_code.pages.aftersale.common.base.IDataSourceFactory;

import rx.Observer;

public interface IDataSourceAddFeedback extends IDataSource {

    public void insert(RequestParams params, Observer viewModelCall);

    public class Factory implements IDataSourceFactory {
        @Override
        public IDataSource getDataSource(String dataSourceType) {
            return RetrofitDataSourceAddFeedbackImpl.getInstance();
        }
    }
}
