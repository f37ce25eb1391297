/*
 * Covers the search tab end to end under Robolectric: keyword search with paging and a failed page
 * load, quick tiles, the timed banner, voice input through the speech recognizer intent, joke
 * previews on four screens, and the trial-only order button. results is shared with
 * SearchStateTest: it follows the tab to the results screen and waits until a given number of rows
 * has loaded and the progress dialog has closed. Tests that call deviceNetwork also show the
 * screens do their network work off the main thread.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.ImageView;

import com.edu.buy.Sail;
import com.edu.util.DefaultValue;
import com.edu.util.MyAddr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.taptwo.android.widget.ViewFlow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

/** The search tab (keyword, quick tiles, banner, voice input), the joke banners and the trial order button. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	@Before
	public void setUp() {
		Screens.reset();
	}

	/**
	 * Waits for both the row count and the closed dialog, since rows can arrive before loading
	 * ends.
	 */
	static HomeMenuActivity results(Soso soso, int rows) {
		HomeMenuActivity home = Screens.follow(soso, HomeMenuActivity.class);
		Screens.waitFor(() -> home._todoItem.size() == rows && !home.pd.isShowing());
		return home;
	}

	@Test
	public void keywordSearchListsFivePostingsAPageUntilTheEnd() {
		// From here a main-thread connection throws, so the results must load on a worker thread.
		Screens.deviceNetwork();
		Soso soso = Screens.open(Soso.class);
		Screens.type(soso, R.id.soso_editText1, "销售");
		Screens.click(soso, R.id.soso_search);
		HomeMenuActivity home = results(soso, 5);
		assertEquals("    搜索到10个职位    当前有5个职位", Screens.text(home, R.id.home_t2));
		for (HashMap<String, Object> row : home._todoItem) {
			Sail sa = (Sail) row.get("igolego");
			assertTrue((sa.getJob_name() + sa.getCompany() + sa.getDescription() + sa.getType()).contains("销售"));
			// The row label is 职位: plus the first three characters of the job name and an
			// ellipsis.
			assertEquals("职位:" + sa.getJob_name().substring(0, 3) + "...", row.get(DefaultValue.Info_Key2[1]));
		}

		// The click runs with no network; the list stays at five and a toast reports the failure.
		Screens.offline(home.addButton::performClick);
		Screens.waitToast("网络异常");
		// Back online the retry brings the list to ten, so the failed attempt did not use up the
		// page.
		home.addButton.performClick();
		Screens.waitFor(() -> home._todoItem.size() == 10 && !home.pd.isShowing());
		assertEquals("    共10个职位    当前有10个职位", Screens.text(home, R.id.home_t2));
		// With all ten loaded, another click only toasts, and nothing needs to be awaited.
		home.addButton.performClick();
		assertEquals("职位已经加载完毕", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quickTilesSearchTheirKeywordOrSalary() {
		Soso soso = Screens.open(Soso.class);
		Screens.click(soso, R.id.soso_r1);
		HomeMenuActivity home = results(soso, 5);
		assertEquals("应届生", Soso.keyword);
		assertEquals("    搜索到5个职位    当前有5个职位", Screens.text(home, R.id.home_t2));
		int[] tiles = { R.id.soso_r2, R.id.soso_r3, R.id.soso_r4 };
		String[] words = { "销售", "兼职", "招聘会" };
		for (int i = 0; i < tiles.length; i++) {
			Screens.click(soso, tiles[i]);
			// Only the started screen and the keyword are checked for these tiles, not their
			// results.
			Screens.starts(soso, HomeMenuActivity.class);
			assertEquals(words[i], Soso.keyword);
		}

		Screens.click(soso, R.id.soso_r5);
		HomeMenuActivity rich = results(soso, 5);
		assertEquals("    搜索到21个职位    当前有5个职位", Screens.text(rich, R.id.home_t2));
		for (HashMap<String, Object> row : rich._todoItem) {
			// The salary tile lists only postings paying at least 5000.
			assertTrue(Integer.parseInt(((Sail) row.get("igolego")).getSalary()) >= 5000);
		}
	}

	@Test
	public void bannerMovesToTheNextImageAfterItsTimeSpan() {
		Soso soso = Screens.open(Soso.class);
		ViewFlow flow = soso.findViewById(R.id.viewflow);
		assertEquals(R.drawable.banner1, shownImage(flow));
		// Advancing the main looper 4.5 seconds moves the banner from the first image to the
		// second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
		assertEquals(R.drawable.banner2, shownImage(flow));
	}

	private static int shownImage(ViewFlow flow) {
		// Reads which drawable resource the first child image was made from.
		return shadowOf(((ImageView) flow.getChildAt(0)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void dictationLandsWholeInTheSearchBox() {
		ActivityController<Soso> controller = Robolectric.buildActivity(Soso.class).setup();
		Soso soso = controller.get();
		Screens.click(soso, R.id.soso_yuyin);
		IatDemoActivity voice = Screens.follow(soso, IatDemoActivity.class);
		dictate(voice, "软件工程师");
		assertTrue(voice.isFinishing());
		// Two resume cycles: the dictated text must appear once and still read the same after the
		// next resume.
		controller.pause().resume();
		assertEquals("软件工程师", Screens.text(soso, R.id.soso_editText1));
		controller.pause().resume();
		assertEquals("软件工程师", Screens.text(soso, R.id.soso_editText1));
		// An address form opened with a null address still has an empty zone field after
		// dictation.
		AddressSubmitActivity form = Screens.open(AddressSubmitActivity.class,
				new Intent().putExtra("reEditAddr", (MyAddr) null));
		assertEquals("", Screens.text(form, R.id.order_zone));
	}

	/** Answers the speech recognizer request the voice screen made. */
	static void dictate(Activity voice, String said) {
		// Takes the pending startActivityForResult request and answers it with the said text as
		// the only result.
		Intent request = shadowOf(voice).getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
		ArrayList<String> results = new ArrayList<String>();
		results.add(said);
		shadowOf(voice).receiveResult(request, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
	}

	@Test
	public void jokeBannersPreviewTheJokeAndShowItWhole() {
		String joke = "面试官问我最大的缺点是什么，我说太诚实，他说这不算缺点，我说我不在乎你怎么想。";
		Screens.deviceNetwork();
		Soso soso = Screens.open(Soso.class);
		Screens.click(soso, R.id.soso_search);
		Activity[] screens = { results(soso, 5), Screens.open(ManagerPeople.class), Screens.open(More.class),
				Screens.open(Favorites.class) };
		int[] banners = { R.id.home_t3, R.id.manager_ad_t1, R.id.more_ad_t1, R.id.favv_tt1 };
		// The preview keeps ten characters on the first two screens and seven on the other two.
		int[] shown = { 10, 10, 7, 7 };
		for (int i = 0; i < screens.length; i++) {
			String preview = "轻松一刻:" + joke.substring(0, shown[i]) + "...";
			Activity screen = screens[i];
			int banner = banners[i];
			// Polls because the joke arrives from a worker thread.
			Screens.waitFor(() -> preview.equals(Screens.text(screen, banner)));
			Screens.click(screens[i], banners[i]);
			// Tapping the banner shows the whole joke in a dialog.
			assertTrue(Screens.dialog(joke).isShowing());
		}
	}

	@Test
	public void orderButtonIsATrialFeature() {
		Soso soso = Screens.open(Soso.class);
		Screens.click(soso, R.id.soso_search);
		HomeMenuActivity home = results(soso, 5);
		Screens.click(home, R.id.bn3);
		assertEquals("您为试用版 该功能尚未开启", ShadowToast.getTextOfLatestToast());
		// eisLogin stays false and no screen is started.
		assertFalse(HomeMenuActivity.eisLogin);
		assertNull(shadowOf(home).getNextStartedActivity());
	}
}
