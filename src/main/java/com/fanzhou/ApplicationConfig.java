/*
 * Mutable static flags and action strings, all false or null until the app sets them at start-up.
 * The tests use LoginAction as a bare intent action and expect the manifest to resolve it to the
 * app's login activity.
 */
package com.fanzhou;

/** What the library shows and its actions, set by the app. */
public class ApplicationConfig {
	public static boolean isUpdateVersion;
	public static boolean isVisibleHomeButton;
	public static boolean isVisibleAbout;
	public static boolean isShowNewsNavigationActivity;
	public static boolean isVisibleContactUsWeibo;
	public static boolean isVisibleContactUsEmail;
	public static boolean isVisibleContactUsAddress;
	public static boolean isUpdateVersionInFanzhou;
	public static String loadNextPageAction;
	public static String notifyDataAction;
	public static String LoginAction;
}
