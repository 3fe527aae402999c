/*
 * Calls updateSchools() synchronously inside onCreate, then starts MainActivity and finishes.
 * Whatever a subclass does in the update is therefore complete before the home screen is started.
 */
package com.fanzhou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The splash screen: brings the school list up to date, then opens the home screen. */
public abstract class Logo extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateSchools();
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	protected abstract void updateSchools();
}
