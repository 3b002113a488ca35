/*
 * Thin wrappers over LogUtils at five levels, each with a one-argument form that uses the tag
 * "APP".
 */
package com.landaria.app.util;

import com.blankj.utilcode.util.LogUtils;

public class Logger {
	
	/**
	 * A compile-time constant; setting it to false turns every method here into a no-op.
	 */
	private static final boolean IS_ON = true;
	private static final String DEFAULT_TAG = "APP";

	public static void v(String message) {
		v(DEFAULT_TAG, message);
	}

	public static void v(String tag, String message) {
		if (IS_ON) {
			// The v methods write at error level through LogUtils.e, not at verbose level.
			LogUtils.e(tag, message);
		}
	}

	public static void d(String message) {
		d(DEFAULT_TAG, message);
	}

	public static void d(String tag, String message) {
		if (IS_ON) {
			LogUtils.d(tag, message);
		}
	}

	public static void i(String message) {
		i(DEFAULT_TAG, message);
	}

	public static void i(String tag, String message) {
		if (IS_ON) {
			LogUtils.i(tag, message);
		}
	}

	public static void w(String message) {
		w(DEFAULT_TAG, message);
	}

	public static void w(String tag, String message) {
		if (IS_ON) {
			LogUtils.w(tag, message);
		}
	}

	public static void e(String message) {
		e(DEFAULT_TAG, message);
	}

	public static void e(String tag, String message) {
		if (IS_ON) {
			LogUtils.e(tag, message);
		}
	}
}
