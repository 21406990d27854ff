/*
 * Fills in a building's province and city names by matching its ids against the given region
 * lists. The bean is changed in place and nothing is returned.
 */
package com.lorlaren.common_code.pages.crm.client.data

import com.raltetor.base.common.bean.Item
import com.lorlaren.common_code.bean.BuildingBean

class BuildingInfoDataManager {

    companion object {
        /**
         * 根据楼盘的省、市 id 获取相对应的名称
         * @param buildBean 楼盘信息
         * @param provinceData 所有省信息
         * @param cityData 所有市信息
         */
        @JvmStatic
        fun getProvinceCityName(buildBean: BuildingBean, provinceData: List<Item>, cityData: List<Item>) {
            // Ids are turned into strings for comparison with item ids. The first matching item
            // wins, and if no item matches, the bean's existing name is left unchanged.
            val cityID = buildBean.city.toString()
            val provinceID = buildBean.province.toString()
            for (it in provinceData) {
                if(it.id == provinceID){
                    buildBean.province_name = it.name
                    break
                }
            }
            for (it in cityData) {
                if(it.id == cityID){
                    buildBean.city_name = it.name
                    break
                }
            }
        }
    }

}
