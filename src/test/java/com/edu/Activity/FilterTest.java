/*
 * Robolectric tests of the OrderBy job filter and the two result modes it leads to: the LieBiao
 * list and the MapView map. Filters are built with the picker screens or the keyword, place and
 * distance fields, and Screens.search or the search button then opens a list (index 1) or a map
 * (index 0). Results load asynchronously, so every check first waits until the row count is right
 * and the progress dialog pd is hidden. Paging is tested through the list's and map's buttons and
 * the static keyword Soso.keyword. The map's marker count comes from a flood fill over its bitmap
 * in markers.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.edu.buy.LL;
import com.edu.buy.Sail;
import com.edu.util.DefaultValue;

import java.util.ArrayDeque;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The filter, list mode and map mode. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {
	@Before
	public void setUp() {
		Screens.reset();
	}

	@Test
	public void pickersFillTheFilterAndSearchOpensListOrMap() {
		// Built through a controller so that Screens.choose can return each picker's result to
		// this same filter instance.
		ActivityController<OrderBy> controller = Robolectric.buildActivity(OrderBy.class).setup();
		OrderBy filter = controller.get();
		// Asking for a sub-category before a category only toasts, which is why the category is
		// chosen before the sub-category below.
		Screens.click(filter, R.id.or_x2);
		assertEquals("请选择分类，再选择子类", ShadowToast.getTextOfLatestToast());

		Screens.choose(controller, R.id.or_x1, XuanZeOrderBy.class, 0, 0);
		Screens.choose(controller, R.id.or_x2, XuanzeLittle.class, 0, 2);
		Screens.choose(controller, R.id.or_x3, XuanZeAddress.class, 0, 1);
		Screens.choose(controller, R.id.or_x4, XuanZeWangZhan.class, 0, 1);
		Screens.choose(controller, R.id.or_x5, XuanZefanwei.class, R.id.fanwei_5, 0);
		assertEquals("销售", Screens.text(filter, R.id.or_Da));
		assertEquals("销售代表", Screens.text(filter, R.id.or_S));
		assertEquals("北京", Screens.text(filter, R.id.or_city));
		assertEquals("智联招聘", Screens.text(filter, R.id.or_W));
		assertEquals("6000~8000RMB",
				((TextView) filter.findViewById(R.id.or_x5).findViewById(R.id.near_shop_S)).getText().toString());

		// Mode 1 pairs with the LieBiao list, just as index 1 does in Screens.search, while 0
		// pairs with MapView.
		Screens.mode(filter, 1);
		Screens.click(filter, R.id.or_bybn4);
		LieBiao list = Screens.follow(filter, LieBiao.class);
		// Waiting on both conditions is needed: the size alone can match while the load is still
		// showing its progress dialog.
		Screens.waitFor(() -> list._todoItem.size() == 1 && !list.pd.isShowing());
		Sail only = (Sail) list._todoItem.get(0).get("igolego");
		assertEquals("销售代表", only.getJob_name());
		assertEquals("北京华信科技有限公司", only.getCompany());

		// The same filter in map mode must find the same single posting, drawn as exactly one
		// marker.
		MapView map = Screens.search(filter, 0, MapView.class);
		assertEquals("    附近有1个职位    当前有1个职位", Screens.text(map, R.id.mapview_t1));
		assertEquals(1, markers(map));
	}

	@Test
	public void eachDistanceLabelSendsItsOwnDistance() {
		OrderBy filter = Screens.open(OrderBy.class);
		Screens.type(filter, R.id.order_by_editText2, "中关村");
		Screens.mode(filter, 1);
		Spinner distances = filter.findViewById(R.id.order_by_spn1);
		String[] labels = { "1公里", "500米" };
		// Parallel to labels. With the keyword 中关村, position 0 (1公里) finds 4 postings and position
		// 1 (500米) finds 3, so each spinner position sends its own distance rather than a fixed
		// one.
		int[] found = { 4, 3 };
		for (int i = 0; i < labels.length; i++) {
			assertEquals(labels[i], ((TextView) distances.getAdapter().getView(i, null, distances)).getText());
			distances.getOnItemSelectedListener().onItemSelected(distances, null, i, i);
			Screens.click(filter, R.id.or_bybn4);
			LieBiao list = Screens.follow(filter, LieBiao.class);
			Screens.waitFor(() -> !list.pd.isShowing());
			assertEquals(found[i], list._todoItem.size());
		}
	}

	/** At either end of the pages the rows stay, and a tapped row opens its posting. */
	private static void keepsItsRows(LieBiao list) {
		assertEquals(5, list._todoItem.size());
		Screens.pick(list, R.id.libiao_l1, 4);
		Sail sa = (Sail) list._todoItem.get(4).get("igolego");
		assertEquals(sa.getJob_name(),
				((Sail) Screens.starts(list, Information.class).getSerializableExtra("igo")).getJob_name());
		// The row title is 职位: followed by the first two characters of the job name and "..."; for
		// example, 销售代表 gives 职位:销售....
		assertEquals("职位:" + sa.getJob_name().substring(0, 2) + "...", list._todoItem.get(4).get(DefaultValue.Info_Key2[1]));
		Screens.keepsItsPlace(sa);
		ListView rows = list.findViewById(R.id.libiao_l1);
		// Position 5, one past the five rows, must not be clickable.
		assertFalse(rows.getAdapter().isEnabled(5));
	}

	@Test
	public void listModePagesAndSwitchesToTheMap() {
		Screens.deviceNetwork();
		Soso.keyword = "销售";
		LieBiao list = Screens.open(LieBiao.class);
		Screens.waitFor(() -> list._todoItem.size() == 5 && !list.pd.isShowing());
		// The first page's header starts with three spaces and later headers with four; the
		// assertions pin these exact strings.
		assertEquals("   附近有10个职位    当前为第1--5个职位", Screens.text(list, R.id.libiao_t2));
		// Pressing back on the first page, or forward on the last, only toasts and keeps the
		// current index and rows.
		list.shang.performClick();
		assertEquals("职位已经加载完毕", ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.index);
		keepsItsRows(list);
		list.addButton.performClick();
		Screens.waitFor(() -> list._todoItem.size() == 5 && !list.pd.isShowing());
		assertEquals("    附近有10个职位    当前为第6--10个职位", Screens.text(list, R.id.libiao_t2));
		list.addButton.performClick();
		assertEquals("职位已经加载完毕", ShadowToast.getTextOfLatestToast());
		keepsItsRows(list);
		list.shang.performClick();
		Screens.waitFor(() -> list._todoItem.size() == 5 && !list.pd.isShowing());
		assertEquals("    附近有10个职位    当前为第1--5个职位", Screens.text(list, R.id.libiao_t2));
		list.addButton.performClick();
		Screens.waitFor(() -> list._todoItem.size() == 5 && !list.pd.isShowing());

		// The list is on page two at this point, and confirming the default choice in the filter
		// dialog opens the map with LieBiao.map_index carried over as 2.
		Screens.click(list, R.id.liebiao_shai);
		Screens.confirm(ShadowAlertDialog.getLatestAlertDialog());
		Screens.follow(list, MapView.class);
		assertEquals(2, LieBiao.map_index);
		assertTrue(list.isFinishing());
	}

	/** Counts the separate marker dots (the renderer's red) on the map's image. */
	private static int markers(MapView map) {
		Bitmap image = ((BitmapDrawable) ((ImageView) map.findViewById(R.id.mapView_img)).getDrawable()).getBitmap();
		// Marks pixels already joined to a dot, so each connected dot is counted only once,
		// however many pixels it has.
		boolean[][] seen = new boolean[image.getWidth()][image.getHeight()];
		int dots = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				// Only an exact colour match starts a new dot; antialiased edge pixels of another
				// shade are not counted.
				if (seen[x][y] || image.getPixel(x, y) != 0xFFD32F2F) {
					continue;
				}
				dots++;
				// An explicit stack rather than recursion, so a large dot cannot overflow the call
				// stack.
				ArrayDeque<int[]> dot = new ArrayDeque<int[]>();
				dot.push(new int[] { x, y });
				while (!dot.isEmpty()) {
					int[] p = dot.pop();
					// Neighbours can step off the image, so the bounds are checked before getPixel
					// and before seen is indexed.
					if (p[0] < 0 || p[1] < 0 || p[0] >= seen.length || p[1] >= seen[0].length || seen[p[0]][p[1]]
							|| image.getPixel(p[0], p[1]) != 0xFFD32F2F) {
						continue;
					}
					seen[p[0]][p[1]] = true;
					// Four-way connectivity: two blobs that touch only at a corner count as two
					// dots.
					dot.push(new int[] { p[0] + 1, p[1] });
					dot.push(new int[] { p[0] - 1, p[1] });
					dot.push(new int[] { p[0], p[1] + 1 });
					dot.push(new int[] { p[0], p[1] - 1 });
				}
			}
		}
		return dots;
	}

	@Test
	public void mapModeShowsOneMarkerPerPostingAndPages() {
		Screens.deviceNetwork();
		Soso.keyword = "销售";
		MapView map = Screens.open(MapView.class);
		Screens.waitFor(() -> !map.pd.isShowing());
		assertEquals("    附近有10个职位    当前为第1--5个职位", Screens.text(map, R.id.mapview_t1));
		Bitmap image = ((BitmapDrawable) ((ImageView) map.findViewById(R.id.mapView_img)).getDrawable()).getBitmap();
		// The map image is expected at 400 by 400 pixels, and markers scans every pixel of it.
		assertEquals(400, image.getWidth());
		assertEquals(400, image.getHeight());
		assertEquals(5, markers(map));

		Screens.click(map, R.id.mapview_neat);
		assertEquals("职位已经加载完毕", ShadowToast.getTextOfLatestToast());
		Screens.click(map, R.id.mapview_jixu);
		Screens.waitFor(() -> Screens.text(map, R.id.mapview_t1).contains("6--10"));
		Screens.click(map, R.id.mapview_jixu);
		assertEquals("职位已经加载完毕", ShadowToast.getTextOfLatestToast());
		// While /career/result is refused, a backward page tap must still end with pd hidden; the
		// forward tap after it must then reach index 2.
		Screens.refused("/career/result", () -> {
			Screens.click(map, R.id.mapview_neat);
			Screens.waitFor(() -> !map.pd.isShowing());
		});
		Screens.click(map, R.id.mapview_jixu);
		Screens.waitFor(() -> !map.pd.isShowing() && map.index == 2);

		// Item 1 confirmed opens OrderBy. Reopening the dialog shows the choice reset to 0, and
		// confirming that opens the list at page index 2.
		Screens.click(map, R.id.mapview_shai);
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		choice.getListView().performItemClick(null, 1, 1);
		Screens.confirm(choice);
		Screens.starts(map, OrderBy.class);
		Screens.click(map, R.id.mapview_shai);
		assertEquals(0, choice.getListView().getCheckedItemPosition());
		Screens.confirm(choice);
		assertEquals(2, Screens.follow(map, LieBiao.class).index);
	}

	@Test
	public void listMapAndLabelAgreeOnTheFilterPaths() {
		ActivityController<OrderBy> first = Robolectric.buildActivity(OrderBy.class).setup();
		Screens.choose(first, R.id.or_x3, XuanZeAddress.class, 0, 1);
		MapView map = Screens.search(first.get(), 0, MapView.class);
		Screens.click(map, R.id.mapview_jixu);
		// A city-only filter for 北京 gives 8 postings at 3 distinct locations, each with a latitude
		// within 0.1 of 39.9.
		Screens.waitFor(() -> Screens.text(map, R.id.mapview_t1).equals("    附近有8个职位    当前有8个职位"));
		assertEquals(3, map.locations.size());
		for (LL place : map.locations) {
			assertEquals(39.9, Double.parseDouble(place.getLatitude()), 0.1);
		}

		// The list's 筛选 dialog opens the filter again, whose searches go on from there.
		LieBiao all = Screens.search(first.get(), 1, LieBiao.class);
		Screens.click(all, R.id.liebiao_shai);
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		choice.getListView().performItemClick(null, 1, 1);
		Screens.confirm(choice);
		OrderBy filter = Screens.follow(all, OrderBy.class);
		// Reopening the dialog after a choice shows position 0 checked again.
		Screens.click(all, R.id.liebiao_shai);
		assertEquals(0, choice.getListView().getCheckedItemPosition());
		Screens.type(filter, R.id.order_by_editText2, "中关村");
		Spinner distances = filter.findViewById(R.id.order_by_spn1);
		// Position 1 is the 500米 label, so with 中关村 the list finds the same 3 postings as in
		// eachDistanceLabelSendsItsOwnDistance.
		distances.getOnItemSelectedListener().onItemSelected(distances, null, 1, 1);
		LieBiao near = Screens.search(filter, 1, LieBiao.class);
		assertEquals("    附近有3个职位    当前为3个职位", Screens.text(near, R.id.libiao_t2));
		assertEquals(3, near._todoItem.size());
		// Adding the keyword 销售 on top of place and distance narrows the map to 1 posting.
		Screens.type(filter, R.id.order_by_editText1, "销售");
		MapView nearMap = Screens.search(filter, 0, MapView.class);
		assertEquals("    附近有1个职位    当前有1个职位", Screens.text(nearMap, R.id.mapview_t1));
		assertEquals(1, markers(nearMap));

		// Clearing both fields falls back to the city alone: 8 postings, 5 on the first page and 3
		// on the second, with a different posting on top.
		Screens.type(filter, R.id.order_by_editText1, "");
		Screens.type(filter, R.id.order_by_editText2, "");
		LieBiao city = Screens.search(filter, 1, LieBiao.class);
		assertEquals("   附近有8个职位    当前为第1--5个职位", Screens.text(city, R.id.libiao_t2));
		Sail firstRow = (Sail) city._todoItem.get(0).get("igolego");
		city.addButton.performClick();
		Screens.waitFor(() -> city._todoItem.size() == 3 && !city.pd.isShowing());
		assertEquals("    附近有8个职位    当前有8个职位", Screens.text(city, R.id.libiao_t2));
		assertNotEquals(firstRow.getDescription(), ((Sail) city._todoItem.get(0).get("igolego")).getDescription());
	}
}
