/*
 * Shows one page of job search results as a static map image with up to five lettered markers,
 * plus a caption with the total count and the range on screen. onCreate starts a worker thread
 * that runs initView. initView picks a result URL from static flags on other screens, downloads
 * and parses the result XML into LL locations, and builds a static-map URL from them. It then
 * decodes the downloaded map into bitmap, fetches the total into map_total through returnNumber,
 * and posts a code to myhandler, which draws on the UI thread. The next and previous buttons move
 * index and repeat the same fetch on new threads, posting 3838. index, locations, bitmap and
 * map_total are shared between the worker threads and the handler, and the count must be fetched
 * before the message is posted.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.edu.buy.LL;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Takes MyPro, MyToast, pd and isNetworkAvailable from the superclass chain, and overrides its
 * sendMessage and doParse.
 */
public class MapView extends MainMenuActivity {

	Button returnButton, nextButton, previousButton, listButton;
	ImageButton more;
	TextView countText;
	ImageView img;
	/**
	 * Total result count as text from the count query. null or empty means the fetch failed, and
	 * the handler also rejects "errorcode". Every other path runs it through Integer.parseInt, so
	 * it must hold digits there.
	 */
	String map_total;
	private DisplayMetrics metrics;
	/**
	 * Read only by the PADDING_MESSAGE case of the handler.
	 */
	int widthPixels;
	int heightPixels;
	/**
	 * Passed to showDialog by the menu button and matched again in onCreateDialog.
	 */
	public static final int listDialogId = 145;
	/**
	 * shaixuan and libiao_ record the dialog's single choice. The choice listener always sets one
	 * true and the other false, and they start in list mode to match the preselected item 0.
	 */
	Boolean shaixuan = false;
	Boolean libiao_ = true;
	public static int map_lie_index = 1; // 从地图跳转回来时的起始index
	String Number;
	ParseXml xmlParser = new ParseXml();
	/**
	 * 1-based page number, with page n covering results 5(n-1)+1 to 5n; for example, index 3
	 * requests start=11 and quantity=5, which is results 11 to 15. The UI thread changes it and
	 * the worker threads read it while building URLs.
	 */
	int index = 1;
	/**
	 * Marker i on the map gets markerLabels[i]. The table holds A to O twice, which is 30 entries,
	 * so a parsed page may hold at most 30 locations before the index leaves the array. With
	 * quantity=5, a full page uses A to E.
	 */
	String[] markerLabels = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
			"K", "L", "M", "N", "O", "A", "B", "C", "D", "E", "F", "G", "H",
			"I", "J", "K", "L", "M", "N", "O" };
	/**
	 * Written by worker threads after decoding and read by the handler. It is null when the map
	 * download or decoding fails, which case 3838 reports.
	 */
	Bitmap bitmap = null;
	GetHttpData getdata = new GetHttpData();
	/**
	 * Replaced by each parse. It may become null, which every user checks first.
	 */
	ArrayList<LL> locations = new ArrayList<LL>();

	@Override
	protected void onResume() {
		super.onResume();
		// Cleared each time this screen comes back to the front.
		Soso.soso_true = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mapview);

		// 获取屏幕的高跟宽
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		widthPixels = metrics.widthPixels;
		heightPixels = metrics.heightPixels;

		// Opens the progress dialog before the worker starts; either the handler's cases or the
		// paging workers dismiss it.
		MyPro(MapView.this, "正在搜索职位，请稍等~~~");
		img = (ImageView) findViewById(R.id.mapView_img);
		// Shows near_shop.bitmap until the worker's new map replaces it.
		img.setImageBitmap(near_shop.bitmap);

		returnButton = (Button) findViewById(R.id.mapview_return);
		more = (ImageButton) findViewById(R.id.mapview_shai);
		nextButton = (Button) findViewById(R.id.mapview_jixu);
		previousButton = (Button) findViewById(R.id.mapview_neat);
		countText = (TextView) findViewById(R.id.mapview_t1);

		// The loading work does network I/O, so it runs off the UI thread and reports back only
		// through myhandler.
		new Thread() {
			public void run() {
				initView();
			}
		}.start();

		// 返回按钮事件
		returnButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				MapView.this.finish();
			}
		});

		// 下拉菜单按钮事件
		more.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog(listDialogId);
			}
		});

		// 下一页按钮事件
		nextButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// The page is raised first and lowered again on every refusal, so index always
				// names the page that is on screen.
				index++;

				// With no count there is nothing to page against, so the step is undone.
				if (map_total == null || map_total.equals("")) {
					MyToast(MapView.this, "网络状态不佳");
					index--;
				} else {
					// The new page is allowed only while its first result offset, 5*(index-1), is
					// below the total. With a total of 12, going from page 2 to 3 checks 10 < 12
					// and fetches start=11; going from 3 to 4 checks 15 < 12, shows the toast and
					// returns to 3.
					if (5 * (index - 1) < Integer.parseInt(map_total)) {
						MyPro(MapView.this, "正在搜索职位，请稍等~~~");

						new Thread() {
							public void run() {
								// The order of these tests picks the filters: address search, then
								// shake location without the filter screen, then near shop, then
								// shake with the filter screen, then the default. Only the first
								// matching branch builds the URL.
								if (near_shop.near_soso_address) {
									near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
											+ URLEncoder.encode(Soso.keyword)
											+ "&salary_min="
											+ XuanZefanwei.salary_min
											+ "&salary_max="
											+ XuanZefanwei.salary_max
											+ "&address="
											+ URLEncoder
													.encode(near_shop.city_near_shop)
											+ "&class="
											+ URLEncoder
													.encode(XuanzeLittle.string_Little)
											+ "&industry="
											+ URLEncoder
													.encode(XuanZeOrderBy.string_FenLei)
											+ "&origin="
											+ URLEncoder
													.encode(XuanZeWangZhan.string_wangZhan)
											+ "&distance="
											+ near_shop.distance
											+ "&start=" + ((index - 1) * 5 + 1)
											+ "&quantity=5";
								} else if (YaoYao.Yao_true && OrderBy.ShaiXuan == false) {
									// 摇一摇定位
									near_shop.HttpUrl = "http://www.service.example/career/result?&latitude="
											+ YaoYao.Yao_latitude
											+ "&salary_min="
											+ XuanZefanwei.salary_min
											+ "&salary_max="
											+ XuanZefanwei.salary_max
											+ "&longitude="
											+ YaoYao.Yao_longitude
											+ "&distance=1"
											+ "&start="
											+ ((index - 1) * 5 + 1)
											+ "&quantity=5";
								} else if (near_shop.near_shop_true) {
									// Near-shop query; compared with the address branch above, it
									// also sends the city.
									near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
											+ URLEncoder
													.encode(Soso.keyword)
											+ "&salary_min="
											+ XuanZefanwei.salary_min
											+ "&salary_max="
											+ XuanZefanwei.salary_max
											+ "&address="
											+ URLEncoder
													.encode(near_shop.city_near_shop)
											+ "&city="
											+ URLEncoder
													.encode(XuanZeAddress.string_city)
											+ "&class="
											+ URLEncoder
													.encode(XuanzeLittle.string_Little)
											+ "&industry="
											+ URLEncoder
													.encode(XuanZeOrderBy.string_FenLei)
											+ "&origin="
											+ URLEncoder
													.encode(XuanZeWangZhan.string_wangZhan)
											+ "&distance="
											+ near_shop.distance
											+ "&start="
											+ ((index - 1) * 5 + 1)
											+ "&quantity=5";
								} else if (OrderBy.ShaiXuan && YaoYao.Yao_true) {
									// 摇一摇筛选
									near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
											+ URLEncoder
													.encode(Soso.keyword)
											+ "&address="
											+ URLEncoder
													.encode(near_shop.city_near_shop)
											+ "&city="
											+ URLEncoder
													.encode(XuanZeAddress.string_city)
											+ "&class="
											+ URLEncoder
													.encode(XuanzeLittle.string_Little)
											+ "&industry="
											+ URLEncoder
													.encode(XuanZeOrderBy.string_FenLei)
											+ "&origin="
											+ URLEncoder
													.encode(XuanZeWangZhan.string_wangZhan)
											+ "&distance="
											+ near_shop.distance
											+ "&start="
											+ ((index - 1) * 5 + 1)
											+ "&quantity=5";
								} else {
									// Fallback query when none of the flags above is set.
									near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
											+ URLEncoder
													.encode(Soso.keyword)
											+ "&salary_min="
											+ XuanZefanwei.salary_min
											+ "&salary_max="
											+ XuanZefanwei.salary_max
											+ "&address="
											+ URLEncoder
													.encode(near_shop.city_near_shop)
											+ "&city="
											+ URLEncoder
													.encode(XuanZeAddress.string_city)
											+ "&distance="
											+ near_shop.distance
											+ "&class="
											+ URLEncoder
													.encode(XuanzeLittle.string_Little)
											+ "&industry="
											+ URLEncoder
													.encode(XuanZeOrderBy.string_FenLei)
											+ "&origin="
											+ URLEncoder
													.encode(XuanZeWangZhan.string_wangZhan)
											+ "&start="
											+ ((index - 1) * 5 + 1)
											+ "&quantity=5";
								}

								// On any exception, including a bad URL or a failed connect,
								// near_shop.is becomes null and ParseLL receives null.
								try {
									URL urll = new URL(near_shop.HttpUrl);
									HttpURLConnection conn = (HttpURLConnection) urll
											.openConnection();
									conn.setDoInput(true);
									conn.setDoOutput(true);
									conn.connect();
									near_shop.is = conn.getInputStream();
								} catch (Exception e) {
									e.printStackTrace();
									near_shop.is = null;
								}
								// Empties the previous page's list before the field is pointed at
								// the newly parsed one.
								if (locations != null) {
									locations.clear();
								}
								// Whether markers are added depends on ParseLL's result; a null
								// list leaves the marker parts of the URL empty.
								locations = xmlParser.ParseLL(near_shop.is);
								// For two locations the finished URL ends in
								// markers=lng1,lat1|lng2,lat2|&markerStyles=m,A|m,B|, one style
								// entry per marker in the same order.
								String url = "http://api.map.baidu.com/staticimage?"
										+ "&width=400" + "&height=400"
										+ "&markers=";
								String surl = "&markerStyles=";
								if (locations != null) {
									for (int i = 0; i < locations.size(); i++) {
										LL sa = locations.get(i);
										// These static fields are overwritten on every pass, so
										// after the loop they hold the last location's
										// coordinates.
										near_shop.s_longitude = sa
												.getLongitude();
										near_shop.s_latitude = sa.getLatitude();
										url += near_shop.s_longitude
												+ ","
												+ near_shop.s_latitude
												+ "|";
										surl += "m," + markerLabels[i] + "|";
									}
								}
								String uurl = url + surl;
								// If the download or decoding fails, bitmap is null and the
								// handler's case 3838 shows the error toast.
								InputStream iis = getdata.GetData(uurl);
								bitmap = BitmapFactory.decodeStream(iis);
								// Must finish before the message is posted so the handler formats
								// the caption from the new map_total.
								returnNumber();
								sendMessage(3838);
								// The progress dialog is also closed here, from the worker, after
								// the message is posted.
								if (pd.isShowing()) {
									pd.dismiss();
								}
							}
						}.start();
					} else {
						// No further page; the step is undone so index stays on the last page.
						MyToast(MapView.this, "职位已经加载完毕");
						index--;
					}
				}
			}
		});

		// 上一页按钮事件
		previousButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The page is stepped back first; index 0 is refused by the check below and stepped
				// forward again.
				index--;

				if (map_total == null || map_total.equals("")) {
					MyToast(MapView.this, "网络状态不佳");
					index++;
				} else {
					// Besides the range check, index must not have reached 0. Going from page 3 to
					// 2 with a total of 12 checks 5 <= 12 and fetches start=6; going from page 1
					// reaches 0 and is refused.
					if (5 * (index - 1) <= Integer.parseInt(map_total)
							&& index != 0) {
						MyPro(MapView.this, "正在搜索职位，请稍等~~~");

						new Thread() {
							public void run() {

								// Same branch order as the next-page handler. This address query
								// also sends city, class, industry and origin.
								if (near_shop.near_soso_address) {
									near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
											+ URLEncoder.encode(Soso.keyword)
											+ "&address="
											+ URLEncoder
													.encode(near_shop.city_near_shop)
											+ "&salary_min="
											+ XuanZefanwei.salary_min
											+ "&salary_max="
											+ XuanZefanwei.salary_max
											+ "&city="
											+ URLEncoder
													.encode(XuanZeAddress.string_city)
											+ "&class="
											+ URLEncoder
													.encode(XuanzeLittle.string_Little)
											+ "&industry="
											+ URLEncoder
													.encode(XuanZeOrderBy.string_FenLei)
											+ "&origin="
											+ URLEncoder
													.encode(XuanZeWangZhan.string_wangZhan)
											+ "&distance="
											+ near_shop.distance + "&start="
											+ ((index - 1) * 5 + 1)
											+ "&quantity=5";
								} else if (YaoYao.Yao_true && OrderBy.ShaiXuan == false) {
									// 摇一摇定位
									near_shop.HttpUrl = "http://www.service.example/career/result?&latitude="
											+ YaoYao.Yao_latitude
											+ "&salary_min="
											+ XuanZefanwei.salary_min
											+ "&salary_max="
											+ XuanZefanwei.salary_max
											+ "&longitude="
											+ YaoYao.Yao_longitude
											+ "&distance=1" + "&start="
											+ ((index - 1) * 5 + 1)
											+ "&quantity=5";
								} else if (near_shop.near_shop_true) {
									// Builds the near-shop query; the address, city, class,
									// industry and origin parameters appear twice in this URL.
									near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
											+ URLEncoder
													.encode(Soso.keyword)
											+ "&salary_min="
											+ XuanZefanwei.salary_min
											+ "&salary_max="
											+ XuanZefanwei.salary_max
											+ "&address="
											+ URLEncoder
													.encode(near_shop.city_near_shop)
											+ "&city="
											+ URLEncoder
													.encode(XuanZeAddress.string_city)
											+ "&class="
											+ URLEncoder
													.encode(XuanzeLittle.string_Little)
											+ "&industry="
											+ URLEncoder
													.encode(XuanZeOrderBy.string_FenLei)
											+ "&origin="
											+ URLEncoder
													.encode(XuanZeWangZhan.string_wangZhan)
											+ "&address="
											+ URLEncoder
													.encode(near_shop.city_near_shop)
											+ "&city="
											+ URLEncoder
													.encode(XuanZeAddress.string_city)
											+ "&class="
											+ URLEncoder
													.encode(XuanzeLittle.string_Little)
											+ "&industry="
											+ URLEncoder
													.encode(XuanZeOrderBy.string_FenLei)
											+ "&origin="
											+ URLEncoder
													.encode(XuanZeWangZhan.string_wangZhan)
											+ "&distance="
											+ near_shop.distance
											+ "&start="
											+ ((index - 1) * 5 + 1)
											+ "&quantity=5";
								} else if (OrderBy.ShaiXuan && YaoYao.Yao_true) {
									// 摇一摇筛选
									near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
											+ URLEncoder
													.encode(Soso.keyword)
											+ "&salary_min="
											+ XuanZefanwei.salary_min
											+ "&salary_max="
											+ XuanZefanwei.salary_max
											+ "&address="
											+ URLEncoder
													.encode(near_shop.city_near_shop)
											+ "&city="
											+ URLEncoder
													.encode(XuanZeAddress.string_city)
											+ "&class="
											+ URLEncoder
													.encode(XuanzeLittle.string_Little)
											+ "&industry="
											+ URLEncoder
													.encode(XuanZeOrderBy.string_FenLei)
											+ "&origin="
											+ URLEncoder
													.encode(XuanZeWangZhan.string_wangZhan)
											+ "&distance="
											+ near_shop.distance
											+ "&start="
											+ ((index - 1) * 5 + 1)
											+ "&quantity=5";
								} else {
									// Fallback query when none of the flags above is set.
									near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
											+ URLEncoder
													.encode(Soso.keyword)
											+ "&salary_min="
											+ XuanZefanwei.salary_min
											+ "&salary_max="
											+ XuanZefanwei.salary_max
											+ "&address="
											+ URLEncoder
													.encode(near_shop.city_near_shop)
											+ "&city="
											+ URLEncoder
													.encode(XuanZeAddress.string_city)
											+ "&class="
											+ URLEncoder
													.encode(XuanzeLittle.string_Little)
											+ "&industry="
											+ URLEncoder
													.encode(XuanZeOrderBy.string_FenLei)
											+ "&origin="
											+ URLEncoder
													.encode(XuanZeWangZhan.string_wangZhan)
											+ "&distance="
											+ near_shop.distance
											+ "&start="
											+ ((index - 1) * 5 + 1)
											+ "&quantity=5";
								}

								// As in the next-page handler, a failed connection leaves
								// near_shop.is null for ParseLL.
								try {
									URL urll = new URL(near_shop.HttpUrl);
									HttpURLConnection conn = (HttpURLConnection) urll
											.openConnection();
									conn.setDoInput(true);
									conn.setDoOutput(true);
									conn.connect();
									near_shop.is = conn.getInputStream();
								} catch (Exception e) {
									e.printStackTrace();
									near_shop.is = null;
								}
								if (locations != null) {
									locations.clear();
								}
								// Replaces the list with the parse of the requested page.
								locations = xmlParser.ParseLL(near_shop.is);
								String url = "http://api.map.baidu.com/staticimage?"
										+ "&width=400" + "&height=400"
										+ "&markers=";
								String surl = "&markerStyles=";
								// Each location adds its coordinates to the markers parameter and
								// its letter to markerStyles, in the same order.
								if (locations != null) {
								for (int i = 0; i < locations.size(); i++) {
									LL sa = locations.get(i);
									near_shop.s_longitude = sa.getLongitude();
									near_shop.s_latitude = sa.getLatitude();
									url += near_shop.s_longitude + ","
											+ near_shop.s_latitude + "|";
									surl += "m," + markerLabels[i] + "|";
								}
								}
								String uurl = url + surl;
								InputStream iis = getdata.GetData(uurl);
								bitmap = BitmapFactory.decodeStream(iis);
								// Refreshes map_total before the handler needs it.
								returnNumber();
								sendMessage(3838);
								if (pd.isShowing()) {
									pd.dismiss();
								}
							}
						}.start();
					} else {
						// Moving back would go past the first page; the step is undone.
						MyToast(MapView.this, "职位已经加载完毕");
						index++;
					}
				}
			}
		});
	}

	// 创建下拉框弹出对话框
	@Override
	protected Dialog onCreateDialog(int id) {
		// Stays null for any id other than listDialogId.
		Dialog dialog = null;
		switch (id) {
		case listDialogId:
			// The dialog has cancel, confirm, and a single-choice list whose listener only records
			// the choice; the confirm button acts on that recorded choice.
			AlertDialog.Builder b = new AlertDialog.Builder(this);
			b.setNegativeButton("取消", null);
			b.setPositiveButton("确定", new DialogInterface.OnClickListener(){

				public void onClick(DialogInterface dialog,
						int which) {
					// List mode was chosen, so the app goes to the list screen with the current
					// page.
					if (libiao_ && shaixuan == false) {
						libiao_ = true;
						shaixuan = false;

						new Thread() {
							public void run() {
								// 取出此时的index，跳转到列表时使用
								map_lie_index = index;

								// Finishing before startActivity takes this screen off the back
								// stack.
								MapView.this.finish();
								Intent intent = new Intent();
								intent.setClass(MapView.this, LieBiao.class);
								startActivity(intent);
							}
						}.start();
					} else {
						// 筛选模式，跳转到筛选页面；下次打开时选中的也回到列表模式
						libiao_ = true;
						shaixuan = false;
						((AlertDialog) dialog).getListView().setItemChecked(0, true);

						// Set before OrderBy opens, so later URL builders take the near-shop
						// branch unless an earlier test in their order also holds.
						near_shop.near_shop_true = true;
						
						// OrderBy is started without finishing this screen.
						new Thread() {
							public void run() {
								Intent intent = new Intent();
								intent.setClass(MapView.this, OrderBy.class);
								startActivity(intent);
							}
						}.start();
					}

				}
			});

			// Item 0 is list mode and item 1 is filter; the which argument below uses these
			// positions.
			final String[] lie = new String[2];
			lie[0] = "列表模式";
			lie[1] = "筛选";

			// 默认选择列表模式
			b.setSingleChoiceItems(lie, 0, new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					// Only positions 0 and 1 exist, so any choice leaves exactly one flag set.
					switch (which) {
					case 0:
						libiao_ = true;
						shaixuan = false;
						break;
					case 1:
						shaixuan = true;
						libiao_ = false;
						break;
					}
				}
			});

			// onCreateDialog builds this dialog once and it is reused on later shows, which is why
			// the confirm handler resets the checked item.
			dialog = b.create();
			break;
		}
		return dialog;
	}

	/**
	 * Wraps the code in a Message for myhandler, so worker threads never touch views directly.
	 */
	@Override
	public void sendMessage(int str) {
		Message msg = new Message();
		msg.what = str;
		myhandler.sendMessage(msg);
	}

	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs there.
	 */
	public Handler myhandler = new Handler() {
		public void handleMessage(Message msg) {
			// 38381 and 38382 come from initView, with and without parsed locations; 3838 comes
			// from the paging workers; PADDING_MESSAGE sets padding.
			switch (msg.what) {
			// For the first load, an empty count and "errorcode" each end in the same toast before
			// anything is drawn.
			case 38381:
				// The worker fetched the count into map_total before posting this.
				if (map_total == null || map_total.equals("")) {
					MyToast(MapView.this, "无法解析地址， 请退出重试");
					if (pd.isShowing()) {
						pd.dismiss();
					}
				} else {
					if (map_total == "errorcode"
							|| map_total.equals("errorcode")) {
						MyToast(MapView.this, "无法解析地址， 请退出重试");
						if (pd.isShowing()) {
							pd.dismiss();
						}
					} else {
						// Without a network the image and caption are left alone, and only the
						// progress dialog is closed.
						if (isNetworkAvailable()) {
							img.setImageBitmap(bitmap);

							// Fewer than five results fit on one page, so the total is also shown
							// as the current count.
							if (Integer.parseInt(map_total) < 5) {
								countText.setText( "    附近有" + map_total
										+ "个职位" + "    当前有"
										+ map_total + "个职位");
							} else {
								// Tests for a last, partly filled page. With a total of 12 on page
								// 3, 12-15 = -3 lies between -5 and 0 and 15 > 12, so the caption
								// shows all 12. On page 2, 12-10 = 2 fails the test, so it reads
								// 6--10.
								if ((-5 < Integer.parseInt(map_total) - 5
										* index &&

										Integer.parseInt(map_total) - 5
												* index < 0)
										&& 5 * index > Integer
												.parseInt(map_total)) {
									countText.setText( "    附近有"
											+ map_total + "个职位"
											+ "    当前有" + map_total
											+ "个职位");
								} else {
									// The range is 5(index-1)+1 to 5index; on page 2 that is
									// 6--10.
									countText.setText("    附近有"
											+ map_total + "个职位"
											+ "    当前为第"
											+ (5 * (index - 1) + 1) + "--"
											+ 5 * index + "个职位");
								}
							}

						}
						if (pd.isShowing()) {
							pd.dismiss();
						}
					}
				}
				break;
			// Sent when initView parsed no locations, so there is no map and no count to show.
			case 38382:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(MapView.this, "无法解析地址， 请退出重试");
				break;
			// Paging result. A null bitmap gives the toast only while the progress dialog is still
			// showing. Otherwise the caption follows the same rules as 38381, without the
			// errorcode or network checks.
			case 3838:
				if (bitmap == null) {
					if (pd.isShowing()) {
						pd.dismiss();
						MyToast(MapView.this, "无法解析地址， 请退出重试");
					}
				} else {
					img.setImageBitmap(bitmap);

					// Integer.parseInt here relies on map_total having been filled by
					// returnNumber.
					if (Integer.parseInt(map_total) < 5) {
						countText.setText("    附近有" + map_total
								+ "个职位" + "    当前有" + map_total
								+ "个职位");
					} else {
						// Same last-page test as in 38381: a total of 12 on page 3 shows all 12,
						// while page 2 shows 6--10.
						if ((-5 < Integer.parseInt(map_total) - 5 * index &&

						Integer.parseInt(map_total) - 5 * index < 0)
								&& 5 * index > Integer.parseInt(map_total)) {
							countText.setText("    附近有" + map_total
									+ "个职位" + "    当前有" + map_total
									+ "个职位");
						} else {
							countText.setText("    附近有" + map_total
									+ "个职位" + "    当前为第"
									+ (5 * (index - 1) + 1) + "--" + 5 * index
									+ "个职位");
						}
					}
				}
				break;
			// Uses the screen width for the top, right and bottom padding, and 0 for the left.
			case PADDING_MESSAGE:
				// 边距
				img.setPadding(0, widthPixels, widthPixels, widthPixels);
				break;
			}
		}
	};
	/**
	 * A final field with a constant initializer is a compile-time constant, which lets it serve as
	 * a case label above even though it is declared after the handler.
	 */
	final int PADDING_MESSAGE = 912;

	/* 搜索栏返回数量 */
	private String returnNumber() {
		// Builds the count URL with the result query's filters but without start and quantity. The
		// order here is address, shake location, shake with filter, near shop, then default, so
		// the shake-with-filter test comes before near shop, unlike the paging builders.
		if (near_shop.near_soso_address) {
			Number = "http://www.service.example/career/get_groupnum?keyword="
					+ URLEncoder.encode(Soso.keyword) + "&salary_min="
					+ XuanZefanwei.salary_min + "&salary_max="
					+ XuanZefanwei.salary_max + "&address="
					+ URLEncoder.encode(near_shop.city_near_shop) + "&city="
					+ URLEncoder.encode(XuanZeAddress.string_city) + "&class="
					+ URLEncoder.encode(XuanzeLittle.string_Little)
					+ "&industry="
					+ URLEncoder.encode(XuanZeOrderBy.string_FenLei)
					+ "&origin="
					+ URLEncoder.encode(XuanZeWangZhan.string_wangZhan)
					+ "&distance=" + near_shop.distance;
		} else if (YaoYao.Yao_true && OrderBy.ShaiXuan == false) {
			// 摇一摇定位
			Number = "http://www.service.example/career/get_groupnum?&latitude=" + YaoYao.Yao_latitude
					+ "&longitude=" + YaoYao.Yao_longitude + "&salary_min="
					+ XuanZefanwei.salary_min + "&salary_max="
					+ XuanZefanwei.salary_max + "&distance=1";
		} else if (OrderBy.ShaiXuan && YaoYao.Yao_true) {
			// 摇一摇筛选
			Number = "http://www.service.example/career/get_groupnum?keyword="
					+ URLEncoder.encode(Soso.keyword) + "&address="
					+ URLEncoder.encode(near_shop.city_near_shop)
					+ "&city="
					+ URLEncoder.encode(XuanZeAddress.string_city)
					+ "&salary_min=" + XuanZefanwei.salary_min
					+ "&salary_max=" + XuanZefanwei.salary_max
					+ "&class="
					+ URLEncoder.encode(XuanzeLittle.string_Little)
					+ "&industry="
					+ URLEncoder
							.encode(XuanZeOrderBy.string_FenLei)
					+ "&origin="
					+ URLEncoder
							.encode(XuanZeWangZhan.string_wangZhan)
					+ "&distance=" + near_shop.distance;
		} else if (near_shop.near_shop_true) {
			Number = "http://www.service.example/career/get_groupnum?keyword="
					+ URLEncoder.encode(Soso.keyword) + "&address="
					+ URLEncoder.encode(near_shop.city_near_shop)
					+ "&salary_min=" + XuanZefanwei.salary_min
					+ "&salary_max=" + XuanZefanwei.salary_max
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
			Number = "http://www.service.example/career/get_groupnum?keyword="
					+ URLEncoder.encode(Soso.keyword)
					+ "&salary_min=" + XuanZefanwei.salary_min
					+ "&salary_max=" + XuanZefanwei.salary_max
					+ "&address="
					+ URLEncoder.encode(near_shop.city_near_shop)
					+ "&city="
					+ URLEncoder.encode(XuanZeAddress.string_city)
					+ "&class="
					+ URLEncoder.encode(XuanzeLittle.string_Little)
					+ "&industry="
					+ URLEncoder
							.encode(XuanZeOrderBy.string_FenLei)
					+ "&origin="
					+ URLEncoder
							.encode(XuanZeWangZhan.string_wangZhan)
					+ "&distance=" + near_shop.distance;
		}

		// If no stream comes back, map_total keeps its previous value and that value is returned.
		GetHttpData getHttpData = new GetHttpData();
		InputStream is = getHttpData.GetData(Number);

		if (is != null && !is.equals("")) {
			// The whole response body becomes the count text.
			map_total = doParse(is);
		} else {
			Log.v("log", "获取流失败！");
		}

		return map_total;
	}

	@Override
	protected String doParse(InputStream in) {
		// Reads the stream as UTF-8 and joins its lines without line breaks, so a body of "12"
		// followed by a newline gives "12". It returns null on an encoding or I/O failure, and the
		// reader is closed only when reading succeeds.
		String s = null;
		// A fresh buffer each call, so an earlier response never leaks into this one.
		buffer = new StringBuffer();

		String line;
		try {
			InputStreamReader isReader = new InputStreamReader(in, "UTF-8");
			BufferedReader bufreader = new BufferedReader(isReader);

			while ((line = bufreader.readLine()) != null) {
				buffer.append(line);
			}
			bufreader.close();

			s = buffer.toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return s;
	}

	/**
	 * First load, run on the worker thread from onCreate. It ends by posting 38381 or 38382, never
	 * 3838.
	 */
	private void initView() {
		if (LieBiao.map_true) {
			// Starts on the page the list screen was showing; a later search starts on page 1.
			index = LieBiao.map_index;
			// Clearing the flag makes a later screen start on page 1 unless the flag is set again.
			LieBiao.map_true = false;

			// The branch order is address, shake location, near shop, shake with filter, then
			// default.
			if (near_shop.near_soso_address) {
				near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
						+ URLEncoder.encode(Soso.keyword) + "&salary_min="
						+ XuanZefanwei.salary_min + "&salary_max="
						+ XuanZefanwei.salary_max + "&address="
						+ URLEncoder.encode(near_shop.city_near_shop)
						+ "&distance=" + near_shop.distance + "&start="
						+ ((index - 1) * 5 + 1) + "&quantity=5";
			} else if (YaoYao.Yao_true && OrderBy.ShaiXuan == false) {
				// 摇一摇定位
				near_shop.HttpUrl = "http://www.service.example/career/result?&latitude="
						+ YaoYao.Yao_latitude + "&salary_min="
						+ XuanZefanwei.salary_min + "&salary_max="
						+ XuanZefanwei.salary_max + "&longitude="
						+ YaoYao.Yao_longitude + "&distance=" + "1"
						+ "&start=" + ((index - 1) * 5 + 1) + "&quantity=5";
			} else if (near_shop.near_shop_true) {
				near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
						+ URLEncoder.encode(Soso.keyword)
						+ "&salary_min="
						+ XuanZefanwei.salary_min + "&salary_max="
						+ XuanZefanwei.salary_max + "&address="
						+ URLEncoder.encode(near_shop.city_near_shop)
						+ "&city="
						+ URLEncoder
								.encode(XuanZeAddress.string_city)
						+ "&class="
						+ URLEncoder
								.encode(XuanzeLittle.string_Little)
						+ "&industry="
						+ URLEncoder
								.encode(XuanZeOrderBy.string_FenLei)
						+ "&origin="
						+ URLEncoder
								.encode(XuanZeWangZhan.string_wangZhan)
						+ "&distance=" + near_shop.distance
						+ "&start=" + ((index - 1) * 5 + 1) + "&quantity=5";
			} else if (OrderBy.ShaiXuan && YaoYao.Yao_true) {
				// 摇一摇筛选
				near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
						+ URLEncoder.encode(Soso.keyword)
						+ "&salary_min="
						+ XuanZefanwei.salary_min + "&salary_max="
						+ XuanZefanwei.salary_max + "&address="
						+ URLEncoder.encode(near_shop.city_near_shop)
						+ "&city="
						+ URLEncoder
								.encode(XuanZeAddress.string_city)
						+ "&class="
						+ URLEncoder
								.encode(XuanzeLittle.string_Little)
						+ "&industry="
						+ URLEncoder
								.encode(XuanZeOrderBy.string_FenLei)
						+ "&origin="
						+ URLEncoder
								.encode(XuanZeWangZhan.string_wangZhan)
						+ "&distance=" + near_shop.distance
						+ "&start=" + ((index - 1) * 5 + 1)
						+ "&quantity=5";
			} else {
				near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
						+ URLEncoder.encode(Soso.keyword)
						+ "&salary_min=" + XuanZefanwei.salary_min
						+ "&salary_max=" + XuanZefanwei.salary_max
						+ "&city="
						+ URLEncoder
								.encode(XuanZeAddress.string_city)
						+ "&class="
						+ URLEncoder
								.encode(XuanzeLittle.string_Little)
						+ "&industry="
						+ URLEncoder
								.encode(XuanZeOrderBy.string_FenLei)
						+ "&origin="
						+ URLEncoder
								.encode(XuanZeWangZhan.string_wangZhan)
						+ "&address="
						+ URLEncoder.encode(near_shop.city_near_shop)
						+ "&distance=" + near_shop.distance
						+ "&start=" + ((index - 1) * 5 + 1)
						+ "&quantity=5";
			}
			// A failed connection leaves near_shop.is null for ParseLL.
			try {
				URL urll = new URL(near_shop.HttpUrl);
				HttpURLConnection conn = (HttpURLConnection) urll
						.openConnection();
				conn.setDoInput(true);
				conn.setDoOutput(true);
				conn.connect();
				near_shop.is = conn.getInputStream();
			} catch (Exception e) {
				e.printStackTrace();
				near_shop.is = null;
			}
			if (locations != null) {
				locations.clear();
			}
			locations = xmlParser.ParseLL(near_shop.is);
			// Unlike paging, a null list skips the map and the count and posts 38382.
			if (locations != null) {
				String url = "http://api.map.baidu.com/staticimage?"
						+ "&width=400" + "&height=400" + "&markers=";
				String surl = "&markerStyles=";
				// Builds the markers and markerStyles parameters pair by pair, as in the paging
				// workers.
				for (int i = 0; i < locations.size(); i++) {
					LL sa = locations.get(i);
					near_shop.s_longitude = sa.getLongitude();
					near_shop.s_latitude = sa.getLatitude();
					url += near_shop.s_longitude + "," + near_shop.s_latitude + "|";
					surl += "m," + markerLabels[i] + "|";
				}
				String uurl = url + surl;
				InputStream iis = getdata.GetData(uurl);
				bitmap = BitmapFactory.decodeStream(iis);
				// Fills map_total before 38381 is posted, because that case reads it first.
				returnNumber();

				sendMessage(38381);
			} else {
				sendMessage(38382);
			}
		} else {
			// index keeps its initial 1 here. The order is address, near shop, shake with filter,
			// then default, with no branch for shake location alone.
			if (near_shop.near_soso_address) {
				near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
						+ URLEncoder.encode(Soso.keyword) + "&address="
						+ URLEncoder.encode(near_shop.city_near_shop)
						+ "&salary_min=" + XuanZefanwei.salary_min
						+ "&salary_max=" + XuanZefanwei.salary_max + "&city="
						+ URLEncoder.encode(XuanZeAddress.string_city)
						+ "&class="
						+ URLEncoder.encode(XuanzeLittle.string_Little)
						+ "&industry="
						+ URLEncoder.encode(XuanZeOrderBy.string_FenLei)
						+ "&origin="
						+ URLEncoder.encode(XuanZeWangZhan.string_wangZhan)
						+ "&distance=" + near_shop.distance + "&start="
						+ ((index - 1) * 5 + 1) + "&quantity=5";
			} else {
				if (near_shop.near_shop_true) {
					near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
							+ URLEncoder.encode(Soso.keyword) + "&salary_min="
							+ XuanZefanwei.salary_min + "&salary_max="
							+ XuanZefanwei.salary_max + "&address="
							+ URLEncoder.encode(near_shop.city_near_shop)
							+ "&city="
							+ URLEncoder.encode(XuanZeAddress.string_city)
							+ "&class="
							+ URLEncoder.encode(XuanzeLittle.string_Little)
							+ "&industry="
							+ URLEncoder.encode(XuanZeOrderBy.string_FenLei)
							+ "&origin="
							+ URLEncoder.encode(XuanZeWangZhan.string_wangZhan)
							+ "&distance=" + near_shop.distance + "&start="
							+ ((index - 1) * 5 + 1) + "&quantity=5";
				} else {
					// Reached only when neither the address search nor near-shop flag is set.
					if (OrderBy.ShaiXuan && YaoYao.Yao_true) {
						// 摇一摇筛选
						near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
								+ URLEncoder.encode(Soso.keyword)
								+ "&salary_min=" + XuanZefanwei.salary_min
								+ "&salary_max=" + XuanZefanwei.salary_max
								+ "&address="
								+ URLEncoder.encode(near_shop.city_near_shop)
								+ "&city="
								+ URLEncoder.encode(XuanZeAddress.string_city)
								+ "&class="
								+ URLEncoder.encode(XuanzeLittle.string_Little)
								+ "&industry="
								+ URLEncoder.encode(XuanZeOrderBy.string_FenLei)
								+ "&origin="
								+ URLEncoder
										.encode(XuanZeWangZhan.string_wangZhan)
								+ "&distance=" + near_shop.distance
								+ "&start=" + ((index - 1) * 5 + 1)
								+ "&quantity=5";
					} else {
						near_shop.HttpUrl = "http://www.service.example/career/result?keyword="
								+ URLEncoder.encode(Soso.keyword)
								+ "&salary_min=" + XuanZefanwei.salary_min
								+ "&salary_max=" + XuanZefanwei.salary_max
								+ "&city="
								+ URLEncoder.encode(XuanZeAddress.string_city)
								+ "&class="
								+ URLEncoder
										.encode(XuanzeLittle.string_Little)
								+ "&industry="
								+ URLEncoder
										.encode(XuanZeOrderBy.string_FenLei)
								+ "&origin="
								+ URLEncoder
										.encode(XuanZeWangZhan.string_wangZhan)
								+ "&address="
								+ URLEncoder.encode(near_shop.city_near_shop)
								+ "&distance=" + near_shop.distance + "&start="
								+ ((index - 1) * 5 + 1) + "&quantity=5";
					}
				}
			}

			// A failed connection leaves near_shop.is null for ParseLL.
			try {
				URL urll = new URL(near_shop.HttpUrl);
				HttpURLConnection conn = (HttpURLConnection) urll
						.openConnection();
				conn.setDoInput(true);
				conn.setDoOutput(true);
				conn.connect();
				near_shop.is = conn.getInputStream();
			} catch (Exception e) {
				e.printStackTrace();
				near_shop.is = null;
			}
			if (locations != null) {
				locations.clear();
			}
			locations = xmlParser.ParseLL(near_shop.is);
			// As in the first branch, a null list skips the map download and the count fetch.
			if (locations != null) {
				String url = "http://api.map.baidu.com/staticimage?"
						+ "&width=400" + "&height=400" + "&markers=";
				String surl = "&markerStyles=";
				for (int i = 0; i < locations.size(); i++) {
					LL sa = locations.get(i);
					near_shop.s_longitude = sa.getLongitude();
					near_shop.s_latitude = sa.getLatitude();
					url += near_shop.s_longitude + "," + near_shop.s_latitude + "|";
					surl += "m," + markerLabels[i] + "|";
				}
				String uurl = url + surl;
				InputStream iis = getdata.GetData(uurl);
				bitmap = BitmapFactory.decodeStream(iis);
				// Must run before 38381 is posted so the handler sees the count.
				returnNumber();

				sendMessage(38381);
			} else {
				// The handler closes the progress dialog and shows the error toast.
				sendMessage(38382);
			}
		}
	}
}
