/*
 * Fills csrClient for every item of a paged assign list by matching each item's csr_customer_id
 * against the CSR dictionary, which is parsed once from the response.
 */
package com.lorlaren.common_code.pages.crm

import com.lorlaren.common_code.bean.AssignListBean
import com.lorlaren.common_code.bean.BaseJavaListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.utils.DataUtils

class CrmDataManager {
    companion object {
        @JvmStatic
        fun getAssignListCsrCustomerInfo(sourceData: BaseResponse<BaseJavaListResponseData<AssignListBean>>) {
            val csrInfoMap =
                DataUtils.getSysDicCsrUserMap(sourceData.get__sys_dic_csr() ?: "")
            // map is used only for its side effect; if data or items is null, the loop is skipped
            // and nothing changes.
            sourceData.data?.items?.map { item ->
                item.csrClient = csrInfoMap?.get(item.csr_customer_id)
            }

        }
    }
}
