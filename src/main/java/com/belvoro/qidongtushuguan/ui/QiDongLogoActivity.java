/*
 * Splash activity that makes sure this library's school and area records exist in local storage,
 * building them from string resources and fixed domains. updateSchools overrides a base hook and
 * stores both DAO singletons in fields. insertSchoolInfo reads those fields, so it can run only
 * after updateSchools has set them. getAreaInfo and getSchoolInfo look up whichever ids are saved
 * in the login info, not the resource ids.
 */
package com.belvoro.qidongtushuguan.ui;

import android.os.Bundle;

import com.fanzhou.school.SaveLoginInfo;
import com.fanzhou.school.dao.SqliteAreaDao;
import com.fanzhou.school.dao.SqliteSchoolsDao;
import com.fanzhou.school.document.AreaInfo;
import com.fanzhou.school.document.SchoolInfo;
import com.fanzhou.ui.Logo;
import com.belvoro.qidongtushuguan.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class QiDongLogoActivity extends Logo {
	private SqliteSchoolsDao schoolsDao;
	private SqliteAreaDao areaDao;
	private String LOGO = "", OPACURL = "", URL = "";
	private String DOMAIN = "m.library.example", BOOK_DOMAIN = "book.m.library.example",
			ENG_DOMAIN = "eng.m.library.example", JOUR_DOMAIN = "jour.m.library.example",
			NP_DOMAIN = "newspaper.m.library.example", QW_DOMAIN = "qw.m.library.example",
			WAP_DOMAIN = "mc.m.library.example";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	protected AreaInfo getAreaInfo() {
		return SqliteAreaDao.getInstance(this).get(SaveLoginInfo.getAreaId(this));
	}

	protected SchoolInfo getSchoolInfo() {
		return SqliteSchoolsDao.getInstance(this).get(SaveLoginInfo.getSchoolId(this));
	}

	@Override
	protected void updateSchools() {
		schoolsDao = SqliteSchoolsDao.getInstance(getApplicationContext());
		areaDao = SqliteAreaDao.getInstance(getApplicationContext());
		// The method returns early only when both records exist. If either one is missing,
		// insertSchoolInfo rewrites both through insertOrUpdate. Resource ids that are not numeric
		// make parseInt throw NumberFormatException.
		if (schoolsDao.exist(Integer.parseInt(getResources().getString(
				R.string.school_id)))
				&& areaDao.exist(Integer.parseInt(getResources().getString(
						R.string.area_id))))
			return;
		insertSchoolInfo();
	}

	private void insertSchoolInfo() {
		String domainString = null;
		try {
			// If encoding fails, the exception is only printed and domainString stays null, and
			// that null is passed into SchoolInfo.
			domainString = URLEncoder.encode(URL, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		SchoolInfo schoolInfo = new SchoolInfo(
				Integer.parseInt(getResources().getString(R.string.school_id)),
				getResources().getString(R.string.schoole_name),
				"http://" + DOMAIN + LOGO, OPACURL, domainString,
				Integer.parseInt(getResources().getString(R.string.area_id)),
				Integer.parseInt(getResources().getString(R.string.city_id)),
				"", "", "", "", 0);
		schoolsDao.insertOrUpdate(schoolInfo);
		AreaInfo areaInfo = new AreaInfo(Integer.parseInt(getResources()
				.getString(R.string.area_id)), LOGO, getResources().getString(
				R.string.app_title), DOMAIN, BOOK_DOMAIN, ENG_DOMAIN,
				JOUR_DOMAIN, NP_DOMAIN, QW_DOMAIN, WAP_DOMAIN);
		// The area record reuses the same area_id resource as the school record, which keeps the
		// two linked.
		areaDao.insertOrUpdate(areaInfo);
	}

}
