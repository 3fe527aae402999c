/*
 * Maps AreaInfo to and from rows of the areas table through SqliteDao, with id in column 0 and the
 * nine named columns after it.
 */
package com.fanzhou.school.dao;

import android.content.Context;
import android.database.Cursor;

import com.fanzhou.school.document.AreaInfo;

/** The areas table. */
public class SqliteAreaDao extends SqliteDao<AreaInfo> {
	private SqliteAreaDao(Context context) {
		super(context, "areas", "logo, name, domain, book_domain, eng_domain, jour_domain, np_domain, "
				+ "qw_domain, wap_domain");
	}

	/**
	 * Builds a new dao on every call, but all daos made from one application share SqliteDao's
	 * single connection.
	 */
	public static SqliteAreaDao getInstance(Context context) {
		return new SqliteAreaDao(context);
	}

	@Override
	AreaInfo read(Cursor c) {
		// Indexes follow the table's column order, where 0 is id, 1 is logo and so on through 9,
		// wap_domain. values() must keep the same order because REPLACE fills the columns by
		// position.
		return new AreaInfo(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
				c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9));
	}

	@Override
	Object[] values(AreaInfo i) {
		return new Object[] {i.id, i.logo, i.name, i.domain, i.bookDomain, i.engDomain, i.jourDomain,
				i.npDomain, i.qwDomain, i.wapDomain};
	}
}
