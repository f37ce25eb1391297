/*
 * Robolectric tests of the menu screens. The advice screens (ZiXun and its submenus) open a
 * HomeMenuActivity article list, whose rows lead to an Information page with its contacts hidden.
 * ManagerPeople and More rows either open a screen, toast a coming-soon message, or show a dialog;
 * opens and comingSoon check the first two cases. Some rows behave differently after
 * Screens.logInNewUser, and About returns by finishing.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.edu.buy.Sail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** The advice menus, the user menu, the more menu and About. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Before
	public void setUp() {
		Screens.reset();
	}

	/**
	 * Clicks the row and asserts, through Screens.starts, that the next started activity is the
	 * given screen.
	 */
	private static void opens(Activity menu, int row, Class<?> screen) {
		Screens.click(menu, row);
		Screens.starts(menu, screen);
	}

	private static void comingSoon(Activity menu, int... rows) {
		for (int row : rows) {
			// Reset before each click, so that a toast left by the previous row cannot satisfy the
			// assertion for this one.
			ShadowToast.reset();
			Screens.click(menu, row);
			assertEquals("即将上线，随时关注版本升级信息", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void adviceRowsListTheirArticlesAndDetailsHideContacts() {
		Screens.deviceNetwork();
		ZiXun advice = Screens.open(ZiXun.class);
		Screens.click(advice, R.id.mianshi_r3);
		HomeMenuActivity articles = Screens.follow(advice, HomeMenuActivity.class);
		// Article lists load asynchronously; each advice row here yields one article, whose type
		// is the row's topic.
		Screens.waitFor(() -> articles._todoItem.size() == 1 && !articles.pd.isShowing());
		HashMap<String, Object> row = articles._todoItem.get(0);
		assertEquals("面试中如何回答薪资问题", row.get("rr1"));
		assertEquals("职场资讯网", row.get("rr2"));
		assertEquals("面试技巧", ((Sail) row.get("igolego")).getType());
		// Article lists hide the bn3 button, and article details hide the phone and address
		// blocks; texting from an article only toasts that there is no mobile number.
		assertEquals(View.GONE, articles.findViewById(R.id.bn3).getVisibility());

		Screens.pick(articles, R.id.home_l1, 0);
		Information info = Screens.follow(articles, Information.class);
		assertEquals("面试中如何回答薪资问题", Screens.text(info, R.id.in_t9));
		assertEquals(View.GONE, info.findViewById(R.id.infor_tel).getVisibility());
		assertEquals(View.GONE, info.findViewById(R.id.infor_add).getVisibility());
		Screens.click(info, R.id.in_img1);
		assertEquals("该号码不是手机号码", ShadowToast.getTextOfLatestToast());

		// menus, rows and keys are parallel arrays. Each clicked row must set the static
		// ZiXun.zixun_key to its key, and the single article listed must have that key as its
		// type.
		Class<?>[] menus = { Jianli.class, Mianshi.class, Zonghe.class };
		int[] rows = { R.id.jianli_r2, R.id.mianshi_r1, R.id.zonghe_r1 };
		String[] keys = { "简历范文", "面试题库", "今日热点" };
		for (int i = 0; i < menus.length; i++) {
			Activity menu = Screens.open(menus[i].asSubclass(Activity.class));
			Screens.click(menu, rows[i]);
			HomeMenuActivity found = Screens.follow(menu, HomeMenuActivity.class);
			assertEquals(keys[i], ZiXun.zixun_key);
			Screens.waitFor(() -> found._todoItem.size() == 1 && !found.pd.isShowing());
			assertEquals(keys[i], ((Sail) found._todoItem.get(0).get("igolego")).getType());
		}

		// A job search lists no article, though 从实习到部门经理 has the word.
		Soso soso = Screens.open(Soso.class);
		Screens.type(soso, R.id.soso_editText1, "经理");
		Screens.click(soso, R.id.soso_search);
		// Only the 4 job postings containing 经理 are counted; SearchTest.results waits for those 4
		// rows.
		assertEquals("    搜索到4个职位    当前有4个职位", Screens.text(SearchTest.results(soso, 4), R.id.home_t2));
	}

	@Test
	public void userMenuRowsOpenTheirScreens() {
		Screens.deviceNetwork();
		ManagerPeople manager = Screens.open(ManagerPeople.class);
		opens(manager, R.id.manager_r0, Favorites.class);
		opens(manager, R.id.manager_r1, LiuLan.class);
		opens(manager, R.id.manager_r2, TelRecord.class);
		opens(manager, R.id.manager_r3, Mess_record.class);
		opens(manager, R.id.manager_r4, ResumeManager.class);
		opens(manager, R.id.manager_r8, Login.class);
		comingSoon(manager, R.id.manager_r5, R.id.manager_r6, R.id.manager_r7, R.id.manager_r10, R.id.manager_r11);
		// After login, the login row only toasts that a user is already logged in, instead of
		// opening Login.
		Screens.logInNewUser();
		Screens.click(manager, R.id.manager_r8);
		assertEquals("您已登陆用户", ShadowToast.getTextOfLatestToast());

		// The update row shows the change notes first; confirming them leads to the web confirm
		// dialog, and confirming that starts a view of the download address.
		Screens.click(manager, R.id.manager_r9);
		Screens.confirm(Screens.dialog("1. 新增摇一摇查看附近职位\n2. 优化搜索速度"));
		Screens.confirm(Screens.dialog("你确定访问网页吗？"));
		assertEquals(Uri.parse("http://www.jobs.example/download/jobsearch.apk"), Screens.started(manager).getData());

		opens(manager, R.id.manager_r12, About.class);
	}

	@Test
	public void aboutReturns() {
		About about = Screens.open(About.class);
		// The return button finishes About rather than starting another screen.
		Screens.click(about, R.id.about_return);
		assertTrue(about.isFinishing());
	}

	@Test
	public void moreMenuRows() {
		Screens.deviceNetwork();
		More more = Screens.open(More.class);
		opens(more, R.id.more_1, MyLocations.class);
		opens(more, R.id.more_2, Login.class);
		Screens.click(more, R.id.more_3);
		// The third row shows a dialog, while rows 4 to 8 only toast that they are coming soon.
		assertTrue(Screens.dialog("更多精彩敬请期待").isShowing());
		comingSoon(more, R.id.more_4, R.id.more_5, R.id.more_6, R.id.more_7, R.id.more_8);
	}
}
