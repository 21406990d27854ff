// Stand-in for the Baidu speech recognition SDK (a host service, not served): what a recognition pass reports.
package com.baidu.aip.asrwakeup3.core.recog;

public class RecogResult {
    private final String desc;

    public RecogResult(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
