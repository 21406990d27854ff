/*
 * Fills in display data on server responses in place. Most methods parse the response's customer
 * dictionary string into a map, then store the entry that matches a payload's csr_customer_id in
 * its csrClient field, either on one payload or on every element of a list payload. The two
 * confirm-user methods instead use a two-level user dictionary, keyed first by confirm_bus_id and
 * then by confirm_user_id, to set confirm_user_name. No method returns a value or keeps state, so
 * each should be called once a response arrives and before its payload is read.
 */
package com.lorlaren.common_code.pages.site.data

import com.lorlaren.common_code.bean.Acceptance
import com.lorlaren.common_code.bean.AcceptanceInfo
import com.lorlaren.common_code.bean.BaseListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.DynamicBean
import com.lorlaren.common_code.bean.DynamicUser
import com.lorlaren.common_code.bean.MaterialApproachBean
import com.lorlaren.common_code.bean.MaterialDetailInfo
import com.lorlaren.common_code.bean.ProjectBase
import com.lorlaren.common_code.bean.ProjectChange
import com.lorlaren.common_code.bean.ProjectInfoBean
import com.lorlaren.common_code.bean.StopInfoBean
import com.lorlaren.common_code.bean.StopRecordBean
import com.lorlaren.common_code.bean.TaskInfo
import com.lorlaren.common_code.bean.TicketBean
import com.lorlaren.common_code.utils.DataUtils

class SiteDataManage {

