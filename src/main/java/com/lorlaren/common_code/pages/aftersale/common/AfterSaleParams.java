/*
 * Defines integer codes and display labels for a feedback ticket's status and problem type, and
 * maps labels back to codes. statuStr2Int and typeStr2Int switch on exact equality with the label
 * constants. Any other text returns -1. CloseOrFixedViewModel turns STATUS_FIXED and STATUS_CLOSED
 * into strings for its requests.
 */
package com.lorlaren.common_code.pages.aftersale.common;

public class AfterSaleParams {

    /**
     * Both error codes are -1, which lies outside the status range 1–4 and the type range 1–6, so
     * callers can tell an unknown label apart from a real code.
     */
    public static final int ERROR_STATUS = -1;
    public static final int ERROR_TYPE = -1;

    // status 问题单状态 1:待解决 2:已解决 3:已关闭 4:解决中
    public static final int STATUS_UNFIXED = 1;
    public static final int STATUS_FIXED = 2;
    public static final int STATUS_CLOSED = 3;
    public static final int STATUS_FIXING = 4;
    public static final String STATUS_UNFIXED_STR = "待解决";
    public static final String STATUS_FIXED_STR = "已解决";
    public static final String STATUS_CLOSED_STR= "已关闭";
    public static final String STATUS_FIXING_STR = "解决中";

    // type 问题分类：1-服务态度、2-施工质量、3-工期进度、4-产品质量、5-监工监理、6-工程效率
    public static final int TYPE_SERVICE = 1;
    public static final int TYPE_WORK_QUALITY = 2;
    public static final int TYPE_WORK_PROGRESS = 3;
    public static final int TYPE_PRODUCT_QUALITY = 4;
    public static final int TYPE_SUPERVISION = 5;
    public static final int TYPE_WORK_EFFICIENCY = 6;

    public static final String TYPE_SERVICE_STR = "服务态度";
    public static final String TYPE_WORK_QUALITY_STR = "施工质量";
    public static final String TYPE_WORK_PROGRESS_STR = "工期进度";
    public static final String TYPE_PRODUCT_QUALITY_STR = "产品质量";
    public static final String TYPE_SUPERVISION_STR = "监工监理";
    public static final String TYPE_WORK_EFFICIENCY_STR = "工程效率";

    /**
     * Matching is exact with no trimming, so a label with surrounding spaces falls to the default;
     * for example, STATUS_CLOSED_STR gives 3 and any other text gives ERROR_STATUS.
     */
    public static int statuStr2Int(String statuStr){
        switch (statuStr){
            case STATUS_UNFIXED_STR:
                return STATUS_UNFIXED;
            case STATUS_FIXED_STR:
                return STATUS_FIXED;
            case STATUS_CLOSED_STR:
                return STATUS_CLOSED;
            case STATUS_FIXING_STR:
                return STATUS_FIXING;
            default:
                return ERROR_STATUS;
        }
    }

    /**
     * Uses the same exact matching as statuStr2Int; for example, TYPE_SUPERVISION_STR gives 5 and
     * unknown text gives ERROR_TYPE.
     */
    public static int typeStr2Int(String typeStr){
        switch (typeStr){
            case TYPE_SERVICE_STR:
                return TYPE_SERVICE;
            case TYPE_WORK_QUALITY_STR:
                return TYPE_WORK_QUALITY;
            case TYPE_WORK_PROGRESS_STR:
                return TYPE_WORK_PROGRESS;
            case TYPE_PRODUCT_QUALITY_STR:
                return TYPE_PRODUCT_QUALITY;
            case TYPE_SUPERVISION_STR:
                return TYPE_SUPERVISION;
            case TYPE_WORK_EFFICIENCY_STR:
                return TYPE_WORK_EFFICIENCY;
            default:
                return ERROR_TYPE;
        }
    }

}
