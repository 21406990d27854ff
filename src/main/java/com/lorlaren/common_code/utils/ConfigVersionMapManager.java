/*
 * Keeps, in a static map shared across the process, the last known version of each config package
 * under its business id, and compares a JSON summary against it to find which package ids need
 * fetching. updateMap records versions from a list of package beans. getDiffList parses a JSON
 * object whose values are "id|version|..." strings and returns, per business id, the ids that are
 * unknown or newer. getDiffList never writes to the map, so it keeps reporting the same ids until
 * updateMap records the newer versions; clear empties the map. The map is a plain HashMap read and
 * written without locking.
 */
package com.lorlaren.common_code.utils;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.ConfigPkgsBean;
import com.lorlaren.common_code.bean.params.ConfigParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc Config version map manager
 */

public class ConfigVersionMapManager {


    /**
     * Business id -> (package id -> version). getMap hands out this same instance, so changes made
     * through it affect every later diff.
     */
    private volatile static Map<String, Map<String, Long>> versionMap = new HashMap<>();

    private volatile static ConfigVersionMapManager configVersionMapManager;

    public static ConfigVersionMapManager getInstance() {

        if (configVersionMapManager == null) {
            synchronized (ConfigVersionMapManager.class) {
                if (configVersionMapManager == null) {
                    configVersionMapManager = new ConfigVersionMapManager();
                }
            }
        }

        return configVersionMapManager;
    }

    public static Map<String, Map<String, Long>> getMap() {
        return versionMap;
    }

    public static void updateMap(List<ConfigPkgsBean> configPkgsBeanList) {
        String busId;

        for (ConfigPkgsBean configPkgsBean : configPkgsBeanList) {
            busId = configPkgsBean.getBus_id();
            if (!versionMap.containsKey(busId)) {
                versionMap.put(busId, new HashMap<String, Long>());
            }
            // A later bean with the same business and package id overwrites the earlier version,
            // whether it is higher or lower.
            versionMap.get(busId).put(configPkgsBean.getId(), configPkgsBean.getVersion());
        }
    }

    /**
     * Returns an empty list when nothing is new or newer, and null only when the JSON cannot be
     * parsed.
     */
    public static List<ConfigParam> getDiffList(String config) {
        try {
            JSONObject json = new JSONObject(config);
            Iterator keys = json.keys();


            Map<String, List<ConfigPkgsBean>> configParamMap = new HashMap<>();
            while (keys.hasNext()) {
                String busId = (String) keys.next();
                // Each value must be a JSON string; the cast assumes it, and version fields must
                // parse as long.
                String configStr = (String) json.get(busId);

                // "id|version|id|version|..."
                String[] configParams = configStr.split("\\|");
                List<ConfigPkgsBean> configPkgsBeanList = new ArrayList<>();

                // Reads id/version pairs and drops a trailing unpaired token, so "a|3|b" yields
                // only a at version 3; an empty string yields no pairs.
                for (int i = 0; i < configParams.length - 1; ) {
                    ConfigPkgsBean configPkgsBean = new ConfigPkgsBean();
                    configPkgsBean.setId(configParams[i]);
                    configPkgsBean.setVersion(Long.parseLong(configParams[i + 1]));
                    configPkgsBeanList.add(configPkgsBean);
                    i += 2;
                }
                configParamMap.put(busId, configPkgsBeanList);
            }

            List<ConfigParam> configParamList = new ArrayList<ConfigParam>();
            for (Map.Entry<String, List<ConfigPkgsBean>> entry : configParamMap.entrySet()) {
                ConfigParam configParam = new ConfigParam();
                List<String> ids = new ArrayList<String>();
                // A known business contributes only ids missing from its map or with a strictly
                // higher version, and skips empty ids.
                if (versionMap.containsKey(entry.getKey())) {
                    for (ConfigPkgsBean configPkgsBean : entry.getValue()) {
                        if (versionMap.get(entry.getKey()).containsKey(configPkgsBean.getId())) {
                            long version = versionMap.get(entry.getKey()).get(configPkgsBean.getId());
                            // Example: stored version 3, incoming 3 is skipped and incoming 4 is
                            // reported.
                            if (configPkgsBean.getVersion() > version) {
                                if (!TextUtils.isEmpty(configPkgsBean.getId())) {
                                    ids.add(configPkgsBean.getId());
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(configPkgsBean.getId())) {
                                ids.add(configPkgsBean.getId());
                            }
                        }
                    }

                } else {//业务全新的
                    // A business not yet in the map reports every id it lists, empty ones
                    // included.
                    for (ConfigPkgsBean configPkgsBean : entry.getValue()) {
                        ids.add(configPkgsBean.getId());
                    }
                    configParam.setBus_id(entry.getKey());
                    configParam.setIds(ids);
                }

                // Businesses with nothing to fetch, including those whose string held no pairs,
                // are left out of the result.
                if (ids.size() > 0) {
                    configParam.setBus_id(entry.getKey());
                    configParam.setIds(ids);
                    configParamList.add(configParam);
                }

            }
            return configParamList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void clear() {
        versionMap.clear();
    }
}
