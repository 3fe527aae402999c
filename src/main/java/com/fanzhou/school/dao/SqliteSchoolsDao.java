/*
 * Maps SchoolInfo to and from rows of the schools table through SqliteDao, with id in column 0
 * followed by the eleven named columns in the order given here.
 */
package com.fanzhou.school.dao;

import android.content.Context;
import android.database.Cursor;

import com.fanzhou.school.document.SchoolInfo;

/** The schools table. */
public class SqliteSchoolsDao extends SqliteDao<SchoolInfo> {
	private SqliteSchoolsDao(Context context) {
		super(context, "schools", "name, logo, opac_url, domain, area_id, city_id, pinyin, address, phone, "
				+ "email, sort_order");
	}

	/**
	 * Builds a new dao on every call; all of them share SqliteDao's one connection for the
	 * application.
	 */
	public static SqliteSchoolsDao getInstance(Context context) {
		return new SqliteSchoolsDao(context);
	}

	@Override
	SchoolInfo read(Cursor c) {
		// Column types vary by position: 5 (area_id), 6 (city_id) and 11 (sort_order) are ints,
		// and every other column after id at 0 is a string.
		return new SchoolInfo(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
				c.getInt(5), c.getInt(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10),
				c.getInt(11));
	}

	@Override
	Object[] values(SchoolInfo i) {
		return new Object[] {i.id, i.name, i.logo, i.opacUrl, i.domain, i.areaId, i.cityId, i.pinyin,
				i.address, i.phone, i.email, i.sortOrder};
	}
}
