/*
 * Tests the start screen and navigation. The MainActivity tab host must hold five tabs, each
 * tagged and labelled the same and each pointing at its screen class, with 首页 selected. The shared
 * options menu must open YaoYao or ask to quit, and the back key on YaoYao must be consumed and
 * ask to quit.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.TabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launch, the options menu and back. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Before
	public void setUp() {
		Screens.reset();
	}

	@Test
	public void startScreenHasTheFiveTabs() {
		TabHost host = Screens.open(MainActivity.class).getTabHost();
		String[] labels = { "首页", "搜索", "资讯", "用户管理", "更多" };
		Class<?>[] screens = { YaoYao.class, Soso.class, ZiXun.class, ManagerPeople.class, More.class };
		// labels and screens are parallel arrays: the tab at index i must have labels[i] as both
		// its tag and its indicator, and screens[i] as its content.
		for (int i = 0; i < labels.length; i++) {
			TabHost.TabSpec spec = shadowOf(host).getSpecByTag(labels[i]);
			assertEquals(labels[i], shadowOf(spec).getIndicatorLabel());
			assertEquals(screens[i].getName(),
					shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
		assertEquals("首页", shadowOf(host).getCurrentTabSpec().getTag());
	}

	@Test
	public void menuOpensHomeOrAsksToQuitAndBackOnHomeAsksToQuit() {
		Soso soso = Screens.open(Soso.class);
		// The menu items are identified by MainMenuActivity constants, so any screen built on that
		// class, such as Soso here, gets the same items.
		shadowOf(soso).clickMenuItem(MainMenuActivity.Main);
		Screens.follow(soso, YaoYao.class);
		shadowOf(soso).clickMenuItem(MainMenuActivity.quit);
		assertTrue(Screens.dialog("是否退出程序?").isShowing());

		YaoYao home = Screens.open(YaoYao.class);
		// onKeyDown must return true, meaning back is consumed and the dialog shown instead. That
		// dialog's text has no question mark, unlike the quit dialog opened from the menu.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(Screens.dialog("是否退出程序").isShowing());
	}
}
