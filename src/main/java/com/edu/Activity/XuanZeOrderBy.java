/*
 * Lists every entry of StringNum.all and lets the user pick one. The choice goes into the static
 * string_FenLei before the screen closes, and backing out leaves the old value. It shares the
 * xuanzediqu layout with the other pickers; only the title text set in initView differs. Every
 * time the screen resumes, the static flag xiugai is set to true.
 */
package com.edu.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.edu.buy.Fenlei;
import com.edu.data.StringNum;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XuanZeOrderBy extends MainMenuActivity {
	public static String string_FenLei = "";
	/**
	 * Set to true on every resume, including the first display, and never reset in this class.
	 */
	public static Boolean xiugai = false;

	public static String orderName = "";

	Button bn1;
	TextView text;
	ListView view;
	List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();
	GetHttpData getdata = new GetHttpData();
	ParseXml px = new ParseXml();
	ArrayList<Fenlei> fenlei = new ArrayList<Fenlei>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xuanzediqu);
		initView();

	}
	

	@Override
	protected void onResume() {

		super.onResume();
		// Runs after super.onResume, each time the screen returns to the foreground.
		xiugai = true;
	}

	private void initView() {

		text = (TextView) findViewById(R.id.or_by_x1);
		text.setText("选择分类");
		bn1 = (Button) findViewById(R.id.or_bybn1);

		bn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});
		parseAndDisplay();

	}

	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Indexes StringNum.all by the tapped position, relying on rows having been added in
			// array order.
			string_FenLei = StringNum.all[position];
			
			finish();

		}
	};

	private void parseAndDisplay() {
		view = (ListView) findViewById(R.id.xuanzediqu);
		view.setOnItemClickListener(listener);
		// One row per entry of StringNum.all: the text goes under "a" and an empty string under
		// "b", shown in select_tt1 and select_tt2.
		for (int i = 0; i < StringNum.all.length; i++) {
			Map<String, Object> list = new HashMap<String, Object>();
			list.put("a", StringNum.all[i]);
			list.put("b", "");
			listitems.add(list);
		}
		SimpleAdapter adapter = new SimpleAdapter(this, listitems,
				R.layout.selectaddress, new String[] { "a", "b" }, new int[] {
						R.id.select_tt1, R.id.select_tt2 });
		view.setAdapter(adapter);
	}

}
