/*
 * Stores per-company data as JSON strings in two private SharedPreferences files: one keyed by
 * company id holding an OwnerBasicInfo draft, the other holding Item lists under keys the caller
 * picks. Reads parse the stored JSON back and fall back to a blank object or null only when
 * parsing throws. getCompanyItemByColumn reads the list saved under the company id plus
 * "clue_config", so it finds only items written by saveClueConfigList with that same key. The
 * getNameById helpers are plain lookups on a list already in memory.
 */
package com.lorlaren.common_code.utils.sputil;

import android.content.Context;
import android.content.SharedPreferences;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.OwnerBasicInfo;

import java.util.List;

public class CompanyInfoSpUtils {

    /**
     * Item lists live in a different file from the OwnerBasicInfo drafts, so clearClueEntry leaves
     * these lists alone.
     */
    private static String COMPANY_INFO_SP = "company_info_sp";
    private static String CLUE_ADD_SP = "clue_add";

    public static void saveClueEntry(Context context, String cmp_id, final OwnerBasicInfo ownerBasicInfo) {

        SharedPreferences settings = context.getSharedPreferences(CLUE_ADD_SP
                , Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putString(cmp_id, JsonConverter.toJsonString(ownerBasicInfo));
        // commit writes synchronously, so the entry is on disk before this method returns.
        prefsPrivateEditor.commit();
    }

    public static OwnerBasicInfo getClueEntry(Context context, String cmp_id){
        OwnerBasicInfo clue = null;
        try {
            SharedPreferences settings = context.getSharedPreferences(CLUE_ADD_SP
                    , Context.MODE_PRIVATE);
            // A missing key hands "" to the parser; whatever the parser returns for that,
            // including null, is passed through.
            clue = JsonConverter.parseObjectFromJsonString(settings.getString(cmp_id, ""),OwnerBasicInfo.class);
        } catch (Exception e) {
            // Only a thrown exception produces this blank object.
            clue = new OwnerBasicInfo();
        }
        return clue;
    }

    public static void clearClueEntry(Context context){
        SharedPreferences settings = context.getSharedPreferences(CLUE_ADD_SP
                , Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        // Clears every company's draft in the clue_add file, not only one id.
        prefsPrivateEditor.clear();
        prefsPrivateEditor.commit();
    }

    public static void saveClueConfigList(Context context,String key, final List<Item> tagList) {

        SharedPreferences settings = context.getSharedPreferences(COMPANY_INFO_SP
                , Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putString(key, JsonConverter.toJsonString(tagList));
        prefsPrivateEditor.commit();
    }

    public static List<Item> getClueConfigList(Context context,String key) {
        List<Item> dataList=null;
        try {
            SharedPreferences settings = context.getSharedPreferences
                    (COMPANY_INFO_SP, Context.MODE_PRIVATE);
            dataList =  JsonConverter.parseListFromJsonString(settings.getString(key, ""), Item.class);
        } catch (Exception e) {
            // Unlike getClueEntry, a failed parse gives null, so callers must check for null.
            dataList = null;
        }
        return dataList;
    }

    public static Item getCompanyItemByColumn(Context context, String cmp_id, String column) {
        // The suffix is appended with no separator; for example, cmp_id "12" reads the key
        // "12clue_config".
        List<Item> clueConfigs = getClueConfigList(context, cmp_id + "clue_config");
        if (clueConfigs != null) {
            for (Item item : clueConfigs) {
                // Returns the first item whose column matches; a null column argument throws
                // NullPointerException.
                if (column.equals(item.getColumn())) {
                    return item;
                }
            }
        }
        return null;
    }

    public static String getNameById(int id, List<Item> tagList) {
        // The int is compared as its decimal text; for example, 7 becomes "7".
        return getNameById(id + "", tagList);
    }

    public static String getNameById(String id, List<Item> tagList) {
        // Linear scan that returns the first matching name, or "" when no id matches.
        for (int i = 0 ;i < tagList.size();i++){
            if(id.equals(tagList.get(i).getId()))
                return tagList.get(i).getName();
        }
        return "";
    }
}
