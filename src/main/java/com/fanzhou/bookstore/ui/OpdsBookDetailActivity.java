package com.fanzhou.bookstore.ui;

import android.app.Activity;

/** Shows a bookstore book, handed in as the "bookInfo" extra. */
public class OpdsBookDetailActivity extends Activity {
}
