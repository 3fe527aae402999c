/*
 * Login screen that finishes with a left-scale/right-slide transition and returns RESULT_CANCELED,
 * whether the system back key or the on-screen back button is used.
 */
package com.belvoro.qidongtushuguan.ui;

import android.app.Activity;

import com.fanzhou.ui.LoginActivity;
import com.belvoro.qidongtushuguan.R;

public class QiDongLoginActivity extends LoginActivity {
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.scale_in_left, R.anim.slide_out_right);
		setResult(Activity.RESULT_CANCELED);
	}

	@Override
	public void onBackBtnPressed() {
		finish();
		overridePendingTransition(R.anim.scale_in_left, R.anim.slide_out_right);
		setResult(Activity.RESULT_CANCELED);
	}
}
