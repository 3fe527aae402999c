/*
 * Robolectric tests of the app built on the library. They check that start-up fills ConstantModule
 * from the package, that the launcher's splash seeds one school and one area, and that the login
 * action opens a login screen that closes cancelled. Activities are started the way Android
 * resolves intents, so the manifest's filters and launcher entry are checked as well. The two dao
 * fields share the test application's school.db with the code under test.
 */
package com.belvoro.qidongtushuguan.ui;

import static android.content.pm.PackageManager.MATCH_DEFAULT_ONLY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Button;

import com.belvoro.qidongtushuguan.QiDongRoboApplication;
import com.belvoro.qidongtushuguan.R;
import com.fanzhou.ApplicationConfig;
import com.chaoxing.util.ConstantModule;
import com.chaoxing.video.util.VideoModuleConfig;
import com.fanzhou.school.dao.SqliteAreaDao;
import com.fanzhou.school.dao.SqliteSchoolsDao;
import com.fanzhou.school.document.AreaInfo;
import com.fanzhou.school.document.SchoolInfo;
import com.fanzhou.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * The fields are built for each test instance, so both daos open school.db on this test's
	 * application.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	private final SqliteSchoolsDao schools = SqliteSchoolsDao.getInstance(app);
	private final SqliteAreaDao areas = SqliteAreaDao.getInstance(app);

	/** Starts the activity that the package manager resolves the intent to, as Android does. */
	private Activity start(Intent intent) throws ClassNotFoundException {
		// Resolves the intent the way the system does, picking the activity whose manifest filter
		// matches, then loads that class by name. setup() drives it through create, start and
		// resume, so onCreate side effects have happened by the time it returns. A null resolve
		// throws here and fails the test.
		String name = app.getPackageManager().resolveActivity(intent, MATCH_DEFAULT_ONLY).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
	}

	private Activity launch() throws ClassNotFoundException {
		// Uses the package's launcher intent, so this checks which activity the manifest marks as
		// the entry point, here the splash subclass.
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/**
	 * Shared check for both ways of closing login: finishing, a cancelled result, and the exact
	 * enter and exit animations passed to the pending transition.
	 */
	private static void assertClosedCancelled(Activity login) {
		assertTrue(login.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
		assertEquals(R.anim.scale_in_left, shadowOf(login).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.slide_out_right, shadowOf(login).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void appStartBuildsPathsAndUrisFromThePackage() {
		assertTrue(app instanceof QiDongRoboApplication);
		assertEquals("content://com.belvoro.qidongtushuguan.dao/book/md5/",
				ConstantModule.BooksProviderModel_BOOK_BY_MD5_URI.toString());
		assertEquals(ConstantModule.BookShelfAction, ConstantModule.HostActivityAction);
		// Set at class load, by whichever test ran first.
		String home = ConstantModule.homeFolder.getPath();
		// The path must end in the external storage folder's own name followed by chaoxing/qidong;
		// for example, a storage folder named s gives a path ending /s/chaoxing/qidong.
		assertTrue(home.endsWith("/" + Environment.getExternalStorageDirectory().getName() + "/chaoxing/qidong"));
		assertTrue(ConstantModule.USER_ROOT_DIR.startsWith(home));
		assertTrue(VideoModuleConfig.videoFolderPath.startsWith(home));
	}

	@Test
	public void firstLaunchSeedsSchoolAndAreaThenOpensMain() throws Exception {
		// Launch resolves to the splash, which seeds the rows, starts MainActivity and finishes,
		// all within setup().
		Activity logo = launch();
		assertEquals(MainActivity.class.getName(),
				shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
		assertTrue(logo.isFinishing());
		SchoolInfo school = schools.get(1240);
		assertEquals("http://m.library.example", school.logo);
		assertEquals(3206, school.cityId);
		// Follows the school's areaId to the area row, so the seeded school and area must be
		// linked.
		assertEquals("mc.m.library.example", areas.get(school.areaId).wapDomain);
	}

	@Test
	public void launchKeepsRowsWhenBothArePresent() throws Exception {
		// Both ids exist before launch, so the seeding must leave both rows untouched.
		schools.insertOrUpdate(new SchoolInfo(1240, "changed", "", "", "", 2124, 3206, "", "", "", "", 0));
		areas.insertOrUpdate(new AreaInfo(2124, "", "changed", "", "", "", "", "", "", ""));
		launch();
		assertEquals("changed", schools.get(1240).name);
		assertEquals("changed", areas.get(2124).name);
	}

	@Test
	public void launchRewritesBothWhenOnlyOneIsPresent() throws Exception {
		schools.insertOrUpdate(new SchoolInfo(1240, "changed", "", "", "", 2124, 3206, "", "", "", "", 0));
		// Only the school row exists, so launch rewrites both rows and the changed school name is
		// lost.
		launch();
		assertEquals("QiDong Library", schools.get(1240).name);
		assertEquals("QiDong Library", areas.get(2124).name);
	}

	@Test
	public void schoolAndAreaInfoFollowTheSavedIds() throws Exception {
		QiDongLogoActivity logo = (QiDongLogoActivity) launch();
		// Before anything is saved in login_info, both lookups give null.
		assertNull(logo.getSchoolInfo());
		assertNull(logo.getAreaInfo());
		// After this commit the same activity returns the seeded rows without a relaunch, so the
		// lookups read the saved ids on every call.
		app.getSharedPreferences("login_info", Context.MODE_PRIVATE).edit()
				.putInt("schoolId", 1240).putInt("areaId", 2124).commit();
		assertEquals("QiDong Library", logo.getSchoolInfo().name);
		assertEquals("m.library.example", logo.getAreaInfo().domain);
	}

	@Test
	public void loginActionOpensLoginAndItsBackButtonClosesIt() throws Exception {
		// Opens by action string rather than by class, so the manifest must map LoginAction to the
		// app's login subclass.
		Activity login = start(new Intent(ApplicationConfig.LoginAction));
		assertTrue(login instanceof QiDongLoginActivity);
		// The id is the library's R.id.btnBack, the one LoginActivity wires up, while the text
		// comes from the app's resources.
		Button back = login.findViewById(com.fanzhou.R.id.btnBack);
		assertEquals("Back", back.getText().toString());
		// The click goes through onBackBtnPressed(), which must close with the same result and
		// animations as the system back key.
		back.performClick();
		assertClosedCancelled(login);
	}

	@Test
	public void backKeyClosesLogin() throws Exception {
		Activity login = start(new Intent(ApplicationConfig.LoginAction));
		// System back goes through onBackPressed rather than the button, yet it must close the
		// activity in exactly the same way.
		login.onBackPressed();
		assertClosedCancelled(login);
	}
}
