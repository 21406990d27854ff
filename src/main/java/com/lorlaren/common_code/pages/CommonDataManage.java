/*
 * Turns a JSON string of nested objects into a two-level map: outer key, then inner key, then a
 * DynamicUser parsed from each inner value. Each inner value is turned back into a JSON string and
 * parsed again through JsonConverter.
 */
package com.lorlaren.common_code.pages;

import com.alibaba.fastjson.JSONObject;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.DynamicUser;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CommonDataManage {

    public static Map<String, Map<String, DynamicUser>> getCmpUserMap(String otherResult) {
        Map<String, Map<String, DynamicUser>> dicUsers = new HashMap<>();
        // An empty or null result yields an empty map; a malformed string fails here before the
        // loop.
        JSONObject jsonObject = JSONObject.parseObject(otherResult);
        if (jsonObject == null) {
            return dicUsers;
        }
        for (String key : jsonObject.keySet()) {
            // Assumes every top-level value is itself a JSON object; any other type fails this
            // cast with ClassCastException.
            JSONObject value = (JSONObject) jsonObject.get(key);

            Set<String> valueKeys = value.keySet();
            Map<String, DynamicUser> usersMap = new HashMap<>();
            for (String subkey : valueKeys) {
                // For example, {"c1":{"u1":{...}}} yields {c1:{u1:DynamicUser}}.
                DynamicUser user = JsonConverter.parseObjectFromJsonString(value.get(subkey).toString(), DynamicUser.class);
                usersMap.put(subkey, user);
            }
            dicUsers.put(key, usersMap);
        }
        return dicUsers;
    }
}
