/*
 * Robolectric tests of the user records: favourites (table shoucang), browsing history (table
 * sail), and call and SMS records (tables tel and mess). Favourites are made by tapping the
 * favourite button on a details page, and history by opening search results. Each record screen is
 * reached from ManagerPeople, and a row is opened and then deleted by long press through
 * openAndDelete. Edits and EditsLiuLan remove the checked rows in bulk, and every deletion is
 * checked both in the list and in its database table.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.edu.buy.Sail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Favourites, history, call and SMS records, and bulk delete. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
	@Before
	public void setUp() {
		Screens.reset();
	}

	private static ListView list(Activity screen, int id, int rows) {
		ListView list = screen.findViewById(id);
		// Lists fill asynchronously, so this waits for an adapter to exist with exactly the
		// expected count before returning it.
		Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
		return list;
	}

	/** Opens a row, then deletes it by long press and waits for the list to lose it. */
	private static void openAndDelete(Activity screen, int id, int rows, String job) {
		ListView list = list(screen, id, rows);
		Screens.pick(screen, id, 0);
		// Opening a row starts a screen carrying the posting under the extra igo, and its job name
		// must match the first row.
		assertEquals(job, ((Sail) Screens.started(screen).getSerializableExtra("igo")).getJob_name());
		// The long press must return true, meaning it was consumed and opened the delete dialog
		// confirmed next.
		assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
		Screens.confirm(ShadowAlertDialog.getLatestAlertDialog());
		list(screen, id, rows - 1);
		// The cast assumes every record screen extends MainMenuActivity; after the delete its
		// progress dialog pd must be hidden.
		assertFalse(((MainMenuActivity) screen).pd.isShowing());
	}

	private static void favour(String... jobs) {
		// Each job gets its own details page and one favourite tap, so n distinct jobs give n
		// shoucang rows.
		for (String job : jobs) {
			Screens.click(Screens.open(Information.class, Screens.with(Screens.posting(job))), R.id.in_favorites);
		}
	}

	/** Opens these rows of the results of a search for 销售, which writes them into the history. */
	private static void openResults(int... rows) {
		Soso soso = Screens.open(Soso.class);
		Screens.type(soso, R.id.soso_editText1, "销售");
		Screens.click(soso, R.id.soso_search);
		HomeMenuActivity home = Screens.follow(soso, HomeMenuActivity.class);
		// A search for 销售 gives 6 results, so row positions up to 5 are valid.
		list(home, R.id.home_l1, 6);
		for (int row : rows) {
			Screens.pick(home, R.id.home_l1, row);
			Screens.starts(home, Information.class);
		}
	}

	@Test
	public void favouritesAreListedOpenedDeletedAndEdited() {
		favour("电话销售", "软件工程师");
		ManagerPeople manager = Screens.open(ManagerPeople.class);
		Screens.click(manager, R.id.manager_r0);
		Favorites favourites = Screens.follow(manager, Favorites.class);
		openAndDelete(favourites, R.id.fav_l1, 2, "电话销售");
		assertEquals(1, Screens.rows("shoucang"));
		Screens.click(favourites, R.id.fav_bn1);
		Screens.starts(favourites, Edits.class);
	}

	@Test
	public void openedResultsMakeTheHistory() {
		// Row 0 is opened twice, yet only 2 history rows exist, so opening a posting again adds no
		// duplicate.
		openResults(0, 1, 0);
		assertEquals(2, Screens.rows("sail"));
		Screens.keepsItsPlace(Screens.posting("电话销售"));
		ManagerPeople manager = Screens.open(ManagerPeople.class);
		Screens.click(manager, R.id.manager_r1);
		LiuLan history = Screens.follow(manager, LiuLan.class);
		openAndDelete(history, R.id.liulan_list, 2, "电话销售");
		assertEquals(1, Screens.rows("sail"));
		Screens.click(history, R.id.liulan_edit);
		Screens.starts(history, EditsLiuLan.class);
	}

	@Test
	public void bulkDeleteRemovesTheCheckedRows() {
		favour("电话销售", "软件工程师", "人事专员");
		openResults(0, 1, 2);
		// EditsLiuLan is used as an Edits here. Each screen lists 3 rows, and checking rows 0 and
		// 2 then deleting leaves 1 row.
		for (Edits edits : new Edits[] { Screens.open(Edits.class), Screens.open(EditsLiuLan.class) }) {
			ListView list = list(edits, R.id.edit_list, 3);
			list.setItemChecked(0, true);
			list.setItemChecked(2, true);
			Screens.click(edits, R.id.edit_dele);
			assertEquals(1, list.getAdapter().getCount());
		}
		assertEquals(1, Screens.rows("shoucang"));
		assertEquals(1, Screens.rows("sail"));
		// The rows left after the bulk delete are identified by their description: 软件工程师 in
		// favourites and 电话销售 in history.
		assertEquals(Screens.posting("软件工程师").getDescription(), Screens.firstRow("select description from shoucang")[0]);
		assertEquals(Screens.posting("电话销售").getDescription(), Screens.firstRow("select description from sail")[0]);
	}

	@Test
	public void callsAndTextsAreRecordedListedAndDeleted() {
		Information info = Screens.open(Information.class, Screens.with(Screens.posting("电话销售")));
		Screens.click(info, R.id.in_img2);
		// One confirmed call and one sent SMS each write one record for the posting.
		Screens.confirm(ShadowAlertDialog.getLatestAlertDialog());
		Screens.click(info, R.id.in_img1);
		AlertDialog sms = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) sms.findViewById(R.id.mes_et1)).setText("您好");
		Screens.confirm(sms);

		ManagerPeople manager = Screens.open(ManagerPeople.class);
		Screens.click(manager, R.id.manager_r2);
		TelRecord calls = Screens.follow(manager, TelRecord.class);
		// Both record screens reuse the liulan_list and liulan_t1 views and differ only by the
		// title text.
		assertEquals("最近电话记录", Screens.text(calls, R.id.liulan_t1));
		openAndDelete(calls, R.id.liulan_list, 1, "电话销售");
		Screens.click(manager, R.id.manager_r3);
		Mess_record texts = Screens.follow(manager, Mess_record.class);
		assertEquals("最近短信记录", Screens.text(texts, R.id.liulan_t1));
		openAndDelete(texts, R.id.liulan_list, 1, "电话销售");
		// After both deletes, tel and mess are empty.
		assertEquals(0, Screens.rows("tel") + Screens.rows("mess"));
	}
}
