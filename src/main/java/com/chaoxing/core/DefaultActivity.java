package com.chaoxing.core;

import android.app.Activity;

/** The base of the library's activities. */
public class DefaultActivity extends Activity {
}
