/*
 * Provides null-safe lookups into a CRM dictionary bean. Each method walks down to one nested info
 * object and returns one of its fields, or a fallback when a level on the path is null, so callers
 * can bind results straight to views. Task colors fall back to "666666", names to an empty string,
 * the service day count to 0, and label lists to a new empty list. The overloads that take the
 * whole bean unwrap one level and pass the nested info to the matching overload.
 */
package com.lorlaren.common_code.pages.crm;

import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.bean.CrmDictInfoVoBean;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CrmDictManager {

    public static String getTaskColor(CrmDictInfoVoBean crm_dict_info_vo) {
        if (crm_dict_info_vo == null) {
            return "666666";
        }
        return getTaskColor(crm_dict_info_vo.getTask_dict_info());
    }

    /**
     * When the info object is present, the result is whatever its color getter returns; the
     * fallback covers only a missing info object.
     */
    public static String getTaskColor(CrmDictInfoVoBean.TaskDictInfoBean task_dict_info) {
        if (task_dict_info == null) {
            return "666666";
        }
        return task_dict_info.getTask_name_color();
    }


    public static String getTaskName(CrmDictInfoVoBean crm_dict_info_vo) {
        if (crm_dict_info_vo == null) {
            return "";
        }
        return getTaskName(crm_dict_info_vo.getTask_dict_info());
    }

    public static String getTaskName(CrmDictInfoVoBean.TaskDictInfoBean task_dict_info) {
        if (task_dict_info == null) {
            return "";
        }
        return task_dict_info.getTask_name();
    }

    public static int getTaskServiceDayNum(CrmDictInfoVoBean crm_dict_info_vo) {
        if (crm_dict_info_vo == null) {
            return 0;
        }
        if (crm_dict_info_vo.getTask_dict_info()==null) {
            return 0;
        }
        // The day count is stored as text and converted by DataUtils.geParseNumber.
        return DataUtils.geParseNumber(crm_dict_info_vo.getTask_dict_info().getService_day_num());
    }
    /**
     * Turns label ids into Items holding an id and a display name, keeping the input order and any
     * duplicates. An id missing from the label map gets the name "?": ids ["a","b"] with the map
     * {a: "VIP"} give a/VIP, then b/?.
     */
    public static List<Item> getLabelItemList(List<String> list, CrmDictInfoVoBean crm_dict_info_vo) {
        if (list == null) {
            return new ArrayList<>();
        }
        if (crm_dict_info_vo == null) {
            return new ArrayList<>();
        }
        if (crm_dict_info_vo.getLabel_dict_info()== null) {
            return new ArrayList<>();
        }
        if (crm_dict_info_vo.getLabel_dict_info().getLabel_info_map()==null) {
            return new ArrayList<>();
        }
        List<Item> result = new ArrayList<>();
        Map<String, String> label_info_map = crm_dict_info_vo.getLabel_dict_info().getLabel_info_map();
        for (String i : list) {
            Item item = new Item();
            item.setId(i);
            if (label_info_map.containsKey(i)) {
                item.setName(label_info_map.get(i));
            } else {
                item.setName("?");
            }
            result.add(item);
        }

        return result;
    }


    public static String getSrvModeName(CrmDictInfoVoBean.SrvModeDictInfoBean srv_mode_dict_info) {
        if (srv_mode_dict_info==null) {
            return "";
        }
        return srv_mode_dict_info.getSrv_mode_name();
    }

    public static String getChannelName(CrmDictInfoVoBean crm_dict_info_vo) {
        if (crm_dict_info_vo==null) {
            return "";
        }
        return  getChannelName(crm_dict_info_vo.getChannel_dict_info());
    }
    public static String getChannelName(CrmDictInfoVoBean.ChannelDictInfoBean channel_dict_info) {
        if (channel_dict_info==null) {
            return "";
        }
        return channel_dict_info.getChannel_name();
    }

}
