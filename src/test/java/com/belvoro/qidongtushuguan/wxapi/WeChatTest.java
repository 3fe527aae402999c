/*
 * Robolectric tests of the share-link round trip. WXEntryActivity stands in for WeChat's callback
 * and starts WxDataGetActivity with the message's extInfo, and that activity reads shareMediaType
 * and the other query parameters from the link to choose a screen. Type 0 opens the loading screen
 * for a book, 1 and 4 the RSS action, 2 journal detail, and 3 bookstore detail from JSON; any
 * other link toasts a failure and finishes. After the user leaves the opened screen and comes
 * back, the router opens MainActivity.
 */
package com.belvoro.qidongtushuguan.wxapi;

import static android.content.pm.PackageManager.MATCH_DEFAULT_ONLY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chaoxing.share.Constants;
import com.fanzhou.bookstore.document.BookInfo;
import com.fanzhou.scholarship.ui.BookDetailActivity;
import com.fanzhou.scholarship.ui.JournalDetailActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
	/**
	 * Every shared link the tests build is this prefix followed by a query, for example LINK +
	 * "shareMediaType=2&d=D2".
	 */
	private static final String LINK = "http://m.library.example/share?";
	/**
	 * Kept as a field so a test can drive the router's lifecycle and check it after route()
	 * returns.
	 */
	private ActivityController<WxDataGetActivity> router;

	/** Plays WeChat's part: calls WXEntryActivity back with a message of this app. */
	private static Intent callBack(String extInfo) {
		// Builds the entry activity without any WeChat intent, then calls onReq directly, as the
		// SDK would after handleIntent.
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		// The file path is null; only extInfo matters to the callback.
		req.message = new WXMediaMessage(new WXAppExtendObject(extInfo, (String) null));
		entry.onReq(req);
		assertTrue(entry.isFinishing());
		return shadowOf(entry).getNextStartedActivity();
	}

	/** Opens the activity that the callback started, and gives what it starts in turn. */
	private Intent route(String query) {
		// A null query gives a null extInfo rather than LINK alone, which covers a message that
		// carries no link at all.
		router = Robolectric.buildActivity(WxDataGetActivity.class, callBack(query == null ? null : LINK + query)).setup();
		// Returns null when the router started nothing, as in the failure cases.
		return shadowOf(router.get()).getNextStartedActivity();
	}

	private static String screen(Intent intent) {
		// Keeps only the simple class name, because the greedy .* consumes everything through the
		// last dot; for example, com.fanzhou.ui.WeiXinLoadingActivity becomes
		// WeiXinLoadingActivity.
		return intent.getComponent().getClassName().replaceAll(".*\\.", "");
	}

	@Test
	public void callbackHandsExtInfoToWxDataGet() {
		Intent intent = callBack(LINK);
		assertEquals("WxDataGetActivity", screen(intent));
		assertEquals(LINK, intent.getStringExtra("extInfo"));
	}

	@Test
	public void bookOpensWeiXinLoading() {
		// languageType=0 sets LANGUAGE to true, while a link without languageType sets it to
		// false, as the last assertion checks.
		Intent intent = route("shareMediaType=0&d=D1&languageType=0");
		assertEquals("WeiXinLoadingActivity", screen(intent));
		assertEquals("D1", intent.getCharSequenceExtra(BookDetailActivity.D));
		assertTrue(intent.getBooleanExtra(BookDetailActivity.LANGUAGE, false));
		assertEquals(1, intent.getIntExtra("_key_WeiXinLoading_type", 0));
		assertFalse(route("shareMediaType=0").getBooleanExtra(BookDetailActivity.LANGUAGE, true));
	}

	@Test
	public void rssOpensTheRssScreen() {
		// Types 1 and 4 both send the id as RSS_UUID on the RSS action.
		for (String type : new String[] {"1", "4"}) {
			Intent intent = route("shareMediaType=" + type + "&id=R9");
			assertEquals(Constants.WxAction.WxGoRssAction, intent.getAction());
			assertEquals("R9", intent.getStringExtra(WxDataGetActivity.RSS_UUID));
			// The intent names no class, so the manifest must resolve the action to
			// WeiXinLoadingActivity.
			assertEquals("com.fanzhou.ui.WeiXinLoadingActivity", RuntimeEnvironment.getApplication()
					.getPackageManager().resolveActivity(intent, MATCH_DEFAULT_ONLY).activityInfo.name);
		}
	}

	@Test
	public void journalOpensJournalDetail() {
		Intent intent = route("shareMediaType=2&d=D2");
		assertEquals("JournalDetailActivity", screen(intent));
		assertEquals("D2", intent.getCharSequenceExtra(JournalDetailActivity.D));
		// A journal link sends this flag as false and fromWhere as 3.
		assertFalse(intent.getBooleanExtra("JournalDetailActivity_lanuage_chinese", true));
		assertEquals(3, intent.getIntExtra(JournalDetailActivity.KEY_FROM_WHERE, 0));
	}

	@Test
	public void bookInfoJsonEncodedOnceOrTwiceOpensOpdsDetail() throws Exception {
		// The JSON is URL-encoded once, and the loop also tries it encoded twice. route() encodes
		// the result yet again for the query, so "{" arrives as %257B or %25257B and
		// WxDataGetActivity must decode until JSON remains.
		String json = URLEncoder.encode("{\"author\":\"A\"}", "utf-8");
		for (String encoded : new String[] {json, URLEncoder.encode(json, "utf-8")}) {
			Intent intent = route("shareMediaType=3&json=" + URLEncoder.encode(encoded, "utf-8"));
			assertEquals("OpdsBookDetailActivity", screen(intent));
			assertEquals(2, intent.getIntExtra("type", 0));
			assertEquals("A", ((BookInfo) intent.getSerializableExtra("bookInfo")).author);
		}
	}

	@Test
	public void unknownOrMissingTypeOrBadJsonToastsAndFinishes() {
		// The cases are an unknown type 9, type 3 with text that is not JSON, type 3 without json,
		// an empty query, and no link at all.
		for (String query : new String[] {"shareMediaType=9", "shareMediaType=3&json=not+json", "shareMediaType=3", "", null}) {
			assertNull(route(query));
			assertEquals("Loading failed", ShadowToast.getTextOfLatestToast());
			// Every failure closes the router as well as toasting.
			assertTrue(router.get().isFinishing());
		}
	}

	@Test
	public void noExtrasStartsNothingAndStaysOpen() {
		// Started with no extras, the router does nothing and stays open, unlike the null-link
		// case, whose extInfo extra is present but null and causes a toast.
		WxDataGetActivity activity = Robolectric.buildActivity(WxDataGetActivity.class).setup().get();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void comingBackOpensMainAndFinishes() {
		route("shareMediaType=1&id=R9");
		// pause, stop and restart mimic leaving the opened screen and returning to the router,
		// which must then open MainActivity and finish.
		router.pause().stop().restart();
		assertEquals("MainActivity", screen(shadowOf(router.get()).getNextStartedActivity()));
		assertTrue(router.get().isFinishing());
	}
}
