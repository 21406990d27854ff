/*
 * A thread-safe String-to-Object parameter map; as a ConcurrentHashMap, it rejects null keys and
 * null values.
 */
package com.lorlaren.common_code.net;

import java.util.concurrent.ConcurrentHashMap;

public class RequestObjectParams extends ConcurrentHashMap<String, Object> {
}
