/*
 * Keeps one shared LiveData that carries a list total together with the page type that posted it.
 * Any page can post a Data object, and observers on other pages read both fields.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.manager;

import androidx.lifecycle.MutableLiveData;

/**
 * 客户搜索各页之间传递数据：列表总数由列表页发出，显示总数的页面观察它。
 */
public class DataTransformManager {
    /**
     * This is static, so every caller of getTotalCount gets this same instance. A newly active
     * observer receives the last posted Data, if there is one.
     */
    private static final MutableLiveData<Data> totalCount = new MutableLiveData<>();

    public static MutableLiveData<Data> getTotalCount() {
        return totalCount;
    }

    /**
     * 列表总数与发出它的页面：pageType 1 搜索客户，2 选择客户，3 首页，0 其它。
     */
    public static class Data {
        public final String total;
        public final int pageType;

        public Data(String total, int pageType) {
            this.total = total;
            this.pageType = pageType;
        }
    }
}
