package com.lorlaren.common_code.pages.site.data;

import java.util.HashMap;
import java.util.Map;

/**
 * 动态更新列表数据
 */

public class DynamicDataManager {
    /**
     * Created eagerly when the class loads, so every caller shares one instance and its map.
     */
    private static DynamicDataManager instance = new DynamicDataManager();
    private DynamicDataManager(){};
    public static DynamicDataManager getInstance(){
        return instance;
    }

    /**
     * 评价弹框条目选中数据记录
     * - 首层key siteId
     * - 次层key employeeId
     * - isChecked 0:null; 1:选中; 2:未选中
     */
    public Map<String,Map<String,Integer>> dynamicCheckMap = new HashMap<>();

}
