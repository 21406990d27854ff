/*
 * Attaches CsrClient records to the rows of customer list responses. Each method parses the
 * response's __sys_dic_csr text into a map through DataUtils, then sets each row's csrClient to
 * the entry for its csr_customer_id, changing the rows in place. The methods differ only in row
 * type and in whether rows sit under data.list or data.items.
 */
package com.lorlaren.common_code.pages.crm.client.data

import com.lorlaren.common_code.bean.BaseJavaListResponseData
import com.lorlaren.common_code.bean.BaseListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.CustomerBean
import com.lorlaren.common_code.bean.CustomerSignBean
import com.lorlaren.common_code.utils.DataUtils

/**
 * 该类主要是处理接口返回的数据
 */
class ClientListDataManage {

    // 将传递的数据进行处理
    companion object {
        //为客户列表填充 CsrClient 信息
        @JvmStatic
        fun getCsrCustomerInfo(dataSource: BaseResponse<BaseListResponseData<CustomerBean>>){
            // A null dictionary is passed on as an empty string. If the map comes back null, or a
            // row's id is absent from it, that row's csrClient is overwritten with null.
            var customerMap = DataUtils.getSysDicCsrUserMap(dataSource.__sys_dic_csr ?: "") //获取 CsrClient 映射
            dataSource.data?.list?.forEach { item ->
                var csrusNewsee = customerMap?.get(item.csr_customer_id)
                item.csrClient = csrusNewsee
            }
        }

        /**
         * 为CRM客户列表填充 CsrClient 信息
         */
        @JvmStatic
        fun getCRMCrsCustomerInfoNew(dataSource: BaseResponse<BaseJavaListResponseData<CustomerBean>>){
            var customerMap = DataUtils.getSysDicCsrUserMap(dataSource.__sys_dic_csr ?: "") //获取 CsrClient 映射
            // Responses of this type keep their rows under items rather than list, and a null data
            // or items skips the loop entirely.
            dataSource.data?.items?.forEach { item ->
                var csrusNewsee = customerMap?.get(item.csr_customer_id)
                item.csrClient = csrusNewsee
            }
        }

        //为 CustomerSignBean 列表填充 CsrClient 信息
        @JvmStatic
        fun getSignCsrCustomerInfo(dataSource: BaseResponse<BaseListResponseData<CustomerSignBean>>){
            val customerMap = DataUtils.getSysDicCsrUserMap(dataSource.__sys_dic_csr  ?: "") //获取 CsrClient 映射
            dataSource.data?.list?.forEach { item ->
                val csrusNewsee = customerMap?.get(item.csr_customer_id)
                item.csrClient = csrusNewsee
            }
        }
    }

}
