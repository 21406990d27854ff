/*
 * A thread-safe String-to-String parameter map; as a ConcurrentHashMap, it rejects null keys and
 * null values.
 */
package com.lorlaren.common_code.net;

import java.util.concurrent.ConcurrentHashMap;

public class RequestParams extends ConcurrentHashMap<String, String> {
}
