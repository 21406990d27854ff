/*
 * Fills display fields on response beans by looking up ids in dictionary data that travels inside
 * the same BaseResponse. Each function either decodes one dictionary string through DataUtils
 * (customer contacts, companies, resources, users) or reads the __sys_dic_brand map directly. It
 * then walks the response data and writes the matched value onto each bean in place. The functions
 * keep no state and return nothing, so a caller must run the relevant ones on a response before
 * reading the filled fields.
 */
package com.lorlaren.common_code.pages.scm.materialorder.data

import com.lorlaren.common_code.bean.AttachmentFileBean
import com.lorlaren.common_code.bean.BaseJavaListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.BrandBean
import com.lorlaren.common_code.bean.SettlementInfoBean
import com.lorlaren.common_code.bean.SettlementPaymentBean
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderNoticeBean
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAllListBean
import com.lorlaren.common_code.pages.scm.wood.bean.WoodOrderDetailsBean
import com.lorlaren.common_code.utils.DataUtils

class OrderDataManage {

    companion object {

        @JvmStatic
        fun findOrderListCsrInfo(sourceData: BaseResponse<MyOrderListBean>) {
            // A null __sys_dic_csr is passed as an empty string; if the decoded map is null, the
            // safe call below sets every csrClient to null.
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            if (sourceData.data?.items != null) {
                // Every item's csrClient is overwritten, so a link_id without an entry replaces
                // any earlier value with null.
                for (bean in sourceData.data?.items!!) {
                    bean.csrClient = sysDicCsrUserMap?.get(bean.link_id)
                }
            }
        }

        @JvmStatic
        fun findOrderAllListCsrInfo(sourceData: BaseResponse<BaseJavaListResponseData<OrderAllListBean>?>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            if (sourceData.data?.items != null) {
                for (bean in sourceData.data?.items!!) {
                    // Items without an order_bill_vo are skipped, and the lookup key is the nested
                    // bean's link_id rather than a field of the list item.
                    if (bean.order_bill_vo != null) {
                        bean.order_bill_vo.csrClient =
                            sysDicCsrUserMap?.get(bean.order_bill_vo.link_id)
                    }
                }
            }
        }

        /**
         * 订单详情填充客户联系人信息
         */
        @JvmStatic
        fun getOrderDetailsCsrCustomerInfo(sourceData: BaseResponse<MyOrderDetailsBean?>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            // When data is null, both the lookup and the assignment are skipped through safe
            // calls.
            val customerId = sourceData.data?.link_id
            sourceData.data?.csrClient = sysDicCsrUserMap?.get(customerId)
        }

        /**
         * 订单详情填充品牌名称
         */
        @JvmStatic
        fun getBrandInfo(result: BaseResponse<MyOrderDetailsBean?>) {
            if (result.data?.order_bill_items != null) {
                for (bean in result.data?.order_bill_items!!) {
                    // The brand map is queried with the string form of item_brand_id; items whose
                    // brand is not in the map keep their current item_brand_name.
                    if (result.__sys_dic_brand != null && result.__sys_dic_brand.containsKey(
                            bean.item_brand_id.toString()
                        )
                    ) {
                        val brand: BrandBean? = result.__sys_dic_brand[bean.item_brand_id.toString()]
                        // A key that is present but maps to a null brand or a null name sets the
                        // name to an empty string.
                        bean.item_brand_name = brand?.name ?: ""
                    }
                }
            }
        }

        /**
         * 木作订单详情填充客户联系人信息
         */
        @JvmStatic
        fun getWoodOrderDetailsCsrCustomerInfo(sourceData: BaseResponse<WoodOrderDetailsBean?>) {
            // This is the same lookup as the material order detail, applied to the wood order
            // bean.
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            val customerId = sourceData.data?.link_id
            sourceData.data?.csrClient = sysDicCsrUserMap?.get(customerId)
        }

        /**
         * 查询结算列表填充客户联系人信息
         */
        @JvmStatic
        fun findSettlementListCsrInfo(sourceData: BaseResponse<BaseJavaListResponseData<SettlementPaymentBean>?>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            if (sourceData.data?.items != null) {
                for (bean in sourceData.data?.items!!) {
                    bean.csrClient = sysDicCsrUserMap?.get(bean.link_id)
                }
            }
        }

        @JvmStatic
        fun getSettlementBrandInfo(result: BaseResponse<BaseJavaListResponseData<SettlementPaymentBean>?>) {
            if (result.data?.items != null) {
                for (bean in result.data?.items!!) {
                    // Only the first id names the brand; for ids ["7", "9"] the item shows brand
                    // 7's name. A null or empty id list leaves item_brand_name unchanged.
                    val firstBrandId = bean.item_brand_ids?.firstOrNull()
                    if (firstBrandId != null && result.__sys_dic_brand != null && result.__sys_dic_brand.containsKey(
                            firstBrandId
                        )
                    ) {
                        val brand = result.__sys_dic_brand[firstBrandId]
                        bean.item_brand_name = brand?.name ?: ""
                    }
                }
            }
        }

        /**
         * 供应商公司信息
         */
        @JvmStatic
        fun findSettlementListCompany(sourceData: BaseResponse<BaseJavaListResponseData<SettlementPaymentBean>?>) {
            val sysDicCompanyMap =
                DataUtils.getSysDicCompanyMap(sourceData.__sys_dic_company ?: "")
            if (sourceData.data?.items != null) {
                for (bean in sourceData.data?.items!!) {
                    // Each company entry is itself a map and only its "name" value is copied; a
                    // company id with no entry sets the name to null.
                    val map = sysDicCompanyMap?.get(bean.supplier_company_id)
                    bean.supplier_company_name = map?.get("name")
                }
            }
        }

        /**
         * 供应商公司信息
         */
        @JvmStatic
        fun findSettlementDetailCompany(sourceData: BaseResponse<SettlementInfoBean?>) {
            val sysDicCompanyMap =
                DataUtils.getSysDicCompanyMap(sourceData.__sys_dic_company ?: "")
            val customerId = sourceData.data?.supplier_company_id
            // This gives null when the map or the company's entry is missing, and otherwise the
            // entry's "name" value.
            sourceData.data?.supplier_company_name =
                if (sysDicCompanyMap?.get(customerId) == null) null else sysDicCompanyMap[customerId]!!["name"]
        }


        @JvmStatic
        fun findSettlementListRes(sourceData: BaseResponse<BaseJavaListResponseData<SettlementPaymentBean>?>) {
            // A null resource dictionary falls back to an empty map, so attachment beans are still
            // built, just with fallback values.
            val resMap = DataUtils.getResMap(sourceData.__sys_dic_res) ?: HashMap()
            if (sourceData.data?.items != null) {
                for (bean in sourceData.data?.items!!) {
                    // The list is rebuilt on each call, so running this twice does not duplicate
                    // entries. One AttachmentFileBean is added per apply_attachment entry, in
                    // order, even when its att_id has no resource.
                    bean.attachmentFileBeans = arrayListOf()
                    for (attachmentsBean in bean.apply_attachment) {
                        bean.attachmentFileBeans!!.add(AttachmentFileBean().apply {
                            file_name = resMap[attachmentsBean.att_id]?.name ?: ""
                            file_path = resMap[attachmentsBean.att_id]?.authUrl ?: " "
                            localPath = resMap[attachmentsBean.att_id]?.path ?: ""
                            file_id = resMap[attachmentsBean.att_id]?.id ?: ""
                        })
                    }
                }
            }
        }


        @JvmStatic
        fun findOrderNoticeUserInfo(result: BaseResponse<MutableList<MyOrderNoticeBean>?>) {
            // If the user dictionary decodes to null, the function returns before touching any
            // bean.
            val sysDicUserMap = DataUtils.getSysDicUserMap(result.__sys_dic_user) ?: return
            if (result.data != null) {
                for (bean in result.data!!) {
                    // A bean whose bus_id has no entry keeps its name; the beans after it are
                    // still filled.
                    val map = sysDicUserMap[bean.bus_id] ?: continue
                    // The inner map is keyed by the string form of update_user_id; a user missing
                    // from it sets update_user_name to null.
                    val user = map[bean.update_user_id.toString()]
                    bean.update_user_name = user?.nickname
                }
            }
        }
    }
}
