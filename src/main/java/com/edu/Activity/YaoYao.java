/*
 * While this screen is in front, an accelerometer listener counts any axis reading above SHAKE as
 * a shake. A shake takes the last known GPS or network fix and reverse-geocodes it on a worker
 * thread. Back on the main thread it stores the address, city and coordinates in the static fields
 * and opens LieBiao. onResume first clears the filter state shared with other screens, so a shake
 * search starts unfiltered, and onPause stops listening. The searching flag allows only one lookup
 * at a time.
 */
package com.edu.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import com.edu.buy.Address;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;

import java.util.ArrayList;

/**
 * The home tab: a shake reads the device's place, finds its address and city, and lists the jobs
 * within 1 km of it.
 */
public class YaoYao extends MainMenuActivity {
	/** Set once a shake has found a place; the list, map and filter screens then centre on it. */
	public static Boolean Yao_true = false;
	public static double Yao_latitude;
	public static double Yao_longitude;
	/** The shaken place's address and its city, such as 北京市. */
	public static String yao_city = "";
	public static String yao_CITY = "";
	/** Acceleration on any axis, in m/s², that counts as a shake. */
	private static final float SHAKE = 15;
	private SensorManager sensorManager;
	private TextView location;
	/**
	 * True from the start of a lookup until its answer is handled on the main thread; any shake in
	 * between is ignored.
	 */
	private boolean searching = false;

	private SensorEventListener shakeListener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			// Gravity alone gives about 9.8 on one axis when the device is at rest, which is below
			// 15, so only a jolt counts.
			for (float value : event.values) {
				if (Math.abs(value) > SHAKE) {
					onShake();
					return;
				}
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yaoyao);
		location = (TextView) findViewById(R.id.yaoyao_location);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// Without this permission, lastLocation catches a SecurityException and returns null, so a
		// shake only shows the toast.
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 0);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A shake searches around the place alone, without the filter's flags, salary range and
		// distance or the advice flag.
		OrderBy.ShaiXuan = false;
		near_shop.distance = null;
		XuanZefanwei.salary_min = "";
		XuanZefanwei.salary_max = "";
		XuanZefanwei.string_dis = "";
		near_shop.near_shop_true = false;
		ZiXun.zixun = false;
		// Registered here and removed in onPause, so shakes count only while this screen is shown.
		sensorManager.registerListener(shakeListener,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	protected void onPause() {
		sensorManager.unregisterListener(shakeListener);
		super.onPause();
	}

	private void onShake() {
		if (searching) {
			return;
		}
		Location place = lastLocation();
		if (place == null) {
			MyToast(this, "无法获取您的位置，请打开定位后再摇");
			return;
		}
		// Set only after a fix exists, so a shake with no fix doesn't block later shakes.
		searching = true;
		Yao_latitude = place.getLatitude();
		Yao_longitude = place.getLongitude();
		MyPro(this, "正在查找您附近的职位~~~");
		new Thread() {
			@Override
			public void run() {
				final ArrayList<Address> found = new ParseXml().ParseAddr(new GetHttpData()
						.GetData("http://api.map.baidu.com/geocoder?location=" + Yao_latitude
								+ "," + Yao_longitude + "&output=xml"));
				// The answer is handled on the main thread because it touches views, the dialog
				// and the searching flag.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						searching = false;
						pd.dismiss();
						// The coordinates were already replaced above, but on an empty answer the
						// address, city and Yao_true keep their old values.
						if (found == null || found.isEmpty()) {
							sendMessage(97);
							return;
						}
						// Only the first answer is used.
						yao_city = found.get(0).getFormatted_address();
						yao_CITY = found.get(0).getCity();
						location.setText(yao_city);
						Yao_true = true;
						GoTo(YaoYao.this, LieBiao.class);
					}
				});
			}
		}.start();
	}

	private Location lastLocation() {
		LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
		try {
			Location place = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			// A GPS fix is preferred and a network fix is the fallback; the result is null when
			// neither provider has a fix.
			return place != null ? place : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		} catch (SecurityException e) {
			return null;
		}
	}
}