    companion object {

        /**
         * 设置 基础信息 客户信息
         */
        @JvmStatic
        fun getSiteBaseCsrCustomerInfo(sourceData: BaseResponse<ProjectBase>) {
            // A missing dictionary is passed as an empty string rather than null. If the parse
            // returns null, the ?. below turns that into a null csrClient.
            val sysDicCsrUserMap =
                DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            // If data is null, nothing is assigned. If the id has no entry in the dictionary,
            // csrClient is overwritten with null rather than left as it was.
            sourceData.data?.csrClient = sysDicCsrUserMap?.get(sourceData.data?.csr_customer_id)
        }

        /**
         * 设置 工地信息 客户信息
         */
        @JvmStatic
        fun getSiteInfoCsrCustomerInfo(sourceData: BaseResponse<ProjectInfoBean>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            sourceData.data?.csrClient = sysDicCsrUserMap?.get(sourceData.data?.csr_customer_id)
        }

        //工序保修单客户信息
        @JvmStatic
        fun getTicketCustomerInfo(result: BaseResponse<TicketBean>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(result.__sys_dic_csr ?: "")
            // Unlike the other single-payload methods, a null csr_customer_id skips the
            // assignment, so any csrClient already on the ticket stays unchanged.
            result.data?.csr_customer_id?.let {
                result.data?.csrClient = sysDicCsrUserMap?.get(it)
            }
        }

        /**
         * 设置 动态详情 客户信息
         */
        @JvmStatic
        fun getSiteProgressDetailCsrCustomerInfo(sourceData: BaseResponse<DynamicBean>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            // Each call parses the dictionary string carried by its own response, so customers
            // from one response are never applied to another.
            sourceData.data?.csrClient = sysDicCsrUserMap?.get(sourceData.data?.csr_customer_id)
        }

        /**
         * 设置动态用户信息
         */
        @JvmStatic
        fun getSiteDynamicListCsrCustomerInfo(sourceData: BaseResponse<BaseListResponseData<DynamicBean>>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            // map is used only for its side effect on each element, and the list it builds is
            // discarded. The elements of data.list are changed in place, and an empty or null list
            // changes nothing.
            sourceData.data?.list?.map {
                it.csrClient = sysDicCsrUserMap?.get(it.csr_customer_id)
            }
        }

        /**************************************** 设置进出场用户信息begin ***********************************************/

        /**
         * 设置进出场用户信息
         */
        @JvmStatic
        fun getSiteMaterialListCsrCustomerInfo(sourceData: BaseResponse<BaseListResponseData<MaterialApproachBean>>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            sourceData.data?.list?.map {
                it.csrClient = sysDicCsrUserMap?.get(it.csr_customer_id)
            }
        }

        /**************************************** 设置进出场用户信息end ***********************************************/

        /*********************** 设置停工列表用户信息begin*******************************************/
        @JvmStatic
        fun getSiteStopListCsrCustomerInfo(sourceData: BaseResponse<BaseListResponseData<StopRecordBean>>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            sourceData.data?.list?.map {
                // Same per-element lookup as the dynamic list: a stop record whose id has no
                // dictionary entry gets a null csrClient.
                it.csrClient = (sysDicCsrUserMap?.get(it.csr_customer_id))
            }
        }
        /*********************** 设置停工列表用户信息end*******************************************/

        /*********************** 设置变更列表用户信息begin*******************************************/
        @JvmStatic
        fun getSiteChangeListCsrCustomerInfo(sourceData: BaseResponse<BaseListResponseData<ProjectChange>>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            sourceData.data?.list?.map {
                it.csrClient = sysDicCsrUserMap?.get(it.csr_customer_id)
            }
        }
        /*********************** 设置变更列表用户信息end*******************************************/

        /*********************** 设置验收列表用户信息begin*******************************************/
        /**
         * 设置验收列表用户信息
         */
        @JvmStatic
        fun getSiteAcceptListCsrCustomerInfo(sourceData: BaseResponse<BaseListResponseData<Acceptance>>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            sourceData.data?.list?.map {
                it.csrClient = sysDicCsrUserMap?.get(it.csr_customer_id)
            }
        }

        /*********************** 设置验收列表用户信息end*******************************************/

        /**
         * 设置验收详情用户信息
         */
        @JvmStatic
        fun getSiteAcceptDetailsCsrCustomerInfo(sourceData: BaseResponse<AcceptanceInfo>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            sourceData.data?.csrClient = sysDicCsrUserMap?.get(sourceData.data?.csr_customer_id)
        }

        /**
         * 设置 出入场详情 客户信息
         */
        @JvmStatic
        fun getSiteMaterialDetailsCsrCustomerInfo(sourceData: BaseResponse<MaterialDetailInfo>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            sourceData.data?.csrClient = sysDicCsrUserMap?.get(sourceData.data?.csr_customer_id)
        }

        /**
         * 设置停工详情用户信息
         */
        @JvmStatic
        fun getSiteStopDetailsCsrCustomerInfo(sourceData: BaseResponse<StopInfoBean>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            sourceData.data?.csrClient = sysDicCsrUserMap?.get(sourceData.data?.csr_customer_id)
        }

        @JvmStatic
        fun setConfirmUserInfo(result: BaseResponse<StopInfoBean>) {
            // Falls back to an empty map when the user dictionary yields null, so the lookups
            // below produce null instead of failing.
            val sysDicUserMap = DataUtils.getSysDicUserMap(result.__sys_dic_user) //总用户数据
                ?: HashMap<String, Map<String, DynamicUser>>()
            result.data?.let {
                // The outer key is the business id. For example, with confirm_bus_id "a" and
                // confirm_user_id "7", the name comes from group "a"'s entry for "7", and an entry
                // for "7" under any other group is ignored.
                val busUseMap = sysDicUserMap[it.confirm_bus_id]
                    ?: HashMap<String, DynamicUser>()   //分类用户数据
                // result.data is the same object as it here. A missing group or user leaves
                // userInfo null.
                val userInfo = busUseMap[result.data?.confirm_user_id]  //用户数据
                // confirm_user_name is always overwritten, so it becomes null when no user matched
                // or the matched user has no nickname.
                it.confirm_user_name = userInfo?.nickname
            }
        }

        @JvmStatic
        fun setChangeConfirmUserInfo(result: BaseResponse<ProjectChange>) {
            val sysDicUserMap = DataUtils.getSysDicUserMap(result.__sys_dic_user) //总用户数据
                ?: HashMap<String, Map<String, DynamicUser>>()
            // Same two-level lookup as setConfirmUserInfo, applied to a change record instead of a
            // stop record.
            result.data?.let {
                val busUseMap = sysDicUserMap[it.confirm_bus_id]
                    ?: HashMap<String, DynamicUser>()   //分类用户数据
                val userInfo = busUseMap[result.data?.confirm_user_id]  //用户数据
                it.confirm_user_name = userInfo?.nickname
            }
        }

        /**
         * 设置变更详情用户信息
         */
        @JvmStatic
        fun getSiteChangeDetailsCsrCustomerInfo(sourceData: BaseResponse<ProjectChange>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            // Fills only csrClient, while setChangeConfirmUserInfo fills only confirm_user_name on
            // the same response type, so calling both in either order gives the same result.
            sourceData.data?.csrClient = sysDicCsrUserMap?.get(sourceData.data?.csr_customer_id)
        }

        /**
         * 设置工单详情信息
         */
        @JvmStatic
        fun getSiteFormDetailsCsrCustomerInfo(sourceData: BaseResponse<TaskInfo>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            sourceData.data?.csrClient = sysDicCsrUserMap?.get(sourceData.data?.csr_customer_id)
        }

        /**
         * 设置工地列表客户信息
         */
        @JvmStatic
        fun getSiteListCsrCustomerInfo(sourceData: BaseResponse<BaseListResponseData<ProjectInfoBean>>) {
            val sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(sourceData.__sys_dic_csr ?: "")
            sourceData.data?.list?.map {
                // Every site in data.list is matched against the single dictionary parsed above,
                // each by its own csr_customer_id.
                it.csrClient = sysDicCsrUserMap?.get(it.csr_customer_id)
            }
        }

    }


}
