/*
 * Holds the WeChat app id, which is null until set, and a fixed intent action that opens the RSS
 * screen.
 */
package com.chaoxing.share;

/** Sharing settings. */
public class Constants {
	public static String APP_ID_WEIXIN;

	public static class WxAction {
		public static final String WxGoRssAction = "com.chaoxing.share.WxGoRssAction";
	}
}
