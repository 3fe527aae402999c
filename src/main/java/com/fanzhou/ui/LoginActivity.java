/*
 * Inflates the login layout and wires its back button to onBackBtnPressed(), which only finishes.
 * The method is public, so a subclass can override it to set a result or a transition before
 * closing.
 */
package com.fanzhou.ui;

import android.os.Bundle;

import com.chaoxing.core.DefaultActivity;
import com.fanzhou.R;

/** The login screen; its on-screen back button calls onBackBtnPressed(). */
public class LoginActivity extends DefaultActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		findViewById(R.id.btnBack).setOnClickListener(v -> onBackBtnPressed());
	}

	public void onBackBtnPressed() {
		finish();
	}
}
