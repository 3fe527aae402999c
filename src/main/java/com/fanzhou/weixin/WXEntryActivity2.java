/*
 * onCreate hands the launching intent to the WeChat SDK, which calls back onReq or onResp on this
 * activity. Only a ShowMessageFromWX request starts anything; any other request leaves the
 * activity open, and every response just closes it.
 */
package com.fanzhou.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chaoxing.share.Constants;
import com.chaoxing.util.ConstantModule;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback: a message of this app tapped in WeChat opens the app's WxDataGetActivity with
 * the message's extInfo.
 */
public class WXEntryActivity2 extends Activity implements IWXAPIEventHandler {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the app id from Constants, so the app must set it before WeChat calls in.
		WXAPIFactory.createWXAPI(this, Constants.APP_ID_WEIXIN).handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		if (req instanceof ShowMessageFromWX.Req) {
			WXAppExtendObject object = (WXAppExtendObject) ((ShowMessageFromWX.Req) req).message.mediaObject;
			Intent intent = new Intent();
			// The target is named by string, so it resolves inside the app's package. For example,
			// packageName p gives p.wxapi.WxDataGetActivity.
			intent.setClassName(this, ConstantModule.packageName + ".wxapi.WxDataGetActivity");
			// extInfo is passed on unchanged, null included, and the started activity decides what
			// it means.
			intent.putExtra("extInfo", object.extInfo);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		finish();
	}
}
