package com.fanzhou;

import android.app.Application;

/** The library's Application, which an app extends. */
public class FanZhouRoboApplication extends Application {
}
