/*
 * Acts as a relay for WeChat share callbacks. onCreate reads extInfo, picks a target screen from
 * shareMediaType and starts it. If no target is found, it shows a toast and finishes. The
 * firstOpen flag lets the first onStart pass. Any later onStart opens MainActivity and finishes,
 * so the user does not land back on this activity.
 */
package com.belvoro.qidongtushuguan.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.chaoxing.core.DefaultActivity;
import com.chaoxing.share.Constants;
import com.fanzhou.bookstore.document.BookInfo;
import com.fanzhou.bookstore.ui.OpdsBookDetailActivity;
import com.fanzhou.scholarship.ui.BookDetailActivity;
import com.fanzhou.scholarship.ui.JournalDetailActivity;
import com.fanzhou.ui.MainActivity;
import com.fanzhou.ui.WeiXinLoadingActivity;
import com.belvoro.qidongtushuguan.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 处理微信分享传回的数据，跳转到对应的界面
 */
public class WxDataGetActivity extends DefaultActivity {
    public final static String key_p = "&&_&&";
    public final static String RSS_UUID = "id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
    }

    private boolean firstOpen = true;

    @Override
    protected void onStart() {
        super.onStart();
        // For example, onCreate launches a book screen and the first onStart clears the flag. When
        // the user backs out, onStart runs again and redirects to MainActivity.
        if (!firstOpen) {
            Intent intent = new Intent(WxDataGetActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            firstOpen = false;
        }
    }

    /**
     * Expects an "extInfo" extra that is a URI with a shareMediaType query parameter. Without
     * extras nothing is launched and the activity stays open. A missing or non-numeric
     * shareMediaType, or a missing extInfo, shows the failure toast.
     */
    private void getIntentData() {
        Intent fromIntent = getIntent();
        // 获取Bundle
        Bundle data = fromIntent.getExtras();
        if (data != null) {
            String extInfo = data.getString("extInfo");
            Bundle toBundle = new Bundle();
            Intent toIntent = null;
            Uri uri = Uri.parse(extInfo == null ? "" : extInfo);
            int type = -1;
            try {
                // An absent parameter reaches parseInt as null, which throws
                // NumberFormatException, so type stays -1 and no branch matches. For example,
                // shareMediaType=2 selects the journal branch.
                type = Integer.parseInt(uri.getQueryParameter("shareMediaType"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Types 1 and 4 share one implicit intent, resolved by action name, and carry the "id"
            // parameter under key RSS_UUID.
            if (1 == type || 4 == type) {// rss
                toIntent = new Intent(Constants.WxAction.WxGoRssAction);
                toBundle.putString(RSS_UUID, uri.getQueryParameter("id"));
                toIntent.putExtras(toBundle);
            } else if (0 == type) {// 图书
                String d = uri.getQueryParameter("d");
                String dxNumber = uri.getQueryParameter("dxNumber");
                String language = uri.getQueryParameter("languageType");
                Bundle bundle = new Bundle();
                bundle.putCharSequence(BookDetailActivity.D, d);
                bundle.putCharSequence(BookDetailActivity.DX_NUMBER, dxNumber);
                // Only languageType "0" maps to true. Any other value, or an absent one, maps to
                // false.
                bundle.putBoolean(BookDetailActivity.LANGUAGE, "0".equals(language));
                // Books go through WeiXinLoadingActivity, which is told the loading type 1, rather
                // than straight to BookDetailActivity.
                bundle.putInt("_key_WeiXinLoading_type", 1);
                toIntent = new Intent();
                toIntent.putExtras(bundle);
                toIntent.setClass(this, WeiXinLoadingActivity.class);
            } else if (2 == type) {// 期刊
                String d = uri.getQueryParameter("d");
                String dxNumber = uri.getQueryParameter("dxNumber");
                String language = uri.getQueryParameter("languageType");
                Bundle bundle = new Bundle();
                bundle.putCharSequence(JournalDetailActivity.D, d);
                bundle.putCharSequence(JournalDetailActivity.DX_NUMBER, dxNumber);
                bundle.putBoolean("JournalDetailActivity_lanuage_chinese", "0".equals(language));
                // The journal screen gets a from-where marker of 3 and is opened directly, unlike
                // the book path.
                bundle.putInt(JournalDetailActivity.KEY_FROM_WHERE, 3);
                toIntent = new Intent();
                toIntent.putExtras(bundle);
                toIntent.setClass(this, JournalDetailActivity.class);
            }else if(3 == type){
                String strJson = null;
                try {
                    // String.valueOf turns an absent parameter into the text "null", which then
                    // fails to parse as JSON. If the decoded text still starts with "%", it was
                    // encoded twice and is decoded once more, e.g. %257B becomes %7B and then {.
                    strJson = URLDecoder.decode(String.valueOf(uri.getQueryParameter("json")), "utf-8");
                    if(strJson.startsWith("%")){
                        strJson = URLDecoder.decode(strJson, "utf-8");
                    }
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                BookInfo bookInfo = BookInfo.getObjectByJson(strJson);
                // Missing JSON, read as "null", or unparseable JSON leaves toIntent null, which falls
                // through to the failure toast.
                if (bookInfo != null) {
                    toIntent = new Intent(this, OpdsBookDetailActivity.class);
                    toIntent.putExtra("type", 2);
                    toIntent.putExtra("bookInfo", bookInfo);
                }
            }
            // On success this activity is not finished. It stays underneath the target screen
            // until the second onStart redirects it.
            if (toIntent != null) {
                startActivity(toIntent);
            } else {
                Toast.makeText(WxDataGetActivity.this, R.string.loading_failed, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
