/*
 * Sets a HeadView subtitle built from a customer's name, building name and room number, with one
 * overload per source bean type plus one taking the three strings directly. Each overload formats
 * the parts with StringUtils.getCustomerNameBuildInfo and hands the result and listener to
 * setSubTitle.
 */
package com.lorlaren.common_code.utils

import com.raltetor.base.common.widget.HeadView
import com.lorlaren.common_code.bean.CustomerInfo
import com.lorlaren.common_code.bean.CustomerInfoV0406
import com.lorlaren.common_code.bean.PriceInfoBean
import com.lorlaren.common_code.bean.ProjectInfoBean
import com.lorlaren.common_code.pages.client.bean.CsrClient

class HeadViewUtil {
    companion object {
        @JvmStatic
        fun setSubtitleCustomerInfo(
            headView: HeadView,
            customerInfo: CustomerInfoV0406?,
            listener: HeadView.OnButtonClickListener?
        ) {
            // A null bean or null field becomes an empty string, so the formatter always receives
            // three non-null parts.
            val subTitle = StringUtils.getCustomerNameBuildInfo(
                customerInfo?.name ?: "",
                customerInfo?.build_name ?: "",
                customerInfo?.house_number ?: ""
            )
            headView.setSubTitle(subTitle, listener)
        }

        @JvmStatic
        fun setSubtitleCustomerInfo(
            headView: HeadView,
            customerInfo: CsrClient?,
            listener: HeadView.OnButtonClickListener?
        ) {
            // Client records carry the room number in build_num rather than house_number.
            val subTitle = StringUtils.getCustomerNameBuildInfo(
                customerInfo?.name ?: "",
                customerInfo?.build_name ?: "",
                customerInfo?.build_num ?: ""
            )
            headView.setSubTitle(subTitle, listener)
        }

        @JvmStatic
        fun setSubtitleCustomerInfo(
            headView: HeadView,
            customerInfo: ProjectInfoBean?,
            listener: HeadView.OnButtonClickListener?
        ) {
            // Same field mapping as the CustomerInfoV0406 overload.
            val subTitle = StringUtils.getCustomerNameBuildInfo(
                customerInfo?.name ?: "",
                customerInfo?.build_name ?: "",
                customerInfo?.house_number ?: ""
            )
            headView.setSubTitle(subTitle, listener)
        }

        @JvmStatic
        fun setSubtitleCustomerInfo(
            headView: HeadView,
            customerInfo: CustomerInfo?,
            listener: HeadView.OnButtonClickListener?
        ) {
            val subTitle = StringUtils.getCustomerNameBuildInfo(
                customerInfo?.name ?: "",
                customerInfo?.build_name ?: "",
                customerInfo?.house_number ?: ""
            )
            headView.setSubTitle(subTitle, listener)
        }

        @JvmStatic
        fun setSubtitleCustomerInfo(
            headView: HeadView,
            priceInfoBean: PriceInfoBean?,
            listener: HeadView.OnButtonClickListener?
        ) {
            // The room number comes from the nested sys object; a null sys also falls back to an
            // empty string.
            val subTitle = StringUtils.getCustomerNameBuildInfo(
                priceInfoBean?.name ?: "",
                priceInfoBean?.build_name ?: "",
                priceInfoBean?.sys?.build_num ?: ""
            )
            headView.setSubTitle(subTitle, listener)
        }

        @JvmStatic
        fun setSubtitleCustomerInfo(
            headView: HeadView,
            name: String?,
            buildName: String?,
            roomNo: String?,
            listener: HeadView.OnButtonClickListener?
        ) {
            // Unlike the bean overloads, nulls are passed through unchanged, so null handling is
            // left to the formatter.
            val subTitle = StringUtils.getCustomerNameBuildInfo(
                name, buildName, roomNo
            )
            headView.setSubTitle(subTitle, listener)
        }
    }
}
