/*
 * Declares the contract for fetching the after-sale list. Callers pass request parameters and an
 * RxJava observer, and the implementation hands the paged list response to that observer instead
 * of returning it.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.data.repository;

import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.aftersale.common.base.IRepository;
import com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean;

import rx.Observer;

public interface IRepositoryAfterSale extends IRepository {

	void getList(RequestParams params, Observer<BaseResponse<BaseListResponseData<AfterSaleBriefListBean>>> observer);
}
