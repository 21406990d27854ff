/*
 * Sets customer info on each price entry of a list response: the response's own dictionary string
 * is parsed into a map, and each item's csrClient is looked up in it by the item's id.
 */
package com.lorlaren.common_code.pages.price.data

import com.lorlaren.common_code.bean.BaseListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.PriceInfoBean
import com.lorlaren.common_code.pages.client.bean.CsrClient
import com.lorlaren.common_code.utils.DataUtils
import kotlin.jvm.JvmStatic

class PriceDataManage {

    companion object {
        @JvmStatic
        fun getPriceListCsrCustomerInfo(sourceData: BaseResponse<BaseListResponseData<PriceInfoBean>>) {
            val userInfoStr = sourceData.__sys_dic_csr
            val userInfoMap: Map<String, CsrClient>? = DataUtils.getSysDicCsrUserMap(userInfoStr ?: "")
            // map is used only for its side effect; items with no match, or a null map, get
            // csrClient set to null.
            sourceData.data?.list?.map {
                it.csrClient = userInfoMap?.get(it.id)
            }
        }
    }
}
