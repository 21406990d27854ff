/*
 * Back-fills missing customer names on every project in a list response, in place.
 */
package com.lorlaren.common_code.pages.workbench.data

import com.lorlaren.common_code.bean.BaseListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.ProjectInfoBean

class SiteProjectDataManage {
    companion object {
        @JvmStatic
        fun getCsrCustomerName(sourceData: BaseResponse<BaseListResponseData<ProjectInfoBean>?>) {
            sourceData.data?.list?.forEach { bean ->
                bean.customer_name = bean.customer_name ?: bean.owner
                bean.csr_customer_name = bean.csr_customer_name ?: bean.owner
            }
        }
    }
}
