/*
 * A plain mutable holder whose constructor order, id first and then logo before name, matches the
 * positions in which SqliteAreaDao reads and writes the areas table.
 */
package com.fanzhou.school.document;

/** An area and the domains of its library's sites. */
public class AreaInfo {
	public int id;
	public String logo;
	public String name;
	public String domain;
	public String bookDomain;
	public String engDomain;
	public String jourDomain;
	public String npDomain;
	public String qwDomain;
	public String wapDomain;

	/**
	 * Nine of the arguments are Strings, so swapping two of them still compiles and silently
	 * stores values in the wrong columns.
	 */
	public AreaInfo(int id, String logo, String name, String domain, String bookDomain,
			String engDomain, String jourDomain, String npDomain, String qwDomain, String wapDomain) {
		this.id = id;
		this.logo = logo;
		this.name = name;
		this.domain = domain;
		this.bookDomain = bookDomain;
		this.engDomain = engDomain;
		this.jourDomain = jourDomain;
		this.npDomain = npDomain;
		this.qwDomain = qwDomain;
		this.wapDomain = wapDomain;
	}
}
