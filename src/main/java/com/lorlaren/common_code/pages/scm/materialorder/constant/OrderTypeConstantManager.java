/*
 * Maps a material-type code string from "1" to "5" to its display name, using codes kept in a
 * private nested interface so they stay inside this class.
 */
package com.lorlaren.common_code.pages.scm.materialorder.constant;

/**
 * 类描述 工单/订单类型字段管理, 本类处理材料类型字段<p>
 * {@link com.lorlaren.common_code.pages.scm.materialorder.constant.OrderTypeConstant}则含义为:订单分类<br/>(如  普通订单, 木作待收银订单, 木作已收银订单)
 *  <br/>
 */
public class OrderTypeConstantManager {


    /**
     * Inside this class, this private interface shadows the same-package OrderTypeConstant class,
     * so these references resolve to the string codes, not the int order kinds.
     */
    private interface OrderTypeConstant {
         String MATERIAL_MAIN = "1";
         String MATERIAL_SUB = "2";
         String MATERIAL_SOFT = "3";
         String MATERIAL_ELEC = "4";
         String MATERIAL_WOOD = "5";
    }


    /**
     * 获取订单得类型名称<br/>
     * ("1")->主材<br/>
     * ("2")->辅材<br/>
     * ("3")->软装<br/>
     * ("4")->家电<br/>
     * ("5")->木作<br/>
     */
    public static String getOrderTypeName(String order_type) {
        // An empty string is returned for null or any unknown code.
        String type = "";

        // Putting the constant first keeps a null order_type from throwing; matching is exact, so
        // " 1" or "01" yield the empty name.
        if (OrderTypeConstant.MATERIAL_MAIN.equals(order_type)) {
            type = "主材";
        } else if (OrderTypeConstant.MATERIAL_SUB.equals(order_type)) {
            type = "辅材";
        } else if (OrderTypeConstant.MATERIAL_SOFT.equals(order_type)) {
            type = "软装";
        } else if (OrderTypeConstant.MATERIAL_ELEC.equals(order_type)) {
            type = "家电";
        } else if (OrderTypeConstant.MATERIAL_WOOD.equals(order_type)) {
            type = "木作";
        }
        return type;
    }
}
