/*
 * Drives the app's activities from Robolectric tests: it opens screens, types and clicks, waits on
 * the main looper for work the app's threads post back, and inspects toasts, dialogs, started
 * intents and database rows. Network conditions are set by swapping the JVM-wide ProxySelector
 * (the main-thread rule, one refused path) or the shadow ConnectivityManager's active network.
 * reset restores the saved default selector and clears every static the screens use, so each test
 * class calls it before each test. The login helpers go through the real register and login
 * screens, which leaves the app's static login state set for the rest of that test.
 */
package com.edu.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.edu.buy.Sail;
import com.edu.data.DBSQlhelp;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: open screens, wait for the app's worker threads, reset its shared state. */
final class Screens {
	private Screens() {
	}

	/**
	 * Captured once at class load, before any test swaps the selector, so reset always goes back
	 * to the JVM default and not to a wrapper left by an earlier test.
	 */
	private static final ProxySelector PROXIES = ProxySelector.getDefault();

	/** From here on, as on a device, a connection opened on the main thread fails; reset() lifts this. */
	static void deviceNetwork() {
		// Every URL connection asks the default ProxySelector for its route, so checking the
		// thread here catches main-thread networking that the JVM itself would allow.
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				if (Looper.getMainLooper().isCurrentThread()) {
					throw new NetworkOnMainThreadException();
				}
				return PROXIES.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
				PROXIES.connectFailed(uri, address, e);
			}
		});
	}

	/** Takes the step, waits included, with connections to this path refused, then lets them through again. */
	static void refused(String path, Runnable step) {
		// Keeps whatever selector is current, possibly the deviceNetwork one, so that one is
		// restored afterwards rather than the plain default.
		ProxySelector before = ProxySelector.getDefault();
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				// Only an exact path match is sent to the local proxy; the query string is not
				// part of getPath, and every other path routes as before.
				return uri.getPath().equals(path)
						? List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1))) : before.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
			}
		});
		// The step must do its own waiting, because connections to the path go through again as
		// soon as it returns; if the step throws, the diverting selector stays until the next
		// reset.
		step.run();
		ProxySelector.setDefault(before);
	}

	/** Takes the step on a device with no network, then brings the network back. */
	static void offline(Runnable step) {
		ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// Kept so the same network info can be put back after the step, when the shadow again
		// reports an active network.
		NetworkInfo online = net.getActiveNetworkInfo();
		shadowOf(net).setActiveNetworkInfo(null);
		step.run();
		shadowOf(net).setActiveNetworkInfo(online);
	}

	/** The app keeps its search and login state in statics, which outlive a test. */
	static void reset() {
		// Also undoes deviceNetwork and any refused selector left by a failed step.
		ProxySelector.setDefault(PROXIES);
		// Each of these statics outlives its screen; left set, one would make a later search reuse
		// an earlier keyword, filter, city or login.
		Soso.keyword = "";
		Soso.soso_true = false;
		XuanZefanwei.salary_min = "";
		XuanZefanwei.salary_max = "";
		XuanZefanwei.string_dis = "";
		XuanZeOrderBy.string_FenLei = "";
		XuanzeLittle.string_Little = "";
		XuanZeAddress.string_city = "";
		XuanZeWangZhan.string_wangZhan = "";
		OrderBy.ShaiXuan = false;
		// distance goes back to null, unlike the string fields, which go back to empty.
		near_shop.distance = null;
		near_shop.near_shop_true = false;
		near_shop.city_near_shop = "";
		YaoYao.Yao_true = false;
		YaoYao.yao_city = "";
		YaoYao.yao_CITY = "";
		ZiXun.zixun = false;
		// 0 is the logged-out value; with it the resume form shows its login dialog.
		Login.login = 0;
		Login.USERNAME = "";
		Login.Login_uid = "";
		IatDemoActivity.ssiu = "";
		IatDemoActivity.builder = null;
		LieBiao.map_true = false;
		MapView.map_lie_index = 1;
		Information.isPhone = false;
		Information.isMessage = false;
		ShopLogin.ShopLogin_2 = false;
	}

	/** The first posting the job server finds for the keyword, read by the app's own parser. */
	static Sail posting(String keyword) {
		// Asks the job server for one result from position 1, so it needs the network; get(0)
		// throws when the keyword matches nothing.
		return new ParseXml().ParseSail(new GetHttpData().GetData("http://www.jobs.example/career/result?keyword="
				+ URLEncoder.encode(keyword) + "&start=1&quantity=1")).get(0);
	}

	/** Registers the user, password secret1, through the app's register screen. */
	static void register(String user) {
		// Both password fields match and pass the length rule, so the screen is expected to
		// finish; a rejected name makes waitFor time out after 20 seconds.
		Regist regist = open(Regist.class);
		type(regist, R.id.regist_ed1, user);
		type(regist, R.id.regist_ed2, "secret1");
		type(regist, R.id.regist_ed3, "secret1");
		click(regist, R.id.regist_bn2);
		waitFor(regist::isFinishing);
	}

	/** Logs the user in through the app's login screen. */
	static Login logIn(String user, boolean remember) {
		Login login = open(Login.class);
		type(login, R.id.login_ed1, user);
		type(login, R.id.login_ed2, "secret1");
		((CheckBox) login.findViewById(R.id.savelogin)).setChecked(remember);
		// The remember box is set before the click, so its state is in place when the login is
		// handled.
		click(login, R.id.login_bn1);
		waitFor(login::isFinishing);
		return login;
	}

	/** Registers a new user and logs it in, as a person would before using what needs a login. */
	static void logInNewUser() {
		// The nanosecond clock modulo 10^9 makes successive calls get different names, for example
		// user123456789.
		String user = "user" + System.nanoTime() % 1000000000;
		register(user);
		logIn(user, false);
	}

	static Intent with(Sail posting) {
		// Puts the posting in the intent under the extra key igo.
		return new Intent().putExtra("igo", posting);
	}

	/** The first row of a query on the app's database, its columns as text. */
	static String[] firstRow(String sql, String... args) {
		// A new helper on the application context reads the same database file the app writes to.
		Cursor cursor = new DBSQlhelp(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, args);
		// Sized by the query's columns; with no matching row every entry stays null instead of
		// failing.
		String[] row = new String[cursor.getColumnCount()];
		if (cursor.moveToFirst()) {
			for (int i = 0; i < row.length; i++) {
				row[i] = cursor.getString(i);
			}
		}
		cursor.close();
		return row;
	}

	/** Checks that the posting's history row holds its longitude and latitude each in its own column. */
	static void keepsItsPlace(Sail posting) {
		// Expects longitude first, then latitude; only the first row with this job name is
		// compared.
		assertArrayEquals(new String[] { posting.getLongitude(), posting.getLatitude() },
				firstRow("select longitude, latitude from sail where job_name = ?", posting.getJob_name()));
	}

	/** The number of rows in one of the app's tables. */
	static int rows(String table) {
		// count(*) always gives one row; the table name is pasted into the SQL, so only the app's
		// own table names belong here.
		return Integer.parseInt(firstRow("select count(*) from " + table)[0]);
	}

	/** Runs the main looper until the condition holds; the app's worker threads post back to it. */
	static void waitFor(BooleanSupplier condition) {
		// A twenty-second deadline; the condition is tested after each idle, so one that already
		// holds returns on the first pass.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			// Runs the tasks worker threads have posted so far; the sleep below lets those threads
			// go on between rounds.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static <T extends Activity> T open(Class<T> screen) {
		// setup takes the activity through create, start, resume and visible, so its views and
		// listeners are ready.
		return Robolectric.buildActivity(screen).setup().get();
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The next activity the screen starts, from its own or a worker thread. */
	static Intent started(Activity from) {
		// getNextStartedActivity removes the intent it returns, so the one-slot array keeps the
		// first non-null one for the caller.
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Checks that the screen starts the expected one next, and returns the intent. */
	static Intent starts(Activity from, Class<?> expected) {
		Intent intent = started(from);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Checks that the screen starts the expected one next, and opens it with the same intent. */
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		// The new screen gets exactly the intent the source started, extras included.
		return open(expected, starts(from, expected));
	}

	/** Taps a row of the filter screen, picks an entry in the screen it opens and comes back. */
	static void choose(ActivityController<OrderBy> filter, int row, Class<? extends MainMenuActivity> picker,
			int pickerRow, int position) {
		// row is a view id on the filter screen; pickerRow 0 means tapping position in the
		// picker's xuanzediqu list, any other value is clicked as a view id and position is not
		// used.
		click(filter.get(), row);
		MainMenuActivity screen = follow(filter.get(), picker);
		if (pickerRow == 0) {
			pick(screen, R.id.xuanzediqu, position);
		} else {
			click(screen, pickerRow);
		}
		// A choice must close the picker on its own.
		assertTrue(screen.isFinishing());
		// Pause and resume make the filter reread what the picker stored, as a return from the
		// picker would.
		filter.pause().resume();
	}

	/** Picks the filter screen's display mode: 0 map, 1 list. */
	static void mode(OrderBy filter, int position) {
		Spinner modes = filter.findViewById(R.id.order_by_spn2);
		// Calls the listener directly rather than setSelection, so the mode changes at once
		// without waiting for layout.
		modes.getOnItemSelectedListener().onItemSelected(modes, null, position, position);
	}

	/** Searches from the filter screen in a display mode (0 map, 1 list); waits for the screen it opens. */
	static <T extends MainMenuActivity> T search(OrderBy filter, int mode, Class<T> screen) {
		mode(filter, mode);
		click(filter, R.id.or_bybn4);
		T shown = follow(filter, screen);
		// pd is the result screen's progress dialog, which closes once loading is done.
		waitFor(() -> !shown.pd.isShowing());
		return shown;
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Taps the row at this position of the screen's list. */
	static void pick(Activity screen, int listId, int position) {
		ListView list = screen.findViewById(listId);
		// Builds the row view from the adapter so the click carries a real view, with the id equal
		// to the position.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Waits until a toast with this text has been shown. */
	static void waitToast(String text) {
		waitFor(() -> ShadowToast.showedToast(text));
	}

	/** Presses the dialog's positive button; its listener runs on the main looper. */
	static void confirm(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the button's listener, so what it does, such as starting a screen, has
		// happened on return.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The shown alert dialog with this message. */
	static AlertDialog dialog(String message) {
		AlertDialog[] found = new AlertDialog[1];
		waitFor(() -> {
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				// The message is compared as text, so a CharSequence message matches an equal
				// String.
				if (d instanceof AlertDialog && d.isShowing()
						&& message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
					found[0] = (AlertDialog) d;
					return true;
				}
			}
			return false;
		});
		return found[0];
	}
}
