package com.kt.util;

/**
 * A small stand-in for the com.kt library, which no registry serves: string helpers.
 */
public class StringUtil {

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
