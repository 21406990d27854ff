/*
 * Counts the elements of a JSON array given as text. Null, blank or unparseable input counts as
 * size zero, so isEmpty is true for it.
 */
package com.lorlaren.common_code.pages.aftersale.common;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayUtils {

    public static boolean isEmpty(String jsonArrStr){
        return getSize(jsonArrStr) == 0;
    }

    public static int getSize(String jsonArrStr) {
        if(strCheckEmpty(jsonArrStr)){
            return 0;
        }
        JSONArray jsonArray = null;
        try {
            // A parse failure is printed and leaves jsonArray null, which yields 0 instead of
            // throwing.
            jsonArray = new JSONArray(jsonArrStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray == null ? 0 : jsonArray.length();
    }

    private static boolean strCheckEmpty(String str){
        return str == null || str.trim().length() == 0 ;
    }
}
