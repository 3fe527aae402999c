/*
 * Reads the two ids from the private login_info preferences and returns -1 when an id was never
 * saved; it never writes them. Each call reads the preferences again, so a later commit is seen at
 * once.
 */
package com.fanzhou.school;

import android.content.Context;

/** The ids of the user's school and area, kept in shared preferences. */
public class SaveLoginInfo {
	private static final String PREFERENCES = "login_info";

	public static int getSchoolId(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt("schoolId", -1);
	}

	public static int getAreaId(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt("areaId", -1);
	}
}
