/*
 * A plain mutable holder that mirrors a schools row by position; areaId refers to an AreaInfo id
 * in the areas table.
 */
package com.fanzhou.school.document;

/** A school (library) that the user can log in to. */
public class SchoolInfo {
	public int id;
	public String name;
	public String logo;
	public String opacUrl;
	public String domain;
	public int areaId;
	public int cityId;
	public String pinyin;
	public String address;
	public String phone;
	public String email;
	public int sortOrder;

	/**
	 * Argument order must match SqliteSchoolsDao.read(): name comes before logo, and the ints
	 * areaId, cityId and sortOrder sit at fixed positions.
	 */
	public SchoolInfo(int id, String name, String logo, String opacUrl, String domain, int areaId,
			int cityId, String pinyin, String address, String phone, String email, int sortOrder) {
		this.id = id;
		this.name = name;
		this.logo = logo;
		this.opacUrl = opacUrl;
		this.domain = domain;
		this.areaId = areaId;
		this.cityId = cityId;
		this.pinyin = pinyin;
		this.address = address;
		this.phone = phone;
		this.email = email;
		this.sortOrder = sortOrder;
	}
}
