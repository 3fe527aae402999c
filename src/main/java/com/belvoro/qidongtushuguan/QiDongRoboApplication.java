/*
 * Sets this app's global configuration once, in a static initializer that runs when the class
 * loads and so before any instance or onCreate exists. It writes static fields of shared library
 * classes: product identity, storage folders, intent action names, content-provider URIs, feature
 * flags and the login screen. Most values are built from ConstantModule.packageName or
 * ConstantModule.homeFolder, so those two must be assigned before anything that concatenates them.
 * Each derived value is computed at the moment of assignment, so reordering lines changes what
 * they hold.
 */
package com.belvoro.qidongtushuguan;

import android.net.Uri;
import android.os.Environment;

import com.chaoxing.core.util.AppGlobalConfig;
import com.chaoxing.share.Constants;
import com.chaoxing.util.ConstantModule;
import com.chaoxing.util.StatWrapper;
import com.chaoxing.video.util.VideoModuleConfig;
import com.fanzhou.ApplicationConfig;
import com.fanzhou.FanZhouRoboApplication;
import com.fanzhou.push.PushConfig;
import com.fanzhou.scholarship.ScholarshipConfig;
import com.fanzhou.util.ProductConfig;
import com.fanzhou.weibo.WeiboApplicationConfig;

import java.io.File;

public class QiDongRoboApplication extends FanZhouRoboApplication {

	static {
		ProductConfig.productId = 124;
		ProductConfig.clientType = "androidphone";
		ProductConfig.version = "6.2.5";
		ConstantModule.packageName = "com.belvoro.qidongtushuguan";
		// Content-provider authority, e.g. "com.belvoro.qidongtushuguan.dao"; every content URI
		// below is built from it.
		ConstantModule.provider_package_name = ConstantModule.packageName
				+ ".dao";
		// External storage is read at class load. The video folder and the Users root are built
		// from this folder afterwards, for example <external>/chaoxing/qidong/video.
		ConstantModule.homeFolder = new File(Environment
				.getExternalStorageDirectory(), "chaoxing/qidong");
		VideoModuleConfig.videoFolderPath = ConstantModule.homeFolder
				.getAbsolutePath() + "/video";
		ConstantModule.USER_AGENT = "SSREADER/3.9.4.2010_ANDROID_2.6";
		ConstantModule.SS_VER = "android2.2_SSREADER/4.0.0.0001";
		ConstantModule.oneUserDb = true;
		ConstantModule.isAutoRetryDownload = false;
		ConstantModule.isReisterShuCangShow = false;
		Constants.APP_ID_WEIXIN = "YOUR_WEIXIN_APP_ID";
		ConstantModule.ReaderExAction = ConstantModule.packageName
				+ ".reader.ReaderEx";
		ConstantModule.PathRequestActivityAction = ConstantModule.packageName
				+ ".pathserver.PathRequestActivity";
		ConstantModule.BookShelfAction = ConstantModule.packageName
				+ ".bookshelf.BookShelf";
		ConstantModule.HttpServerAction = ConstantModule.packageName
				+ ".HttpAsyncService";
		ConstantModule.BookDownloadManagerAction = ConstantModule.packageName
				+ ".SsreaderBookDownloadManager";
		ConstantModule.BookUploadManagerAction = ConstantModule.packageName
				+ ".SsreaderBookUploadManager";
		ConstantModule.RSSDownloadServiceAction = ConstantModule.packageName
				+ ".logic.RssDownloadService";
		// This copies BookShelfAction's value as it stands now, so it must stay after that
		// assignment; a later change to BookShelfAction does not carry over.
		ConstantModule.HostActivityAction = ConstantModule.BookShelfAction;
		ConstantModule.BooksProviderModel_ALL_BOOKS_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/books");
		ConstantModule.BooksProviderModel_BOOK_BY_ID_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/book/");
		ConstantModule.BooksProviderModel_BOOK_BY_PATH_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/bookpath");
		ConstantModule.BooksProviderModel_BOOK_BY_MD5_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/book/md5/");
		ConstantModule.ShlefProviderModel_ALL_BOOKS_URI_S = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/shelf/simple/books");

		ConstantModule.ShlefProviderModel_BOOK_BY_ID_URI_S = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/shelf/simple/book/");
		ConstantModule.ShlefProviderModel_ALL_BOOKS_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/shelf/books");

		ConstantModule.ShlefProviderModel_BOOK_BY_ID_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/shelf/book/");
		ConstantModule.USER_ROOT_DIR = ConstantModule.homeFolder
				.getAbsolutePath() + "/Users/";

		ApplicationConfig.isUpdateVersion = true;
		ApplicationConfig.isVisibleHomeButton = false;
		ApplicationConfig.isVisibleAbout = true;
		ApplicationConfig.isShowNewsNavigationActivity = false;
		ApplicationConfig.isVisibleContactUsWeibo = false;
		ApplicationConfig.isVisibleContactUsEmail = true;
		ApplicationConfig.isVisibleContactUsAddress = false;
		ApplicationConfig.isUpdateVersionInFanzhou = false;
		ApplicationConfig.loadNextPageAction = ConstantModule.packageName
				+ ".loadNextPageAction";
		ApplicationConfig.notifyDataAction = ConstantModule.packageName
				+ ".notifyDataAction";

		ScholarshipConfig.isAddResourceToFavorite = true;
		ScholarshipConfig.titledWebviewerAction = ConstantModule.packageName
				+ ".WebAppViewer";

		PushConfig.OPEN_PUSH = true;
		PushConfig.APP_MAIN_ACTIVITY = "com.fanzhou.ui.MainActivity";

		ApplicationConfig.LoginAction = ConstantModule.packageName
				+ ".ui.QiDongLoginActivity";

		StatWrapper.proxy = StatWrapper.class;
		AppGlobalConfig.STARTACTIVITY = ConstantModule.packageName
				+ ".startactivity";
		AppGlobalConfig.STOPACTIVITY = ConstantModule.packageName
				+ ".stopactivity";
		// The package name is appended as the apkid query value. The base string already ends in
		// "apkid=", so no separator is added.
		WeiboApplicationConfig.APP_DOWNLOAD_URL = "http://mc.m.library.example/apis/other/apk.jspx?apkid="
				+ ConstantModule.packageName;
	}

	@Override
	public void onCreate() {
		// Only delegates, because every setting above is already in place by the time the instance
		// exists.
		super.onCreate();
	}

}
