/*
 * Robolectric tests of the location features. The bus route screen MyLocations gets its
 * destination from the extra igo and the start and city from its fields. It lists stops near the
 * start in MyLocations.gong and stops near the destination in XuanzeGongjiao.zhong, then opens a
 * transit route for the chosen pair. The home tab YaoYao reacts to an accelerometer event: home()
 * must prepare the permission and the sensor before the activity is built, and the shake only
 * works once atZhongguancun has set a last known location.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.ListView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The bus route and the shake for jobs nearby. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
	@Before
	public void setUp() {
		Screens.reset();
	}

	@Test
	public void routeGoesFromStopsNearTheStartToStopsNearTheDestination() {
		MyLocations route = Screens.open(MyLocations.class,
				new Intent().putExtra("igo", "北京市朝阳区国贸建国门外大街2号"));
		Screens.click(route, R.id.path_bn1);
		// Searching with the start or the city empty only toasts and starts nothing.
		assertEquals("请填写起点、终点和城市", ShadowToast.getTextOfLatestToast());
		Screens.type(route, R.id.path_ed1, "中关村");
		Screens.type(route, R.id.path_ed3, "北京");
		Screens.click(route, R.id.path_bn1);
		// After the search, MyLocations.gong holds the 3 stops near the start. Picking start row 1
		// (海淀黄庄站) and end row 0 (国贸站) puts those names in the src and des query parameters.
		XuanzeGongjiao starts = Screens.follow(route, XuanzeGongjiao.class);
		assertEquals(3, MyLocations.gong.size());
		assertEquals("中关村站", MyLocations.gong.get(0).getStop_name());

		Screens.pick(starts, R.id.xuanzediqu, 1);
		XuanzeZhongdian ends = Screens.follow(starts, XuanzeZhongdian.class);
		assertEquals(2, XuanzeGongjiao.zhong.size());
		Screens.pick(ends, R.id.xuanzediqu, 0);
		Screens.confirm(Screens.dialog("你确定访问网页吗？"));
		Uri transit = Screens.started(ends).getData();
		assertEquals("/map/transit_route", transit.getPath());
		assertEquals("北京", transit.getQueryParameter("city"));
		assertEquals("海淀黄庄站", transit.getQueryParameter("src"));
		assertEquals("国贸站", transit.getQueryParameter("des"));

		// While /map/get_nearby is refused, picking a start still starts a screen. The destination
		// list then toasts that no bus stop is nearby and falls back to one row whose "a" value is
		// MyLocations.Zhongdian.
		Screens.refused("/map/get_nearby", () -> {
			Screens.pick(starts, R.id.xuanzediqu, 1);
			Screens.started(starts);
		});
		ends = Screens.open(XuanzeZhongdian.class);
		assertEquals("该附近无公交地址", ShadowToast.getTextOfLatestToast());
		assertEquals(MyLocations.Zhongdian, ((Map<?, ?>) ((ListView) ends.findViewById(R.id.xuanzediqu))
				.getAdapter().getItem(0)).get("a"));
	}

	static void shake(YaoYao home) {
		SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
		// One event goes to every registered listener, so YaoYao must have registered with the
		// accelerometer during setup, which needs the sensor home() adds.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { 18f, 2f, 9.8f }).build());
	}

	/** The home tab on a device with an accelerometer and the location permission. */
	static ActivityController<YaoYao> home() {
		// The permission and the accelerometer must exist before setup, because the activity is
		// created and started inside buildActivity().setup().
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		return Robolectric.buildActivity(YaoYao.class).setup();
	}

	/** Puts the device at 中关村. */
	static void atZhongguancun(YaoYao home) {
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(39.9836);
		here.setLongitude(116.3165);
		LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
		// Only the GPS provider gets a last known location; before this call the shake finds no
		// position.
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
	}

	@Test
	public void shakeListsTheJobsWithinOneKilometre() {
		YaoYao home = home().get();
		shake(home);
		// Without a location the shake only toasts, and no screen is started.
		assertEquals("无法获取您的位置，请打开定位后再摇", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());

		atZhongguancun(home);
		shake(home);
		LieBiao nearby = Screens.follow(home, LieBiao.class);
		// The shake's result is kept in YaoYao's static fields: Yao_true, the full place name in
		// yao_city and the city alone in yao_CITY. The place name is also shown on the home tab.
		assertTrue(YaoYao.Yao_true);
		assertEquals("北京市海淀区中关村大街", YaoYao.yao_city);
		assertEquals("北京市", YaoYao.yao_CITY);
		assertEquals("北京市海淀区中关村大街", Screens.text(home, R.id.yaoyao_location));
		Screens.waitFor(() -> nearby._todoItem.size() == 4 && !nearby.pd.isShowing());
		// Within one kilometre of 中关村, 4 postings are found, all on one page.
		assertEquals("    附近有4个职位    当前为4个职位", Screens.text(nearby, R.id.libiao_t2));
	}
}
