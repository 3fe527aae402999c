/*
 * Declares only extra keys; WeChatTest expects fromWhere to be 3 when a shared journal opens this
 * screen.
 */
package com.fanzhou.scholarship.ui;

import android.app.Activity;

/** Shows a journal article. */
public class JournalDetailActivity extends Activity {
	public static final String D = "d";
	public static final String DX_NUMBER = "dxNumber";
	public static final String KEY_FROM_WHERE = "fromWhere";
}
