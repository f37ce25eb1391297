/*
 * Runs many searches in one test, ordered so that a static left by one search would change the
 * next: filter then keyword, filter then shake, a shake's filter then another shake and advice,
 * the tiles in turn, history after advice, paging across list and map, and salary ranges.
 * Controllers for the search tab and the filter screen are kept so they can be paused and resumed,
 * which is how a return to them makes them reread state. Counts and header texts depend on what
 * the job server returns for each query.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.edu.buy.Sail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Keyword search, quick tiles, filter, list, map, advice and shake one after another: what one search leaves behind changes no later one. */
@RunWith(RobolectricTestRunner.class)
public class SearchStateTest {
	@Before
	public void setUp() {
		Screens.reset();
	}

	/**
	 * Searches from the filter in list mode (1) and waits for the list to load.
	 */
	private static LieBiao list(ActivityController<OrderBy> filter) {
		return Screens.search(filter.get(), 1, LieBiao.class);
	}

	@Test
	public void eachSearchGoesByWhatItsOwnScreenSets() {
		ActivityController<Soso> tab = Robolectric.buildActivity(Soso.class).setup();
		Soso soso = tab.get();
		Screens.click(soso, R.id.soso_shaixuan);
		ActivityController<OrderBy> filter = Robolectric.buildActivity(OrderBy.class, Screens.started(soso)).setup();
		// Position 2 of the address list, which gives five postings in the filtered list.
		Screens.choose(filter, R.id.or_x3, XuanZeAddress.class, 0, 2);
		assertEquals(5, list(filter)._todoItem.size());
		// Resumes the tab as a return to it would, before typing a keyword.
		tab.pause().resume();
		Screens.type(soso, R.id.soso_editText1, "销售");
		Screens.click(soso, R.id.soso_search);
		HomeMenuActivity typed = SearchTest.results(soso, 5);
		// Ten results for 销售 show the keyword search did not take the city picked in the filter.
		assertEquals("    搜索到10个职位    当前有5个职位", Screens.text(typed, R.id.home_t2));
		Screens.pick(typed, R.id.home_l1, 0);
		Screens.starts(typed, Information.class);

		// A shake after a filter search lists the jobs around the place only.
		list(filter);
		ActivityController<YaoYao> homeTab = NearbyTest.home();
		YaoYao home = homeTab.get();
		NearbyTest.atZhongguancun(home);
		NearbyTest.shake(home);
		LieBiao nearby = Screens.follow(home, LieBiao.class);
		Screens.waitFor(() -> !nearby.pd.isShowing());
		// Four nearby, whatever the earlier filter search found.
		assertEquals("    附近有4个职位    当前为4个职位", Screens.text(nearby, R.id.libiao_t2));

		// The salary picked in the filter from the shake's list is gone from the next shake and advice row.
		Screens.click(nearby, R.id.liebiao_shai);
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		// Row 1 of the choice dialog leads to the filter screen, which starts with the shake's
		// area.
		choice.getListView().performItemClick(null, 1, 1);
		Screens.confirm(choice);
		ActivityController<OrderBy> around = Robolectric.buildActivity(OrderBy.class,
				Screens.starts(nearby, OrderBy.class)).setup();
		Screens.choose(around, R.id.or_x3, XuanZeAddress.class, 0, 0); // the filter shows and keeps 上海 from above
		Screens.choose(around, R.id.or_xinzi, XuanZefanwei.class, R.id.fanwei_5, 0);
		Screens.click(around.get(), R.id.r_1);
		assertEquals(1, Screens.search(around.get(), 0, LieBiao.class)._todoItem.size()); // after a shake, 0 is the list
		homeTab.pause().resume();
		NearbyTest.shake(home);
		LieBiao again = Screens.follow(home, LieBiao.class);
		Screens.waitFor(() -> !again.pd.isShowing());
		// The next shake finds four again, so the salary range picked in that filter was not kept.
		assertEquals(4, again._todoItem.size());
		ZiXun tips = Screens.open(ZiXun.class);
		Screens.click(tips, R.id.mianshi_r3);
		HomeMenuActivity tip = Screens.follow(tips, HomeMenuActivity.class);
		Screens.waitFor(() -> !tip.pd.isShowing());
		// The advice row lists one posting, whatever salary the filter last held.
		assertEquals("    搜索到1个职位    当前有1个职位", Screens.text(tip, R.id.home_t2));
		Screens.choose(around, R.id.or_xinzi, XuanZefanwei.class, R.id.fanwei_9, 0);
		// The filter itself still shows the range just picked.
		assertEquals("30000~50000", Screens.text(around.get(), R.id.near_shop_S));

		// Each tile lists what its label says, whatever the tile before it searched.
		int[] tiles = { R.id.soso_r2, R.id.soso_r5, R.id.soso_r1 };
		// The same counts each tile gives when searched alone.
		String[] found = { "10", "21", "5" };
		for (int i = 0; i < tiles.length; i++) {
			tab.pause().resume();
			Screens.click(soso, tiles[i]);
			assertEquals("    搜索到" + found[i] + "个职位    当前有5个职位",
					Screens.text(SearchTest.results(soso, 5), R.id.home_t2));
		}

		// After a visit to 资讯, a history row opened from 用户管理 shows its contacts.
		ActivityController<ZiXun> advice = Robolectric.buildActivity(ZiXun.class).setup();
		// Paused so the advice tab sits behind the manager screen, as after switching tabs.
		advice.pause();
		ManagerPeople manager = Screens.open(ManagerPeople.class);
		Screens.click(manager, R.id.manager_r1);
		LiuLan history = Screens.follow(manager, LiuLan.class);
		// Waits until the history list has loaded exactly one row.
		Screens.waitFor(() -> history.list.getAdapter() != null && history.list.getAdapter().getCount() == 1);
		Screens.pick(history, R.id.liulan_list, 0);
		Information info = Screens.follow(history, Information.class);
		// A visible phone row means the contacts are shown.
		assertEquals(View.VISIBLE, info.findViewById(R.id.infor_tel).getVisibility());

		// 资讯 -> 搜索 -> 资讯: an advice row still lists articles.
		tab.pause().resume();
		// The tab is resumed and paused before advice resumes, the order of going 搜索 back to 资讯.
		tab.pause();
		advice.resume();
		Screens.click(advice.get(), R.id.mianshi_r3);
		HomeMenuActivity articles = Screens.follow(advice.get(), HomeMenuActivity.class);
		Screens.waitFor(() -> !articles.pd.isShowing());
		// The first row's posting has the 面试技巧 type and carries the rr1 key.
		assertEquals("面试技巧", ((Sail) articles._todoItem.get(0).get("igolego")).getType());
		assertTrue(articles._todoItem.get(0).containsKey("rr1"));

		// A new search after map page 2 and back to the list starts on page 1, in either mode.
		tab.pause().resume();
		Screens.choose(filter, R.id.or_x3, XuanZeAddress.class, 0, 0);
		Screens.type(filter.get(), R.id.order_by_editText1, "销售");
		LieBiao pages = list(filter);
		// Loads the next page; the wait below needs five rows and a closed progress dialog.
		pages.addButton.performClick();
		Screens.waitFor(() -> !pages.pd.isShowing() && pages._todoItem.size() == 5);
		Screens.click(pages, R.id.liebiao_shai);
		Screens.confirm(ShadowAlertDialog.getLatestAlertDialog());
		MapView map = Screens.follow(pages, MapView.class);
		Screens.waitFor(() -> !map.pd.isShowing());
		// The map opened from page 2 stays on page 2, and so does the list it goes back to.
		assertEquals(2, map.index);
		Screens.click(map, R.id.mapview_shai);
		Screens.confirm(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(2, Screens.follow(map, LieBiao.class).index);
		// After a new city, a search restarts at page 1, checked in list mode and then in map
		// mode.
		Screens.choose(filter, R.id.or_x3, XuanZeAddress.class, 0, 2);
		LieBiao fresh = list(filter);
		assertEquals(1, fresh.index);
		assertEquals(1, fresh._todoItem.size());
		assertEquals(1, Screens.search(filter.get(), 0, MapView.class).index);

		// 不限 after a salary range sends no range: 北京 + 销售 has three postings.
		Screens.type(filter.get(), R.id.order_by_editText1, "");
		// Clears the keyword, sort and city picks, then a range that gives one posting; switching
		// it to fanwei_122 must drop the range and give three.
		Screens.choose(filter, R.id.or_x1, XuanZeOrderBy.class, 0, 0);
		Screens.choose(filter, R.id.or_x3, XuanZeAddress.class, 0, 1);
		Screens.choose(filter, R.id.or_xinzi, XuanZefanwei.class, R.id.fanwei_5, 0);
		assertEquals(1, list(filter)._todoItem.size());
		Screens.choose(filter, R.id.or_xinzi, XuanZefanwei.class, R.id.fanwei_122, 0);
		assertEquals(3, list(filter)._todoItem.size());
	}
}
