/*
 * Remote repository for the after-sale detail: each call forwards to the single data source taken
 * from DataSourceAfterSaleDetailFactoryImpl and wraps the caller's observer in a SimpleObserver
 * typed to the expected payload. When the wrapper's onResponse fires, the whole BaseResponse, not
 * just its data, goes to the caller's onNext, so callers unwrap getData themselves, as
 * AfterSaleDetailViewModel does. Only onNext of the caller's observer is invoked in this class;
 * neither onError nor onCompleted is forwarded.
 */
package com.lorlaren.common_code.pages.aftersale.detail.data.repository;

import android.util.Log;

import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.data.datasource.DataSourceAfterSaleDetailFactoryImpl;
import com.lorlaren.common_code.pages.aftersale.detail.data.datasource.IDataSourceAfterSaleDetail;

import rx.Observer;

/**
 * Remote
 * 网络 数据来源 库
 */
public class RemoteRepositoryAfterDetailSaleImpl implements IRepositoryAfterDetailSale {

    /**
     * Asking for retrofit returns the factory's own static instance, so this field and the factory
     * share one data source object, created once when this class loads.
     */
    private static final IDataSourceAfterSaleDetail retrofitDataSource = new DataSourceAfterSaleDetailFactoryImpl()
            .getDataSource(
                    "retrofit");

    /**
     * Returns the shared data source, not a repository instance.
     */
    public static IDataSourceAfterSaleDetail getInstance() {
        return retrofitDataSource;
    }

    private static final String TAG = "RemoteRepositoryAfterSa";
    @Override
    public void getDetailById(RequestParams param, final Observer observer) {
        retrofitDataSource.getDetailById(param, new SimpleObserver<AfterSaleDetailBean>() {
            @Override
            public void onResponse(BaseResponse<AfterSaleDetailBean> stringBaseResponse) {
                // The log line dereferences getData(), so this path expects the detail response to
                // carry data.
                Log.i(TAG, "onResponse: "+stringBaseResponse.getData().toString());
                observer.onNext(stringBaseResponse);
            }
        });
    }

    @Override
    public void insertProgress(RequestParams params, final Observer viewModelCall) {
        retrofitDataSource.insertProgress(params, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> stringBaseResponse) {
                Log.i(TAG, "onResponse: "+stringBaseResponse.getData().toString());
                viewModelCall.onNext(stringBaseResponse);
            }
        });
    }

    @Override
    public void getProressList(RequestParams param, final Observer viewModelCall) {
        retrofitDataSource.getProressList(param, new SimpleObserver<BaseListResponseData<AfterSaleDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<BaseListResponseData<AfterSaleDetailBean>> listBaseResponse) {
               viewModelCall.onNext(listBaseResponse);
            }
        });
    }

    @Override
    public void getWorkOrderList(RequestParams param, final Observer viewModelCall) {
        // The work-order and progress lists use the same list payload type and forward the
        // response without logging.
        retrofitDataSource.getWorkOrderList(param, new SimpleObserver<BaseListResponseData<AfterSaleDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<BaseListResponseData<AfterSaleDetailBean>> listBaseResponse) {
                viewModelCall.onNext(listBaseResponse);
            }
        });
    }

    @Override
    public void afterSaleUpdateVisible(RequestParams params, final Observer viewModelCall) {
        retrofitDataSource.afterSaleUpdateVisible(params, new SimpleObserver<BaseListResponseData<AfterSaleDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<BaseListResponseData<AfterSaleDetailBean>> listBaseResponse) {
                viewModelCall.onNext(listBaseResponse);
            }
        });
    }


}
