/*
 * Every field is static and has no initial value, so each reference is null and each flag false
 * until the app's start-up code assigns it, and readers must run after that. WXEntryActivity2
 * builds a class name from packageName. The app's tests expect the book URIs to be built from the
 * package name, homeFolder to sit under external storage, USER_ROOT_DIR to start with homeFolder,
 * and HostActivityAction to equal BookShelfAction.
 */
package com.chaoxing.util;

import android.net.Uri;

import java.io.File;

/** The app's package, folders, actions and URIs, set by the app. */
public class ConstantModule {
	/**
	 * This is the prefix of the class that WXEntryActivity2 starts. For example, a package p gives
	 * p.wxapi.WxDataGetActivity.
	 */
	public static String packageName;
	public static String provider_package_name;
	public static File homeFolder;
	public static String USER_ROOT_DIR;
	public static String USER_AGENT;
	public static String SS_VER;
	public static boolean oneUserDb;
	public static boolean isAutoRetryDownload;
	public static boolean isReisterShuCangShow;
	public static String ReaderExAction;
	public static String PathRequestActivityAction;
	public static String BookShelfAction;
	public static String HttpServerAction;
	public static String BookDownloadManagerAction;
	public static String BookUploadManagerAction;
	public static String RSSDownloadServiceAction;
	public static String HostActivityAction;
	public static Uri BooksProviderModel_ALL_BOOKS_URI;
	public static Uri BooksProviderModel_BOOK_BY_ID_URI;
	public static Uri BooksProviderModel_BOOK_BY_PATH_URI;
	public static Uri BooksProviderModel_BOOK_BY_MD5_URI;
	public static Uri ShlefProviderModel_ALL_BOOKS_URI_S;
	public static Uri ShlefProviderModel_BOOK_BY_ID_URI_S;
	public static Uri ShlefProviderModel_ALL_BOOKS_URI;
	public static Uri ShlefProviderModel_BOOK_BY_ID_URI;
}
