/*
 * Declares only the keys under which callers put the book's data as intent extras.
 */
package com.fanzhou.scholarship.ui;

import android.app.Activity;

/** Shows a book. */
public class BookDetailActivity extends Activity {
	public static final String D = "d";
	public static final String DX_NUMBER = "dxNumber";
	public static final String LANGUAGE = "language";
}
