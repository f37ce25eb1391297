/*
 * Takes a start, a destination and a city, and stores them in the static fields that the route
 * screens read. Then, on a worker thread, it asks the map server for stops within 1000 of the
 * start and hands the stop list to XuanzeGongjiao through gong. The fields are set before the
 * thread starts, so they already hold the new values when the next screen opens.
 */
package com.edu.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.edu.buy.Address_soso;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * My location and the bus route: from a start, a destination and a city, it finds the stops near
 * the start and lets XuanzeGongjiao and XuanzeZhongdian pick the two ends of the route.
 */
public class MyLocations extends MainMenuActivity {
	public static String Qidian = "";
	public static String Zhongdian = "";
	public static String city_so = "";
	/** Stops near the start; empty when none were found. */
	public static ArrayList<Address_soso> gong = new ArrayList<Address_soso>();
	private EditText start, destination, city;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_path);
		start = (EditText) findViewById(R.id.path_ed1);
		destination = (EditText) findViewById(R.id.path_ed2);
		city = (EditText) findViewById(R.id.path_ed3);
		// A destination passed in the extra "igo" is filled into the destination box.
		if (getIntent().getStringExtra("igo") != null) {
			destination.setText(getIntent().getStringExtra("igo"));
		}
		// Once a shake has found a place, YaoYao.yao_city holds its address, and that address
		// becomes the default start.
		if (YaoYao.yao_city.length() != 0) {
			start.setText(YaoYao.yao_city);
		}
		findViewById(R.id.path_bn2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.path_bn1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});
	}

	private void search() {
		// All three boxes must hold text; if any is empty, no request is sent.
		if (start.length() == 0 || destination.length() == 0 || city.length() == 0) {
			MyToast(this, "请填写起点、终点和城市");
			return;
		}
		Qidian = start.getText().toString();
		Zhongdian = destination.getText().toString();
		city_so = city.getText().toString();
		MyPro(this, "正在查找附近的公交站~~~");
		new Thread() {
			@Override
			public void run() {
				ArrayList<Address_soso> stops = new ParseXml().ParseAddres(new GetHttpData()
						.GetData("http://maps.service.example:3007/map/get_nearby?city="
								+ URLEncoder.encode(city_so) + "&dist=1000&address="
								+ URLEncoder.encode(Qidian)));
				// A failed request or parse leaves an empty list, never null, so the next screen
				// can always iterate gong.
				gong = stops != null ? stops : new ArrayList<Address_soso>();
				GoTo(MyLocations.this, XuanzeGongjiao.class);
				if (pd.isShowing()) {
					pd.dismiss();
				}
			}
		}.start();
	}
}
