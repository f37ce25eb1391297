/*
 * Robolectric tests of the address form. Each test types the street, name, zip code and phone
 * through fill, presses the check button, and only then presses submit. It then reads back the
 * MyAddr that the form hands over as its result. The second test fills the city field by voice
 * dictation instead of typing. It checks that the text survives pause and resume unchanged, and
 * that the submitted address becomes exactly one row of the myaddr table.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.edu.util.MyAddr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The address form, and the address form with voice input and save. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
	@Before
	public void setUp() {
		// Runs before every test, so that counts such as the single myaddr row below are taken
		// against the state that Screens.reset leaves.
		Screens.reset();
	}

	/**
	 * Leaves the zone field alone, because the tests type or dictate it separately; this lets fill
	 * be called again with other zip and phone values without touching the zone.
	 */
	static void fill(Activity form, String zip, String phone) {
		Screens.type(form, R.id.order_street, "中关村大街18号");
		Screens.type(form, R.id.order_name, "张三");
		Screens.type(form, R.id.order_zipcode, zip);
		Screens.type(form, R.id.order_tell, phone);
	}

	private static MyAddr returned(Activity form) {
		// The form must finish with result code 0 before its extra is read; if the extra is
		// missing, the cast gives null and the getters called on it afterwards throw.
		assertEquals(0, shadowOf(form).getResultCode());
		return (MyAddr) shadowOf(form).getResultIntent().getSerializableExtra("myAddr");
	}

	@Test
	public void onlyACheckedAddressIsReturned() {
		AddressSubmit form = Screens.open(AddressSubmit.class, new Intent().putExtra("bundle", new Bundle()));
		Screens.type(form, R.id.order_zone, "北京市海淀区");
		// Each wrong pair breaks one field: a five-digit zip with a good phone, then a good zip
		// with a ten-digit phone. Both must raise the error dialog and leave submit disabled.
		for (String[] wrong : new String[][] { { "10008", "13812345678" }, { "100080", "1381234567" } }) {
			fill(form, wrong[0], wrong[1]);
			Screens.click(form, R.id.order_checkAddr);
			assertTrue(Screens.dialog("你的地址信息有误,请检查！").isShowing());
			assertFalse(form.findViewById(R.id.order_submitAddr).isEnabled());
		}
		// Only a passing check, with a six-digit zip and an eleven-digit phone, enables the submit
		// button used next.
		fill(form, "100080", "13812345678");
		Screens.click(form, R.id.order_checkAddr);
		assertEquals("你的地址检测正确！", ShadowToast.getTextOfLatestToast());
		Screens.click(form, R.id.order_submitAddr);
		assertTrue(form.isFinishing());
		MyAddr addr = returned(form);
		assertEquals("北京市海淀区", addr.getCityAndDistrict());
		assertEquals("100080", addr.getZipCode());
	}

	@Test
	public void dictatedCityLandsOnceAndTheAddressIsStored() {
		ActivityController<AddressSubmitActivity> controller = Robolectric
				.buildActivity(AddressSubmitActivity.class, new Intent().putExtra("reEditAddr", (MyAddr) null)).setup();
		AddressSubmitActivity form = controller.get();
		Screens.click(form, R.id.say1);
		SearchTest.dictate(Screens.follow(form, IatDemoActivity.class), "北京市海淀区");
		// Two pause and resume cycles must leave the dictated text, with its trailing 。, in the
		// field exactly once, not appended again on each resume.
		for (int i = 0; i < 2; i++) {
			controller.pause().resume();
			assertEquals("北京市海淀区。", Screens.text(form, R.id.order_zone));
		}
		// A new form built from the same intent, and the search screen, both start empty, so the
		// dictated text stays in this one form.
		assertEquals("", Screens.text(Screens.open(AddressSubmitActivity.class, controller.getIntent()), R.id.order_zone));
		assertEquals("", Screens.text(Screens.open(Soso.class), R.id.soso_editText1));

		fill(form, "100080", "13812345678");
		Screens.click(form, R.id.order_checkAddr);
		Screens.click(form, R.id.order_submitAddr);
		assertEquals("13812345678", returned(form).getTell());
		assertTrue(form.isFinishing());
		// One row shows that a submit stores the address once, with the dictated punctuation kept
		// as it is.
		assertEquals(1, Screens.rows("myaddr"));
		String[] row = Screens.firstRow("select cityAndDistrict, tell from myaddr");
		assertEquals("北京市海淀区。", row[0]);
		assertEquals("13812345678", row[1]);
	}
}
