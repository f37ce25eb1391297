/*
 * Filter screen that collects search conditions and then opens a result view. On each resume it
 * copies the picks left in static strings by XuanZeOrderBy, XuanzeLittle, XuanZeAddress,
 * XuanZeWangZhan and XuanZefanwei into its labels. Spinner spn1 writes the chosen radius into
 * near_shop.distance, and spn2 switches the map and liebieo flags. The submit button copies the
 * keyword and city into Soso and near_shop, sets ShaiXuan, and opens MapView, LieBiao or
 * HomeMenuActivity depending on those flags.
 */
package com.edu.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class OrderBy extends MainMenuActivity {

	/**
	 * Set to true only by the submit button; nothing in this class sets it back to false.
	 */
	public static boolean ShaiXuan = false;// 筛选条件
	TextView t1;
	TextView t2;
	TextView t3;
	TextView t4;
	TextView t5;
	TextView t6;
	TextView key_t;
	TextView add_t;
	RelativeLayout rs1;
	RelativeLayout rs2;
	RelativeLayout or_x3;
	RelativeLayout r_1;
	RelativeLayout bn5;
	RelativeLayout bn6;
	RelativeLayout bn7;
	RelativeLayout xinzi;

	Button bn1;
	Button bn2;
	RelativeLayout bn3;
	RelativeLayout bn4;

	public static String order_by_key = "";
	public static String order_by_add = "";

	/**
	 * The list/map mode read at submit, starting as list mode. ClickMore2 and ClickMore3 always
	 * set the two flags to opposite values.
	 */
	boolean liebieo = true;
	boolean map = false;
	Spinner spn1;
	Spinner spn2;
	Spinner spn3;

	@Override
	public void onResume() {
		super.onResume();

		// Each block treats "" as no pick. A non-empty value is shown in its label. A value
		// identical to the literal "不限" is shown and then reset to "", so later resumes leave that
		// label untouched.
		if (XuanZeOrderBy.string_FenLei != "") {
			if (XuanZeOrderBy.string_FenLei == "不限") {
				t1.setText("不限");
				XuanZeOrderBy.string_FenLei = "";
			} else {
				t1.setText(XuanZeOrderBy.string_FenLei);
			}
		}

		if (XuanzeLittle.string_Little != "") {
			if (XuanzeLittle.string_Little == "不限") {
				t2.setText("不限");
				XuanzeLittle.string_Little = "";
			} else {
				t2.setText(XuanzeLittle.string_Little);
			}
		}

		if (XuanZeAddress.string_city != "") {
			if (XuanZeAddress.string_city == "不限") {
				t3.setText("不限");
				XuanZeAddress.string_city = "";
			} else {
				t3.setText(XuanZeAddress.string_city);
			}
		}

		if (XuanZeWangZhan.string_wangZhan != "") {
			if (XuanZeWangZhan.string_wangZhan == "不限") {
				t4.setText("不限");
				XuanZeWangZhan.string_wangZhan = "";
			} else {
				t4.setText(XuanZeWangZhan.string_wangZhan);
			}
		}

		// The range pick goes to t6 (near_shop_S), not t5; t5 is never written in this class.
		if (XuanZefanwei.string_dis != "") {
			if (XuanZefanwei.string_dis == "不限") {
				t6.setText("不限");
				XuanZefanwei.string_dis = "";
			} else {
				t6.setText(XuanZefanwei.string_dis);
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call below, or the lookups find nothing.
		setContentView(R.layout.order_by);

		rs1 = (RelativeLayout) this.findViewById(R.id.r_1);
		rs2 = (RelativeLayout) this.findViewById(R.id.r_2);
		or_x3 = (RelativeLayout) this.findViewById(R.id.or_x3);

		t1 = (TextView) this.findViewById(R.id.or_Da);
		t2 = (TextView) this.findViewById(R.id.or_S);
		t3 = (TextView) this.findViewById(R.id.or_city);
		t4 = (TextView) this.findViewById(R.id.or_W);
		t5 = (TextView) this.findViewById(R.id.or_D);
		t6 = (TextView) this.findViewById(R.id.near_shop_S);
		key_t = (TextView) this.findViewById(R.id.order_by_editText1);
		add_t = (TextView) this.findViewById(R.id.order_by_editText2);

		// This prefilled city is what submit copies into near_shop.city_near_shop, unless the user
		// edits it.
		add_t.setText(YaoYao.yao_city);

		spn1 = (Spinner) this.findViewById(R.id.order_by_spn1);
		spn2 = (Spinner) this.findViewById(R.id.order_by_spn2);
		spn3 = (Spinner) this.findViewById(R.id.order_by_spn3);

		// 从搜索进入时隐藏 r_1、r_2，显示城市选择
		if (Soso.soso_true) {
			rs1.setVisibility(View.GONE);
			rs2.setVisibility(View.GONE);
			or_x3.setVisibility(View.VISIBLE);

			// Drops the last character of yao_CITY, so "北京市" becomes "北京". The result is stored in
			// XuanZeAddress.string_city so that onResume keeps showing it. An empty yao_CITY only
			// shows "不限" and leaves the static as it is.
			if (YaoYao.yao_CITY.length()!=0) {
				XuanZeAddress.string_city = YaoYao.yao_CITY.subSequence(0,
						YaoYao.yao_CITY.length() - 1).toString();
				t3.setText(XuanZeAddress.string_city);
			}else{
				t3.setText("不限");
			}
			

		}

		bn1 = (Button) this.findViewById(R.id.or_bybn1);
		bn2 = (Button) this.findViewById(R.id.or_bybn4);

		bn3 = (RelativeLayout) this.findViewById(R.id.or_x1);
		bn4 = (RelativeLayout) this.findViewById(R.id.or_x2);
		bn5 = (RelativeLayout) this.findViewById(R.id.or_x3);
		bn6 = (RelativeLayout) this.findViewById(R.id.or_x4);
		bn7 = (RelativeLayout) this.findViewById(R.id.or_x5);
		xinzi = (RelativeLayout) this.findViewById(R.id.or_xinzi);

		// Opens the same range screen as bn7 (or_x5), but without the progress dialog.
		xinzi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				new Thread() {
					public void run() {
						Intent in = new Intent();
						in.setClass(OrderBy.this, XuanZefanwei.class);
						OrderBy.this.startActivity(in);
					}
				}.start();

			}
		});

		// initView attaches listeners to the views found above, so it must run after those
		// lookups.
		initView();

	}

	/**
	 * Four radius labels whose positions match the cases of ClickMore. Each getView call builds a
	 * new centred black TextView with text size 18 and a height of 50.
	 */
	BaseAdapter ba = new BaseAdapter() {

		@Override
		public int getCount() {
			return 4;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String text[] = { "1公里", "500米", "2公里", "5公里" };
			TextView t = new TextView(OrderBy.this);
			t.setText(text[position]);
			t.setTextSize(18);
			t.setTextColor(Color.BLACK);
			t.setGravity(Gravity.CENTER);
			t.setHeight(50);
			return t;
		}

	};
	/**
	 * Map comes first here, matching ClickMore2, where position 0 means map.
	 */
	BaseAdapter ba2 = new BaseAdapter() {

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String text[] = { "地图模式", "列表模式" };
			TextView t = new TextView(OrderBy.this);
			t.setText(text[position]);
			t.setTextSize(18);
			t.setTextColor(Color.BLACK);
			t.setGravity(Gravity.CENTER);
			t.setHeight(50);
			return t;
		}

	};

	/**
	 * The order is reversed from ba2, matching ClickMore3, where position 0 means list.
	 */
	BaseAdapter ba3 = new BaseAdapter() {

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String text[] = { "列表模式", "地图模式" };
			TextView t = new TextView(OrderBy.this);
			t.setText(text[position]);
			t.setTextSize(18);
			t.setTextColor(Color.BLACK);
			t.setGravity(Gravity.CENTER);
			t.setHeight(50);
			return t;
		}

	};

	private void initView() {

		// The prompt only titles the spinner's dialog; the value used always comes from the
		// selected adapter position.
		spn1.setPrompt("1公里");
		spn1.setAdapter(ba);

		spn1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				ClickMore(arg2);

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		// Adapter and reader must change together. Pairing ba3 with ClickMore2 would make each
		// pick select the opposite mode.
		if (YaoYao.Yao_true) {
			spn2.setPrompt("列表模式");
			spn2.setAdapter(ba3);
			spn2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {

					ClickMore3(arg2);

				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {

				}
			});

		} else {
			spn2.setPrompt("地图模式");
			spn2.setAdapter(ba2);
			spn2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {

					ClickMore2(arg2);

				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {

				}
			});
		}

		// All seven views share one listener, which dispatches on the view id.
		bn1.setOnClickListener(listener);
		bn2.setOnClickListener(listener);
		bn3.setOnClickListener(listener);
		bn4.setOnClickListener(listener);
		bn5.setOnClickListener(listener);
		bn6.setOnClickListener(listener);
		bn7.setOnClickListener(listener);

		// Same view as rs1, which is hidden when the screen is opened from search.
		r_1 = (RelativeLayout) this.findViewById(R.id.r_1);

		// After a tap on r_1, spn2 positions are read by the reader of its adapter: ClickMore3 for
		// ba3 after a shake, else ClickMore2, with 0 meaning map.
		r_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The replacement listener reads YaoYao.Yao_true at selection time, not when
				// initView ran.
				spn2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {

						if (YaoYao.Yao_true) {
							ClickMore3(arg2);
						} else {
							ClickMore2(arg2);
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

			}
		});
	}

	/**
	 * Every navigation case shows the progress dialog pd through MyPro, then calls GoTo on a new
	 * thread and dismisses pd from that thread.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.or_x1:
				MyPro(OrderBy.this, "正在加载信息，请稍等~~~");
				new Thread() {

					public void run() {
						GoTo(OrderBy.this, XuanZeOrderBy.class);

						if (pd.isShowing()) {
							pd.dismiss();
						}
					};
				}.start();

				break;
			case R.id.or_x2:

				// A subcategory can only be picked once a category is set: string_FenLei must be
				// non-null and not the "" reference. Otherwise a toast asks for the category
				// first.
				if (XuanZeOrderBy.string_FenLei != null
						&& XuanZeOrderBy.string_FenLei != "") {
					MyPro(OrderBy.this, "正在加载信息，请稍等~~~");
					new Thread() {

						public void run() {
							GoTo(OrderBy.this, XuanzeLittle.class);
							if (pd.isShowing()) {
								pd.dismiss();
							}
						};
					}.start();
				} else {
					MyToast(OrderBy.this, "请选择分类，再选择子类");
				}

				break;
			case R.id.or_x3:
				MyPro(OrderBy.this, "正在加载信息，请稍等~~~");
				new Thread() {

					public void run() {
						GoTo(OrderBy.this, XuanZeAddress.class);

						if (pd.isShowing()) {
							pd.dismiss();
						}
					};
				}.start();
				break;
			case R.id.or_x4:
				MyPro(OrderBy.this, "正在加载信息，请稍等~~~");
				new Thread() {

					public void run() {
						GoTo(OrderBy.this, XuanZeWangZhan.class);

						if (pd.isShowing()) {
							pd.dismiss();
						}
					};
				}.start();
				break;
			case R.id.or_x5:
				MyPro(OrderBy.this, "正在加载信息，请稍等~~~");
				new Thread() {

					public void run() {
						GoTo(OrderBy.this, XuanZefanwei.class);

						if (pd.isShowing()) {
							pd.dismiss();
						}
					};
				}.start();
				break;
			case R.id.or_bybn1:
				// Back button; it closes this screen without saving the entered keyword or city.
				finish();
				break;
			case R.id.or_bybn4:

				// Keyword and city are copied before the thread starts, so the next screen can
				// read them from the statics.
				Soso.keyword = key_t.getText().toString();
				near_shop.city_near_shop = add_t.getText().toString();
				ShaiXuan = true;

				// Map mode opens MapView and list mode opens LieBiao. If both flags are true or
				// both false, the last two branches are reached, and they open HomeMenuActivity
				// whether or not soso_true is set.
				if (map && !liebieo) {

					new Thread() {
						public void run() {

							GoTo(OrderBy.this, MapView.class);

						};
					}.start();

				} else if (liebieo && !map) {

					new Thread() {
						public void run() {

							GoTo(OrderBy.this, LieBiao.class);
						};
					}.start();

				} else if (Soso.soso_true) {

					new Thread() {

						public void run() {
							GoTo(OrderBy.this, HomeMenuActivity.class);
						}
					}.start();

				} else {

					new Thread() {

						public void run() {
							GoTo(OrderBy.this, HomeMenuActivity.class);
						}
					}.start();
				}

				break;
			default:
				break;
			}
		}

	};

	/**
	 * Indices 0 to 3 give "1", "0.5", "2" and "5", the distances of the labels in ba. Any other
	 * index leaves near_shop.distance unchanged.
	 */
	private void ClickMore(int which) {

		switch (which) {
		case 0:
			near_shop.distance = "1";
			break;
		case 1:
			near_shop.distance = "0.5";
			break;
		case 2:
			near_shop.distance = "2";
			break;
		case 3:
			near_shop.distance = "5";
			break;
		}
	}

	/**
	 * Positions follow ba2: 0 selects map and 1 selects list. Any other index leaves both flags
	 * unchanged.
	 */
	private void ClickMore2(int which) {

		switch (which) {
		case 0:
			map = true;
			liebieo = false;
			break;
		case 1:
			liebieo = true;
			map = false;
			break;

		}
	}

	/**
	 * Positions follow ba3: 0 selects list and 1 selects map, the reverse of ClickMore2.
	 */
	private void ClickMore3(int which) {

		switch (which) {
		case 0:
			liebieo = true;
			map = false;
			break;
		case 1:
			map = true;
			liebieo = false;
			break;

		}
	}

}
