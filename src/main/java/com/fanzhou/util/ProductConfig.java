/*
 * Three mutable static product values, zero or null until the app sets them.
 */
package com.fanzhou.util;

/** The product, set by the app. */
public class ProductConfig {
	public static int productId;
	public static String clientType;
	public static String version;
}
