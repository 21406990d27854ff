/*
 * Loads the report value preview for one apply id. It fills each item's brand name and logo from
 * the brand dictionary returned with the data, then publishes the bean to
 * reportValueDetailLiveData.
 */
package com.lorlaren.common_code.pages.cash.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.ReportValueDetailBean
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.utils.Constants

import rx.Observer

class ReportValueDetailViewModel: BaseViewModel(){
    var reportValueDetailLiveData = MutableLiveData<ReportValueDetailBean>()

    fun fetchData(applyId: String){
        // A fresh RequestParams is built on each call, so nothing from an earlier apply id carries
        // over.
        var params = RequestParams()
        params.put("apply_id",applyId)
        GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context).getReportValuePreview(params, object : Observer<BaseResponse<ReportValueDetailBean>>{
            override fun onNext(result: BaseResponse<ReportValueDetailBean>) {
                // Codes other than RESPONSE_OK and RESPONSE_RELOGIN are ignored, and the LiveData
                // keeps its last value.
                when(result.code){
                    Constants.RESPONSE_OK -> {
                        if(result.data != null && result.data.items != null){
                            for(item in result.data.items){
                                // An item whose brand_id is missing from __sys_dic_brand, or a
                                // response without the dictionary, keeps its own name and logo. A
                                // matched brand with a null name or logo gets an empty string
                                // instead, so a brand found with a null name and a logo value
                                // yields name "" and that logo.
                                var isContainsKey = result.__sys_dic_brand?.containsKey(item.brand_id) ?: false
                                if(isContainsKey){
                                    item.name = result.__sys_dic_brand.get(item.brand_id)?.name ?: ""
                                    item.logo = result.__sys_dic_brand.get(item.brand_id)?.logo ?: ""
                                }
                            }
                        }
                        // Posted even when data or its items are null, so observers must handle a
                        // null bean.
                        reportValueDetailLiveData.value = result.data
                    }
                    // A relogin code ends the session through loginOut.
                    Constants.RESPONSE_RELOGIN -> {
                        loginOut()
                    }
                }
            }

            override fun onError(e: Throwable?) {

            }

            override fun onCompleted() {

            }

        })
    }

    fun setBrandInfo(result: BaseResponse<ReportValueDetailBean>){
    }
}
