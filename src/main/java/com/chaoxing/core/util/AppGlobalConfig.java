/*
 * Two mutable static action strings; both stay null until the app assigns them.
 */
package com.chaoxing.core.util;

/** Actions broadcast when the app's activities start and stop. */
public class AppGlobalConfig {
	public static String STARTACTIVITY;
	public static String STOPACTIVITY;
}
