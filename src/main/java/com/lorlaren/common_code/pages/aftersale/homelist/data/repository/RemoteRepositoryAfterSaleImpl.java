/*
 * Forwards after-sale list requests to a data source obtained from the factory with the "retrofit"
 * type, and relays each response to the caller's observer.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.data.repository;

import android.util.Log;

import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean;
import com.lorlaren.common_code.pages.aftersale.homelist.data.datasource.DataSourceAfterSaleFactoryImpl;
import com.lorlaren.common_code.pages.aftersale.homelist.data.datasource.IDataSourceAfterSale;

import rx.Observer;

public class RemoteRepositoryAfterSaleImpl implements IRepositoryAfterSale {
	private static final String TAG = "RemoteRepositoryAfterSa";
	/**
	 * This field is static, so it is built once when the class loads and is shared by every
	 * instance and by getInstance.
	 */
	private static final IDataSourceAfterSale retrofitDataSource =
			new DataSourceAfterSaleFactoryImpl().getDataSource("retrofit");

	public static IDataSourceAfterSale getInstance() {
		return retrofitDataSource;
	}

	@Override
	public void getList(RequestParams params, final Observer<BaseResponse<BaseListResponseData<AfterSaleBriefListBean>>> observer) {
		// This wraps the caller's observer. Only onResponse is overridden here, and it passes the
		// whole response, not just the list, on through onNext.
		retrofitDataSource.getList(params,
				new SimpleObserver<BaseListResponseData<AfterSaleBriefListBean>>() {
					@Override
					public void onResponse(final BaseResponse<BaseListResponseData<AfterSaleBriefListBean>> bean) {
						Log.i(TAG, "onResponse: " + bean.getData().getList().toString());
						observer.onNext(bean);
					}
				});
	}
}
