/*
 * Parses a book from JSON text into title and author. The class is Serializable so it can travel
 * as an Intent extra, and WeChatTest reads it back from the bookInfo extra.
 */
package com.fanzhou.bookstore.document;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** A bookstore book, as shared in JSON. */
public class BookInfo implements Serializable {
	public String title;
	public String author;

	/** The book in a JSON object's "title" and "author", or null when the text is no JSON object. */
	public static BookInfo getObjectByJson(String json) {
		try {
			JSONObject object = new JSONObject(json);
			BookInfo bookInfo = new BookInfo();
			// optString gives an empty string rather than null for a missing key, so
			// {"author":"A"} yields an empty title and author A.
			bookInfo.title = object.optString("title");
			bookInfo.author = object.optString("author");
			return bookInfo;
		} catch (JSONException e) {
			return null;
		}
	}
}
