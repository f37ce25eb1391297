/*
 * Shows job search results from a remote search service five to a page, and lets the user open a
 * job, page through, or switch to a map or filter screen. On the first load a worker thread
 * fetches the total count into L_total with returnNumber. infoinit then fetches one page and turns
 * each parsed Sail into a row map in _todoItem on the main thread. Last, the worker posts a
 * message whose handler rebuilds the adapter, fills the count label and dismisses the progress
 * dialog. The search settings come from static fields of other screens, and the static map fields
 * pass the current page on to MapView.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.edu.buy.Sail;
import com.edu.data.DBSQlhelp;
import com.edu.util.DefaultValue;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;
import com.edu.util.SearchAdapter;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LieBiao extends MainMenuActivity {
	/**
	 * Helper for the local database that clickListView writes the tapped job into.
	 */
	DBSQlhelp db = new DBSQlhelp(LieBiao.this);

	/**
	 * Earth's equatorial radius in kilometres, so getDistance returns kilometres.
	 */
	private static double EARTH_RADIUS = 6378.137;
	/**
	 * Set together with map_index just before MapView starts, so that screen knows it came from
	 * this list and at which page.
	 */
	public static Boolean map_true = false;
	public static int map_index;
	/**
	 * Choice flags of the mode dialog: map mode by default, flipped by the single-choice list and
	 * read by the confirm button.
	 */
	Boolean map_ = true;
	Boolean shaixuan = false;
	/**
	 * Id passed to showDialog; onCreateDialog builds the mode dialog only for this id and returns
	 * null for any other.
	 */
	final int mapDialogId = 0x0031;

	String L_HttpNumber = "";
	/**
	 * Total match count as a decimal string, filled by returnNumber; the paging buttons and the
	 * handler parse it, so it must hold an integer before either runs.
	 */
	String L_total = "";
	/**
	 * Current 1-based page number, starting from the page MapView hands on, or from page 1.
	 */
	int index = MapView.map_lie_index;
	View lin;
	Button addButton, shang;
	private ListView listView;
	TextView L_t2;
	Button re, map;
	ImageButton more;
	HashMap<String, Object> L_map;
	SearchAdapter adapter;
	/**
	 * Row maps backing the adapter; infoinit appends to it on the main thread, and the paging
	 * buttons clear it before each new page.
	 */
	List<HashMap<String, Object>> _todoItem = new ArrayList<HashMap<String, Object>>();
	InputStream L_is;
	String L_selfHttpUrl = "";
	GetHttpData getdata = new GetHttpData();
	ArrayList<Sail> L_sail = new ArrayList<Sail>();
	ParseXml L_px = new ParseXml();
	Double distance;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.libiao);
		// Resets the shared start page for the next time this screen is created; this instance has
		// already copied its starting value into index.
		MapView.map_lie_index = 1;
		// initView must run first, because it creates the adapter that the worker's main-thread
		// callback notifies.
		initView();

		MyPro(LieBiao.this, "正在搜索职位，请稍等~~~");
		if (isNetworkAvailable()) {

			// The count is fetched before the page so that the 115 handler finds L_total filled
			// when it checks it.
			new Thread() {
				@Override
				public void run() {
					returnNumber();
					infoinit();
					sendMessage(115);
				}

			}.start();
		} else {
			// Offline: message 102 only dismisses the progress dialog and shows the network error
			// toast.
			sendMessage(102);
		}
	}

	/**
	 * Builds the page query from the static search settings and the current index, fetches it on
	 * the calling thread and adds one row per parsed job; the fetch blocks, so only worker threads
	 * call this.
	 */
	public void infoinit() {

		// Branch order decides the query: YaoYao coordinates without filtering come first, then
		// the near_shop settings, then the keyword form with address, city, class, industry and
		// origin.
		if (YaoYao.Yao_true && !OrderBy.ShaiXuan) {

			// start is the 1-based offset of the page's first row: index 3 gives (3 - 1) * 5 + 1 =
			// 11, and quantity 5 asks for rows 11 to 15.
			L_selfHttpUrl = "http://www.jobsearch.example/career/result?&latitude="
					+ YaoYao.Yao_latitude
					+ "&salary_min="
					+ XuanZefanwei.salary_min
					+ "&salary_max="
					+ XuanZefanwei.salary_max
					+ "&longitude="
					+ YaoYao.Yao_longitude
					+ "&distance=1&start=" + ((index - 1) * 5 + 1) + "&quantity=5";
		} else if (near_shop.near_shop_true) {
			L_selfHttpUrl = "http://www.jobsearch.example/career/result?keyword="
					+ URLEncoder.encode(Soso.keyword)
					+ "&salary_min="
					+ XuanZefanwei.salary_min
					+ "&salary_max="
					+ XuanZefanwei.salary_max
					+ "&city="
					+ URLEncoder.encode(XuanZeAddress.string_city)
					+ "&class="
					+ URLEncoder.encode(XuanzeLittle.string_Little)
					+ "&industry="
					+ URLEncoder.encode(XuanZeOrderBy.string_FenLei)
					+ "&origin="
					+ URLEncoder.encode(XuanZeWangZhan.string_wangZhan)
					+ "&address="
					+ URLEncoder.encode(near_shop.city_near_shop)
					+ "&distance=" + near_shop.distance
					+ "&start=" + ((index - 1) * 5 + 1) + "&quantity=5";
		} else {

			if (OrderBy.ShaiXuan && YaoYao.Yao_true) {
				L_selfHttpUrl = "http://www.jobsearch.example/career/result?keyword="
						+ URLEncoder.encode(Soso.keyword)
						+ "&salary_min="
						+ XuanZefanwei.salary_min
						+ "&salary_max="
						+ XuanZefanwei.salary_max
						+ "&address="
						+ URLEncoder.encode(near_shop.city_near_shop)
						+ "&city="
						+ URLEncoder.encode(XuanZeAddress.string_city)
						+ "&class="
						+ URLEncoder.encode(XuanzeLittle.string_Little)
						+ "&industry="
						+ URLEncoder.encode(XuanZeOrderBy.string_FenLei)
						+ "&origin="
						+ URLEncoder.encode(XuanZeWangZhan.string_wangZhan)
						+ "&distance="
						+ near_shop.distance
						+ "&start="
						+ ((index - 1) * 5 + 1) + "&quantity=5";
			} else {
				L_selfHttpUrl = "http://www.jobsearch.example/career/result?keyword="
						+ URLEncoder.encode(Soso.keyword)
						+ "&salary_min="
						+ XuanZefanwei.salary_min
						+ "&salary_max="
						+ XuanZefanwei.salary_max
						+ "&address="
						+ URLEncoder.encode(near_shop.city_near_shop)
						+ "&city="
						+ URLEncoder.encode(XuanZeAddress.string_city)
						+ "&class="
						+ URLEncoder.encode(XuanzeLittle.string_Little)
						+ "&industry="
						+ URLEncoder.encode(XuanZeOrderBy.string_FenLei)
						+ "&origin="
						+ URLEncoder.encode(XuanZeWangZhan.string_wangZhan)
						+ "&distance="
						+ near_shop.distance
						+ "&start="
						+ ((index - 1) * 5 + 1) + "&quantity=5";
			}

		}

		Log.v("log", "HttpUrl=" + L_selfHttpUrl);
		// Blocks until the service answers; a null stream sends message 102 instead of adding
		// rows.
		L_is = getdata.GetData(L_selfHttpUrl);

		if (L_is != null && !L_is.equals("")) {
			// 数据流不为空时
			if (L_sail != null) {
				L_sail.clear();
			}
			// ParseSail yields this page's jobs, and the loop below adds them to the list in the
			// same order.
			L_sail = L_px.ParseSail(L_is);
			Log.v("log", "igolist=" + L_sail);
			// The rows go into the adapter's list on the main thread.
			runOnUiThread(new Runnable() {
				public void run() {
			if (L_sail != null) {
				for (int i = 0; i < L_sail.size(); i++) {
					Sail sa = L_sail.get(i);
					AddList(DefaultValue.Info_Key2, sa);
				}
			}
			adapter.notifyDataSetChanged();
				}
			});
		} else {
			Log.v("log", "获取流失败！");
			sendMessage(102);
		}
	}

	public final int mapDialogKey = 0x0031;

	/**
	 * showDialog calls this once per id and caches the result, so later taps reuse this dialog
	 * with the flag values left from before.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog dialog = null;
		AlertDialog.Builder b;
		switch (id) {
		case mapDialogId:
			b = new AlertDialog.Builder(this);
			// Cancel only closes the dialog and keeps the flags.
			b.setNegativeButton("取消", null);

			b.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						/**
						 * This method will be invoked when a button in the dialog is
						 * clicked.
						 * 
						 * @param dialog
						 *            The dialog that received the click.
						 * @param which
						 *            The button that was clicked (e.g. DialogInterface.BUTTON1)
						 *            or the position of the item clicked.
						 */
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Map mode: saves the current page in the static fields that MapView
							// reads, closes this list and opens the map.
							if (map_ && !shaixuan) {

								map_ = true;
								shaixuan = false;
								new Thread() {

									@Override
									public void run() {
										map_index = index;
										map_true = true;
										finish();
										Intent intent = new Intent();
										intent.setClass(LieBiao.this,
												MapView.class);
										startActivity(intent);
									}
								}.start();
							} else {
								// Filter mode: turns on the near_shop search, so the next query
								// takes that branch, then opens the filter screen.
								map_ = true;
								shaixuan = false;
								// The cached dialog shows map mode again, as the flags now say.
								((AlertDialog) dialog).getListView().setItemChecked(0, true);
								near_shop.near_shop_true = true;
								new Thread() {
									@Override
									public void run() {
										Intent intent = new Intent();
										intent.setClass(LieBiao.this,
												OrderBy.class);
										startActivity(intent);
									}

								}.start();
							}

						}
					});

			// Item 0 is map mode and item 1 is filter; item 0 starts checked, matching the initial
			// flags.
			b.setSingleChoiceItems(new String[] { "地图模式", "筛选" }, 0,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
							case 0:
								map_ = true;
								shaixuan = false;
								break;
							case 1:
								shaixuan = true;
								map_ = false;
								break;

							}

						}
					});

			dialog = b.create();
		}

		return dialog;
	}

	/**
	 * Turns one parsed job into a row map keyed by Key, which must hold at least six names; the
	 * Sail itself goes under igolego so that clickListView can get it back by row position.
	 */
	public void AddList(String[] Key, Sail sa) {

		L_map = new HashMap<String, Object>();
		String t1 = sa.getCompany();
		// The company key is left out when the company is null or empty.
		if (t1 != null && !t1.equals("")) {
			L_map.put(Key[0], t1);
		}

		String t2 = sa.getJob_name();
		// Keeps at most two characters of the job name: a name of length 8 gives its first 2, and
		// a one-character name stays whole.
		t2 = t2.substring(0, Math.min(2, t2.length()));
		L_map.put(Key[1], "职位:" + t2 + "...");

		L_map.put(Key[2], "薪资:" + sa.getSalary());
		L_map.put(Key[3], sa.getAddress());
		// Measured from the YaoYao coordinates when that mode is on, otherwise from the near_shop
		// point; the job's latitude and longitude must be numeric strings, or parseDouble throws.
		if (YaoYao.Yao_true) {
			distance = getDistance(YaoYao.Yao_latitude, YaoYao.Yao_longitude,
					Double.parseDouble(sa.getLatitude()),
					Double.parseDouble(sa.getLongitude()));
		} else {
			distance = getDistance(near_shop.latitude, near_shop.longitude,
					Double.parseDouble(sa.getLatitude()),
					Double.parseDouble(sa.getLongitude()));
		}
		L_map.put(Key[4], "");
		L_map.put(Key[5], "  " + sa.getWebsite());
		L_map.put("igolego", sa);
		_todoItem.add(L_map);
		Log.v("log", "todoItems" + _todoItem);
	}

	/**
	 * Finds the views, adds the next and previous buttons as a non-selectable list footer, wires
	 * the click handlers and attaches the adapter to _todoItem.
	 */
	private void initView() {
		re = (Button) findViewById(R.id.libiao_return);
		more = (ImageButton) findViewById(R.id.liebiao_shai);

		re.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

		more.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDialog(mapDialogId);
			}
		});

		listView = (ListView) findViewById(R.id.libiao_l1);
		L_t2 = (TextView) findViewById(R.id.libiao_t2);
		lin = getLayoutInflater().inflate(R.layout.button, null);
		addButton = (Button) lin.findViewById(R.id.liebiao_jixu);
		shang = (Button) lin.findViewById(R.id.liebiao_neat);
		// Added before setAdapter. The footer sits after all rows and no header is added, so a
		// row's click position equals its index in _todoItem.
		listView.addFooterView(lin, null, false);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				clickListView(arg2);
			}

		});

		addButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				index = index + 1;

				// index has already moved forward here. With L_total = 12, index 3 loads 11–15,
				// while index 4 gives 15 >= 12, shows the finished toast and steps back. L_total
				// must already hold an integer string, or parseInt throws.
				if ((index - 1) * 5 >= Integer.parseInt(L_total)) {
					MyToast(LieBiao.this, "职位已经加载完毕");
					index = index - 1;
				} else if (index < 0) {
					MyToast(LieBiao.this, "点错了哦,再点击一下吧");
				} else {
					if (_todoItem != null) {
						_todoItem.clear();
						adapter.notifyDataSetChanged();
					}
					MyPro(LieBiao.this, "正在搜索职位，请稍等~~~");
					if (isNetworkAvailable()) {

						new Thread() {
							@Override
							public void run() {
								infoinit();
								returnNumber();
								sendMessage(1122);
							}

						}.start();
					} else {
						// No page is asked for, so the next tap asks for this one again.
						index = index - 1;
						sendMessage(102);
					}
				}

			}
		});
		// Goes back one page. On page 1 the step makes index 0, which fails the check, shows the
		// toast and puts index back to 1.
		shang.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				index = index - 1;

				if ((index - 1) * 5 <= Integer.parseInt(L_total) && index != 0
						&& index >= 0) {
					if (_todoItem != null) {
						_todoItem.clear();
						adapter.notifyDataSetChanged();
					}
					MyPro(LieBiao.this, "正在加载信息，请稍等~~~");
					if (isNetworkAvailable()) {
						// 获取信息

						new Thread() {

							@Override
							public void run() {
								// Paging fetches the page first and the count second; the 1122
								// handler reads L_total only after both have finished.
								infoinit();
								returnNumber();
								sendMessage(1122);
							}
						}.start();
					} else {
						// Offline: the step back is undone, so index still matches the page on
						// screen.
						index = index + 1;
						sendMessage(102);
					}
				} else {
					MyToast(LieBiao.this, "职位已经加载完毕");
					index = 1;
				}

			}
		});

		// The adapter binds the six keys of DefaultValue.Info_Key2, in order, to these six views,
		// reading the shared _todoItem list.
		adapter = new SearchAdapter(LieBiao.this, _todoItem,
				R.layout.listview2, DefaultValue.Info_Key2, new int[] {
						R.id.sail_shopname, R.id.sail_Careername,
						R.id.sail_money, R.id.sail_address,
						R.id.sail_peoplename, R.id.sail_company });
		listView.setAdapter(adapter);

	}

	/**
	 * Created with the activity on the main thread, so its messages run there and worker threads
	 * use it to update the views: 115 after the first load, 1122 after paging, 102 for network
	 * failure.
	 */
	public Handler myhandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 115:
				// An empty count after the first load means the count fetch gave nothing, so the
				// load is treated as failed.
				if (L_total == null || L_total.equals("")) {
					MyToast(LieBiao.this, "网络好像有问题 请退出重试");
					if (pd.isShowing()) {
						pd.dismiss();
					}
					break;
				} else {
					if (L_total != null || L_total != "") {

						if (_todoItem.size() != 0) {
							// Label choice, for example: a total of 3 shows the total; a total of
							// 12 on page 3 gives 12 - 15 = -3, between -10 and 0, so it also shows
							// the total; a total of 30 on page 2 shows the range 6--10.
							if (Integer.parseInt(L_total) < 5) {
								L_t2.setText("    " + "附近有" + L_total
										+ "个职位    " + "当前为" + L_total
										+ "个职位");
							} else if (-10 < Integer.parseInt(L_total)
									- (index * 5)
									&& Integer.parseInt(L_total)
											- (index * 5) < 0
									&& (index * 5) > Integer
											.parseInt(L_total)) {
								L_t2.setText("    " + "附近有" + L_total
										+ "个职位    " + "当前有" + L_total
										+ "个职位");
							} else {
								L_t2.setText("   " + "附近有" + L_total
										+ "个职位    " + "当前为第"
										+ ((index - 1) * 5 + 1) + "--"
										+ (index * 5) + "个职位");
							}
						}

					}
					// A new adapter over the same _todoItem list rebinds the list view to the rows
					// added so far.
					adapter = new SearchAdapter(LieBiao.this, _todoItem,
							R.layout.listview2, DefaultValue.Info_Key2,
							new int[] { R.id.sail_shopname,
									R.id.sail_Careername, R.id.sail_money,
									R.id.sail_address, R.id.sail_peoplename,
									R.id.sail_company });
					listView.setAdapter(adapter);
					if (pd.isShowing()) {
						pd.dismiss();
					}
				}
				break;
			case 102:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(LieBiao.this, "网络异常");

				break;
			case 1122:
				// Runs after a page change and rebuilds the list only when online or rows exist;
				// parseInt below needs L_total to hold an integer.
				if (isNetworkAvailable()||_todoItem.size()!=0) {
					adapter = new SearchAdapter(LieBiao.this, _todoItem,
							R.layout.listview2, DefaultValue.Info_Key2,
							new int[] { R.id.sail_shopname,
									R.id.sail_Careername, R.id.sail_money,
									R.id.sail_address, R.id.sail_peoplename,
									R.id.sail_company });
					listView.setAdapter(adapter);
					
					// Same label rules as message 115, but the last-page window is 5 wide: a total
					// of 12 on page 3 gives -3 and shows the total, while a gap of -5 or less
					// shows the range.
					if (Integer.parseInt(L_total) < 5) {
						L_t2.setText("    " + "附近有" + L_total + "个职位    "
								+ "当前有" + L_total + "个职位");
					} else if (-5 < Integer.parseInt(L_total)
							- (index * 5)
							&& Integer.parseInt(L_total) - (index * 5) < 0
							&& (index * 5) > Integer.parseInt(L_total)) {
						L_t2.setText("    " + "附近有" + L_total + "个职位    "
								+ "当前有" + L_total + "个职位");
					} else {
						L_t2.setText("    " + "附近有" + L_total + "个职位    "
								+ "当前为第" + ((index - 1) * 5 + 1) + "--"
								+ (index * 5) + "个职位");
					}
					if (pd.isShowing()) {
						pd.dismiss();
					}
				}

				// Dismissed here too, so the progress dialog closes even when the list is not
				// rebuilt.
				if (pd.isShowing()) {
					pd.dismiss();
				}
				break;
			}
		}
	};

	@Override
	public void sendMessage(int flag) {
		Message msg = new Message();
		msg.what = flag;
		myhandler.sendMessage(msg);

	}

	/**
	 * Builds the count query with the same branch rules as infoinit and stores the parsed count in
	 * L_total. If the fetch fails, it returns the previous L_total unchanged. It blocks on the
	 * network, so only the worker threads call it.
	 */
	private String returnNumber() {

		if (YaoYao.Yao_true && !OrderBy.ShaiXuan) {

			L_HttpNumber = "http://www.jobsearch.example/career/get_groupnum?&latitude="
					+ YaoYao.Yao_latitude
					+ "&salary_min="
					+ XuanZefanwei.salary_min
					+ "&salary_max="
					+ XuanZefanwei.salary_max
					+ "&longitude="
					+ YaoYao.Yao_longitude
					+ "&distance=1";
		} else if (near_shop.near_shop_true) {

			L_HttpNumber = "http://www.jobsearch.example/career/get_groupnum?keyword="
					+ URLEncoder.encode(Soso.keyword)
					+ "&salary_min="
					+ XuanZefanwei.salary_min
					+ "&salary_max="
					+ XuanZefanwei.salary_max
					+ "&city="
					+ URLEncoder.encode(XuanZeAddress.string_city)
					+ "&class="
					+ URLEncoder.encode(XuanzeLittle.string_Little)
					+ "&industry="
					+ URLEncoder.encode(XuanZeOrderBy.string_FenLei)
					+ "&origin="
					+ URLEncoder.encode(XuanZeWangZhan.string_wangZhan)
					+ "&address="
					+ URLEncoder.encode(near_shop.city_near_shop)
					+ "&distance=" + near_shop.distance;
		} else {

			if (OrderBy.ShaiXuan && YaoYao.Yao_true) {
				L_HttpNumber = "http://www.jobsearch.example/career/get_groupnum?keyword="
						+ URLEncoder.encode(Soso.keyword)
						+ "&salary_min="
						+ XuanZefanwei.salary_min
						+ "&salary_max="
						+ XuanZefanwei.salary_max
						+ "&address="
						+ URLEncoder.encode(near_shop.city_near_shop)
						+ "&city="
						+ URLEncoder.encode(XuanZeAddress.string_city)
						+ "&class="
						+ URLEncoder.encode(XuanzeLittle.string_Little)
						+ "&industry="
						+ URLEncoder.encode(XuanZeOrderBy.string_FenLei)
						+ "&origin="
						+ URLEncoder.encode(XuanZeWangZhan.string_wangZhan)
						+ "&distance=" + near_shop.distance;
			} else {
				L_HttpNumber = "http://www.jobsearch.example/career/get_groupnum?keyword="
						+ URLEncoder.encode(Soso.keyword)
						+ "&salary_min="
						+ XuanZefanwei.salary_min
						+ "&salary_max="
						+ XuanZefanwei.salary_max
						+ "&address="
						+ URLEncoder.encode(near_shop.city_near_shop)
						+ "&city="
						+ URLEncoder.encode(XuanZeAddress.string_city)
						+ "&class="
						+ URLEncoder.encode(XuanzeLittle.string_Little)
						+ "&industry="
						+ URLEncoder.encode(XuanZeOrderBy.string_FenLei)
						+ "&origin="
						+ URLEncoder.encode(XuanZeWangZhan.string_wangZhan)
						+ "&distance=" + near_shop.distance;
			}

		}

		// The count query has no start or quantity, so it counts every match for the same settings
		// that the page query uses.
		GetHttpData getHttpData = new GetHttpData();
		InputStream is = getHttpData.GetData(L_HttpNumber);
		if (is != null && !is.equals("")) {
			// 数据流不为空时
			L_total = doParse(is);

		} else {
			Log.v("log", "获取流失败！");

		}
		return L_total;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clears the Soso flag each time this list comes to the foreground, including on return
		// from the detail screen.
		Soso.soso_true = false;

	}

	/**
	 * Sets the same row click handling that initView installs.
	 */
	private void adapterNotifyChange() {

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				clickListView(arg2);
			}

		});
	}

	/**
	 * Records the tapped job in the local sail table, then opens the detail screen with the Sail
	 * under the extra igo.
	 */
	private void clickListView(int position) {
		Sail sa = (Sail) _todoItem.get(position).get("igolego");
		insertJingDongData(db.getReadableDatabase(), sa);
		db.getReadableDatabase().close();
		Intent intent = new Intent();
		intent.putExtra("igo", sa);
		intent.setClass(LieBiao.this, Information.class);
		startActivity(intent);

	}

	/**
	 * Degrees to radians: 180 gives π.
	 */
	private static double rad(double d) {
		return d * Math.PI / 180.0;
	}

	/**
	 * Great-circle distance in kilometres by the haversine formula, with inputs in degrees.
	 * Example: one degree of latitude at the same longitude gives a = 0.017453 and s = 2 *
	 * asin(0.0087265) = 0.0174533, which times 6378.137 is about 111.3195 km.
	 */
	public static double getDistance(double lat1, double lng1, double lat2,
			double lng2) {
		double radLat1 = rad(lat1);
		double radLat2 = rad(lat2);
		double a = radLat1 - radLat2;
		double b = rad(lng1) - rad(lng2);
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));
		s = s * EARTH_RADIUS;
		// Rounds to four decimals, about 0.1 m: 1.234567 becomes 12345.67, rounds to 12346, then
		// divides back to 1.2346.
		s = Math.round(s * 10000) / 10000.0;
		return s;
	}

	/**
	 * Replaces any stored row with the same job name, then inserts all 23 fields of the job, with
	 * the placeholders following the column list one for one.
	 */
	public boolean insertJingDongData(SQLiteDatabase db, Sail sa) {

		deleteShoppingCartData(db, sa.getJob_name());

		try {
			db.execSQL(
					"insert into sail (website, job_name, release_time, description, email, comment, salary, view_num, headcount, comment_num, pic_link, http_link, address, telphone, company_introduction, longitude, latitude, city, website_num, fids, salary_range, type, company) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
					new Object[] { sa.getWebsite(), sa.getJob_name(),
							sa.getRelease_time(), sa.getDescription(),
							sa.getEmail(), sa.getComment(), sa.getSalary(),
							sa.getView_num(), sa.getHeadcount(),
							sa.getComment_num(), sa.getPic_link(),
							sa.getHttp_link(), sa.getAddress(),
							sa.getTelphone(), sa.getCompany_introduction(),
							sa.getLongitude(), sa.getLatitude(), sa.getCity(),
							sa.getWebsite_num(), sa.getFids(),
							sa.getSalary_range(), sa.getType(),
							sa.getCompany() });
		} catch (Exception e) {

			// Any SQL failure is printed and reported as false.
			e.printStackTrace();
			return false;
		}
		// The caller's database is closed here after a successful insert.
		db.close();

		return true;
	}

	/**
	 * Removes every sail row with this job name; errors are printed and swallowed, so the insert
	 * still runs.
	 */
	public void deleteShoppingCartData(SQLiteDatabase db, String job_name) {

		String SQLString = "DELETE FROM sail WHERE job_name  =?;";
		try {
			db.execSQL(SQLString, new Object[] { job_name });
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
}
