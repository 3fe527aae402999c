/*
 * A favorites flag, false by default, and an action string that is null until set.
 */
package com.fanzhou.scholarship;

/** Settings of the scholarship (search) module. */
public class ScholarshipConfig {
	public static boolean isAddResourceToFavorite;
	public static String titledWebviewerAction;
}
