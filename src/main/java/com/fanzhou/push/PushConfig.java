/*
 * A push on/off flag, false by default, and an activity name that is null until set.
 */
package com.fanzhou.push;

/** Settings of push messages. */
public class PushConfig {
	public static boolean OPEN_PUSH;
	public static String APP_MAIN_ACTIVITY;
}
