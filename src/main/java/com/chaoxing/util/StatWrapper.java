/*
 * One mutable static Class reference, which stays null until some code assigns it.
 */
package com.chaoxing.util;

/** Usage statistics. */
public class StatWrapper {
	public static Class<?> proxy;
}
