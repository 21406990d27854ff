/*
 * Sends all app logging through Android's Log under one fixed tag, gated by a static debug switch.
 * The switch starts true and changes only in init, which reads a DEBUG boolean from the
 * application's manifest meta-data. Each d, e, w, i and v variant returns at once when the switch
 * is off. Otherwise it logs the message after rebuildMessage prefixes it with the calling thread's
 * id and name and the caller's own tag. Until init runs, everything is logged.
 */
package com.raltetor.base.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Log 工具类
 */
public class JLog {
	/** 是否开启log打印 */
	private static boolean debug = true;

	/** 统一log tag */
	private static final String logTag = "wjkj";

	private JLog() {
	}

	/**
	 * 初始化Log配置，从应用meta-data的DEBUG项读取开关
	 * 
	 * @param ctx
	 *            上下文
	 */
	public static void init(Context ctx) {
		// With a null context the switch keeps its current value, which is true unless init ran
		// before.
		if (ctx == null) {
			return;
		}
		ApplicationInfo appInfo = null;
		PackageManager pm = ctx.getPackageManager();
		try {
			appInfo = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Logging stays on only when the meta-data holds DEBUG set to true. A failed lookup, a
		// missing bundle or a missing key all switch it off, since getBoolean defaults to false
		// here.
		if (appInfo != null && appInfo.metaData != null) {
			debug = appInfo.metaData.getBoolean("DEBUG", false);
		} else {
			debug = false;
		}
	}

	/**
	 * 消息内容重新构造，加上线程id和线程名
	 */
	private static String rebuildMessage(String tag, String msg) {
		Thread current = Thread.currentThread();
		// Example: thread id 1 named main, with tag Foo and message hi, gives 1-main##Foo:hi.
		return current.getId() + "-" + current.getName() + "##" + tag + ":" + msg;
	}

	/**
	 * log打印，在debug下
	 */
	public static void d(String tag, String msg) {
		// Every level method starts with this guard, so nothing reaches Log while debug is false.
		if (!debug) {
			return;
		}
		Log.d(logTag, rebuildMessage(tag, msg));
	}
	
	/**
	 * log打印，在debug下
	 */
	public static void d(String tag, String msg, Throwable tr) {
		if (!debug) {
			return;
		}
		Log.d(logTag, rebuildMessage(tag, msg), tr);
	}

	/**
	 * log打印，在debug下
	 */
	public static void e(String tag, String msg) {
		if (!debug) {
			return;
		}
		Log.e(logTag, rebuildMessage(tag, msg));
	}
	
	/**
	 * log打印，在debug下
	 */
	public static void e(String tag, String msg, Throwable tr) {
		if (!debug) {
			return;
		}
		Log.e(logTag, rebuildMessage(tag, msg), tr);
	}

	/**
	 * log打印，在debug下
	 */
	public static void w(String tag, String msg) {
		if (!debug) {
			return;
		}
		Log.w(logTag, rebuildMessage(tag, msg));
	}
	
	/**
	 * log打印，在debug下
	 */
	public static void w(String tag, String msg, Throwable tr) {
		if (!debug) {
			return;
		}
		Log.w(logTag, rebuildMessage(tag, msg), tr);
	}

	/**
	 * log打印，在debug下
	 */
	public static void i(String tag, String msg) {
		if (!debug) {
			return;
		}
		Log.i(logTag, rebuildMessage(tag, msg));
	}
	

	/**
	 * log打印，在debug下
	 */
	public static void i(String tag, String msg, Throwable tr) {
		if (!debug) {
			return;
		}
		Log.i(logTag, rebuildMessage(tag, msg), tr);
	}

	/**
	 * log打印，在debug下
	 */
	public static void v(String tag, String msg) {
		if (!debug) {
			return;
		}
		Log.v(logTag, rebuildMessage(tag, msg));
	}
	
	/**
	 * log打印，在debug下
	 */
	public static void v(String tag, String msg, Throwable tr) {
		if (!debug) {
			return;
		}
		Log.v(logTag, rebuildMessage(tag, msg), tr);
	}

	/**
	 * 获取log是否开启
	 */
	public static boolean getDebug() {
		return debug;
	}
}
