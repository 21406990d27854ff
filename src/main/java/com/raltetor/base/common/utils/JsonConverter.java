/*
 * Wraps fastjson so that conversions do not throw to the caller. Each method returns null both for
 * null input and for a conversion that fails.
 */
package com.raltetor.base.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.List;

/**
 * Fastjson 工具封装
 */
public class JsonConverter {
	/** TAG */
	private static final String TAG = JsonConverter.class.getSimpleName();

	/**
	 * 对象转json串，失败时返回null
	 */
	public static String toJsonString(Object object) {
		if (object == null) {
			return null;
		}
		String ret = null;
		try {
			// DisableCircularReferenceDetect writes an object reached more than once in full each
			// time, rather than as a $ref reference.
			ret = JSON.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 从json串中获取对应的对象
	 */
	public static <T> T parseObjectFromJsonString(String jsonString, Class<T> valueClass) {
		if (jsonString == null) {
			return null;
		}
		T object = null;
		try {
			object = JSON.parseObject(jsonString, valueClass);
		} catch (Exception e) {
			// A failed parse is logged at error level here but only at debug level in the list
			// parser, so it is silent when JLog is off. Both still return null.
			JLog.e(TAG, e.toString());
		}
		return object;
	}

	/**
	 * 从json串中获得对象数组 usage： parseListFromJsonString(jsonString, String.class);
	 * parseListFromJsonString(jsonString, MyClass.class);
	 */
	public static <T> List<T> parseListFromJsonString(String jsonString, Class<T> valueClass) {
		if (jsonString == null) {
			return null;
		}
		List<T> list = null;
		try {
			list = JSON.parseArray(jsonString, valueClass);
		} catch (Exception e) {
			JLog.d(TAG, e.toString());
		}
		return list;
	}
}
