package com.fanzhou.ui;

import android.app.Activity;

/** Loads an item shared through WeChat before showing it. */
public class WeiXinLoadingActivity extends Activity {
}
