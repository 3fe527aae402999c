/*
 * One mutable static download-link string, null until the app sets it.
 */
package com.fanzhou.weibo;

/** Settings of sharing to weibo. */
public class WeiboApplicationConfig {
	public static String APP_DOWNLOAD_URL;
}
