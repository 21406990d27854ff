// Stands in for OkGo's HttpHeaders: the headers a request is sent with.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public class HttpHeaders {

    private final Map<String, String> headers = new LinkedHashMap<>();

    /** A null value leaves the header out. */
    public void put(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
    }

    /** The headers for OkHttp; values may hold non-ASCII text such as an app name. */
    public Headers toHeaders() {
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.addUnsafeNonAscii(e.getKey(), e.getValue());
        }
        return builder.build();
    }
}
