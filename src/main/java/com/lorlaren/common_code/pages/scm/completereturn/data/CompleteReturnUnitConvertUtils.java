/*
 * Builds a ConvertUnitBean from a basic unit and a sale unit, each given as id, name and count
 * strings, and hands it to DataUtils to produce a display string. The two methods fill the bean
 * identically and differ only in which DataUtils conversion formats the result.
 */
package com.lorlaren.common_code.pages.scm.completereturn.data;

import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.utils.DataUtils;

public class CompleteReturnUnitConvertUtils {
    /**
     * 基本单位、销售单位转换
     */
    public static String getUnitCovertName(String basic_unit_id, String basic_unit_name, String basic_unit_num,
                                           String sale_unit_id, String sale_unit_name, String sale_unit_num) {
        /*基本单位、销售单位转换*/
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        // Counts pass through DataUtils.NumberFormatNoZero before being stored; ids and names are
        // stored unchanged.
        convertUnitBean.setBasic_unit_id(basic_unit_id);
        convertUnitBean.setBasic_unit_name(basic_unit_name);
        convertUnitBean.setBasic_unit_num(DataUtils.NumberFormatNoZero(basic_unit_num));
        convertUnitBean.setSale_unit_id(sale_unit_id);
        convertUnitBean.setSale_unit_name(sale_unit_name);
        convertUnitBean.setSale_unit_num(DataUtils.NumberFormatNoZero(sale_unit_num));

        return DataUtils.getBasicSaleUnitConvert(convertUnitBean);
    }

    /**
     * 基本单位、销售单位转换
     */
    public static String getUnitCovertNameWithSaleUnit(String basic_unit_id, String basic_unit_name, String basic_unit_num,
                                                       String sale_unit_id, String sale_unit_name, String sale_unit_num) {
        /*基本单位、销售单位转换*/
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        // Same filling as getUnitCovertName; only the final call,
        // getBasicSaleUnitConvertShowSaleUnit, differs, so changes to the fields must be made in
        // both methods.
        convertUnitBean.setBasic_unit_id(basic_unit_id);
        convertUnitBean.setBasic_unit_name(basic_unit_name);
        convertUnitBean.setBasic_unit_num(DataUtils.NumberFormatNoZero(basic_unit_num));
        convertUnitBean.setSale_unit_id(sale_unit_id);
        convertUnitBean.setSale_unit_name(sale_unit_name);
        convertUnitBean.setSale_unit_num(DataUtils.NumberFormatNoZero(sale_unit_num));

        return DataUtils.getBasicSaleUnitConvertShowSaleUnit(convertUnitBean);
    }
}
