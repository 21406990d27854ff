/*
 * Enriches response beans in place: each function parses the response's __sys_dic_csr dictionary
 * into a map and assigns to csrClient the entry for the bean's csr_customer_id. The list variants
 * walk every item, the detail variants fill a single bean, and nothing is returned, so callers
 * read the results from the mutated beans. The discount list variant also fills add_user_name from
 * __sys_dic_user.
 */
package com.lorlaren.common_code.pages.cash.data

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseJavaListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.CouponApplyBean
import com.lorlaren.common_code.pages.cash.bean.CashDetailsBean
import com.lorlaren.common_code.pages.cash.bean.CashDiscountDetailsBean
import com.lorlaren.common_code.pages.cash.bean.CashDiscountListBean
import com.lorlaren.common_code.pages.cash.bean.CashExpendListBean
import com.lorlaren.common_code.pages.cash.bean.CashListBean
import com.lorlaren.common_code.pages.supplier.bean.SupplierNodeInfoDetailsBean
import com.lorlaren.common_code.pages.supplier.bean.SupplierProductSynergyListBean
import com.lorlaren.common_code.utils.DataUtils
import com.lorlaren.common_code.utils.sputil.LoginUtil

class CashDataManage {
    companion object {

        @JvmStatic
        fun getCashCsrCustomerInfo(sourceData: BaseResponse<CashListBean>) {
            // A missing dictionary is passed as an empty string; a null map from the parser leaves
            // every csrClient null, as does an id not found in it.
            val csrMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr
                    ?: "")
            sourceData.data?.items?.forEach {
                // Overwrites any csrClient already set, including with null when no match exists.
                it.csrClient = csrMap?.get(it.csr_customer_id)
            }
        }

        @JvmStatic
        fun getCashDiscountCsrCustomerInfo(sourceData: BaseResponse<CashDiscountListBean>) {
            val csrMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr
                    ?: "")
            sourceData.data?.items?.forEach {
                it.csrClient = csrMap?.get(it.csr_customer_id)
            }
            val userMap = DataUtils.getSysDicUserMap(sourceData.__sys_dic_user
                    ?: "")
            sourceData.data?.items?.forEach {
                // The user dictionary is nested: first keyed by the logged-in company's bus_id,
                // then by the item's add_user_id; a miss at either level yields an empty name.
                val operatorName = userMap[LoginUtil.getCompanyInfo(BaseApplication.getInstance()).bus_id]?.get(it.add_user_id)?.nickname
                        ?: ""
                it.add_user_name = operatorName
            }
        }

        @JvmStatic
        fun getCashExpendCsrCustomerInfo(sourceData: BaseResponse<BaseJavaListResponseData<CashExpendListBean>>) {
            val csrMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr
                    ?: "")
            sourceData.data?.items?.forEach {
                it.csrClient = csrMap?.get(it.csr_customer_id)
            }
        }

        @JvmStatic
        fun getCouponCsrCustomerInfo(sourceData: BaseResponse<BaseJavaListResponseData<CouponApplyBean>>) {
            val csrMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr
                    ?: "")
            sourceData.data?.items?.forEach {
                it.csrClient = csrMap?.get(it.csr_customer_id)
            }
        }

        @JvmStatic
        fun getCashDetailCsrCustomerInfo(sourceData: BaseResponse<CashDetailsBean>) {
            val csrMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr
                    ?: "")
            val customerId = sourceData.data?.csr_customer_id
            // If data is null this assignment is skipped; if only the id is null, the lookup is
            // made with a null key.
            sourceData.data?.csrClient = csrMap?.get(customerId)

        }

        @JvmStatic
        fun getCashDiscountDetailCsrCustomerInfo(sourceData: BaseResponse<CashDiscountDetailsBean>) {
            val csrMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr
                    ?: "")
            val customerId = sourceData.data?.csr_customer_id
            sourceData.data?.csrClient = csrMap?.get(customerId)

        }

        @JvmStatic
        fun getSupplierNodeCsrCustomerInfo(sourceData: BaseResponse<SupplierProductSynergyListBean>) {
            val csrMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr
                    ?: "")
            // This variant reads its items from list rather than items.
            sourceData.data?.list?.forEach {
                it.csrClient = csrMap?.get(it.csr_customer_id)
            }
        }

        @JvmStatic
        fun getSupplierNodeInfoCsrInfo(sourceData: BaseResponse<SupplierNodeInfoDetailsBean>) {
            val csrMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr
                    ?: "")
            // The id comes from the nested project, but the result is stored on data itself; a
            // null project makes the lookup use a null id.
            val customerId = sourceData.data?.project?.csr_customer_id
            sourceData.data?.csrClient = csrMap?.get(customerId)

        }
    }
}
