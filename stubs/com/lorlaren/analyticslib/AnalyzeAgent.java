// Replacement for the in-house analytics library (not available): keeps in memory the page views (from
// onPageStart to onPageEnd) and custom events it is given, with a copy of their values; the oldest go past 1000.
package com.lorlaren.analyticslib;

import com.lorlaren.analyticslib.bean.AnalyEventMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A page view's duration runs from the latest onPageStart, or from class loading if none came;
 * custom events get 0. Methods lock the single instance, and getRecords returns a snapshot list.
 */
public class AnalyzeAgent {
    private static final int MAX_RECORDS = 1000;
    private static final AnalyzeAgent INSTANCE = new AnalyzeAgent();

    private final LinkedList<Record> records = new LinkedList<>();
    private long pageStart = System.currentTimeMillis();

    public static AnalyzeAgent getInstance() {
        return INSTANCE;
    }

    public synchronized void onPageStart() {
        pageStart = System.currentTimeMillis();
    }

    public synchronized void onPageEnd(String pageId, AnalyEventMap data) {
        long now = System.currentTimeMillis();
        add(new Record("page_view", pageId, now, now - pageStart, data));
    }

    public synchronized void onCustomEvent(String eventId, String pageId, AnalyEventMap data) {
        add(new Record(eventId, pageId, System.currentTimeMillis(), 0, data));
    }

    /** What was kept, oldest first. */
    public synchronized List<Record> getRecords() {
        return new ArrayList<>(records);
    }

    private void add(Record record) {
        records.add(record);
        if (records.size() > MAX_RECORDS) {
            records.removeFirst();
        }
    }

    public static final class Record {
        public final String eventId;
        public final String pageId;
        public final long time;
        public final long durationMillis;
        public final Map<String, Object> data;

        Record(String eventId, String pageId, long time, long durationMillis, AnalyEventMap data) {
            this.eventId = eventId;
            this.pageId = pageId;
            this.time = time;
            this.durationMillis = durationMillis;
            this.data = data == null ? new HashMap<String, Object>() : new HashMap<String, Object>(data);
        }
    }
}
