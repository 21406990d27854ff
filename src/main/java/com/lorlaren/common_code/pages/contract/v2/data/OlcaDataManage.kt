/*
 * Attaches the CSR client record to a contract detail response by looking up data.csr_customer_id
 * in the map parsed from the response's sys_dic_csr section, changing the response in place.
 */
package com.lorlaren.common_code.pages.contract.v2.data

import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.ContractContentInfo
import com.lorlaren.common_code.utils.DataUtils

class OlcaDataManage {
    companion object {
        @JvmStatic
        fun getOlcaDetailCsrCustomerInfo(sourceData: BaseResponse<ContractContentInfo>) {
            val csrInfoMap =
                DataUtils.getSysDicCsrUserMap(sourceData.get__sys_dic_csr() ?: "")
            val customerId = sourceData.data?.csr_customer_id
            sourceData.data?.csrClient = csrInfoMap?.get(customerId)
        }
    }
}
