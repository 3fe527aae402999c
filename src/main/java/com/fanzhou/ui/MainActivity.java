package com.fanzhou.ui;

import android.app.Activity;

/** The library's home screen. */
public class MainActivity extends Activity {
}
