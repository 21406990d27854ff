/*
 * Fills csrClient on coupon apply responses, for both the detail and info beans, by parsing the
 * response's CSR dictionary and looking up the bean's csr_customer_id; each method changes its
 * argument in place.
 */
package com.lorlaren.common_code.pages.coupon.data

import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.CouponApplyDetailBean
import com.lorlaren.common_code.bean.CouponApplyInfoBean
import com.lorlaren.common_code.utils.DataUtils

class CouponDataManage {
    companion object {
        @JvmStatic
        fun getCouponCsrCustomerInfo(sourceData: BaseResponse<CouponApplyDetailBean>) {
            val csrInfoMap =
                DataUtils.getSysDicCsrUserMap(sourceData.get__sys_dic_csr() ?: "")
            val customerId = sourceData.data?.csr_customer_id
            // If the map is null or has no entry for the id, csrClient is set to null, which
            // replaces any earlier value.
            sourceData.data?.csrClient = csrInfoMap?.get(customerId)

        }

        /**
         * Same lookup as above for the CouponApplyInfoBean response shape.
         */
        @JvmStatic
        fun getCouponCsrCustomerInfoV2(sourceData: BaseResponse<CouponApplyInfoBean>) {
            val csrInfoMap =
                DataUtils.getSysDicCsrUserMap(sourceData.get__sys_dic_csr() ?: "")
            val customerId = sourceData.data?.csr_customer_id
            sourceData.data?.csrClient = csrInfoMap?.get(customerId)
        }
    }
}
