/*
 * Passes objects from one screen to another by key. Each object is held only through a
 * WeakReference in one shared map, and every method locks on the singleton. Saving under an
 * existing key replaces the entry; clearData drops every entry at once.
 */
package com.lorlaren.common_code.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面之间按 key 传递大数据的单例，只弱引用所存的对象：存放方仍持有时取得到，放开后可被回收。
 */
public class WeakDataHolder<T> {
    private static final WeakDataHolder INSTANCE = new WeakDataHolder();
    private final Map<String, WeakReference<Object>> map = new HashMap<>();

    public static WeakDataHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void saveData(String key, Object value) {
        // Nothing here keeps value alive, so the caller that saves it must hold its own reference
        // until the reader has called getData.
        map.put(key, new WeakReference<>(value));
    }

    /** 未存过或已被回收时为 null */
    public synchronized Object getData(String key) {
        WeakReference<Object> reference = map.get(key);
        return reference == null ? null : reference.get();
    }

    public synchronized void clearData() {
        map.clear();
    }
}
