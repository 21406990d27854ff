/*
 * Fills in the market-specialist client of a bill response in place by looking up the bill's
 * customer id in a map parsed from the response's dictionary field; nothing is returned.
 */
package com.lorlaren.common_code.pages.approval.data

import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.BillBriefBean
import com.lorlaren.common_code.pages.client.bean.CsrClient
import com.lorlaren.common_code.utils.DataUtils

class ApprovalPriceDataManage {
    companion object {
        /**
         * 设置审批订单详情的市场专员客户信息
         */
        @JvmStatic
        fun getPriceApprovalDetailCsrCustomerInfo(sourceData: BaseResponse<BillBriefBean>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr?:"")
            val customerId = sourceData.data?.csr_customer_id.toString()
            // If the map is null or lacks the id, csrClient is set to null.
            sourceData.data?.csrClient = sysDicCsrUserMap?.get(customerId)
        }
    }
}
