/*
 * Robolectric tests of the Information details screen, opened on a posting from Screens.posting.
 * The first test checks the displayed fields and then walks every action: favourite, call, SMS,
 * web link, map and route. It asserts the intent each action starts and the database row it writes
 * to shoucang, tel or mess. The other tests cover a posting without an email address, which cannot
 * send a resume, and a posting with several numbers, where a Telphone list picks the number before
 * the call or text.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.widget.EditText;

import com.edu.buy.Sail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** Posting details, and a posting with several numbers. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
	@Before
	public void setUp() {
		Screens.reset();
	}


	@Test
	public void detailsShowThePostingAndActOnIt() {
		Sail sa = Screens.posting("电话销售");
		Information info = Screens.open(Information.class, Screens.with(sa));
		// The posting's raw fields appear with prefixes added by the screen, such as 地址: before
		// the address and Tel: before the number.
		assertEquals("南京优选教育", Screens.text(info, R.id.in_t1));
		assertEquals("电话销售", Screens.text(info, R.id.in_t9));
		assertEquals("地址:南京市秦淮区新街口中山路18号", Screens.text(info, R.id.in_address));
		assertEquals("Tel:13812345678", Screens.text(info, R.id.in_t8));
		Screens.click(info, R.id.in_t2);
		Screens.dialog(sa.getDescription());
		Screens.click(info, R.id.in_compony_introdution);
		Screens.dialog(sa.getCompany_introduction());

		// Favouriting twice, the second time through another button, must only toast that the
		// posting is already saved, which is why shoucang holds one row.
		Screens.click(info, R.id.in_favorites);
		assertEquals("收藏完成啦 恭喜恭喜", ShadowToast.getTextOfLatestToast());
		Screens.click(info, R.id.in_fav_2);
		assertEquals("您已收藏过了", ShadowToast.getTextOfLatestToast());
		assertEquals(1, Screens.rows("shoucang"));

		// Calling goes through a confirm dialog that shows the number. Confirming starts
		// ACTION_CALL on a tel: URI and writes one tel row.
		Screens.click(info, R.id.in_img2);
		Screens.confirm(Screens.dialog("请确认是否拨打电话13812345678"));
		Intent call = Screens.started(info);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:13812345678"), call.getData());
		assertEquals(1, Screens.rows("tel"));

		// The SMS dialog's text field is filled before confirming, and the shadow SmsManager keeps
		// the last message sent, with its destination and text.
		Screens.click(info, R.id.in_img1);
		AlertDialog sms = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) sms.findViewById(R.id.mes_et1)).setText("您好，我想应聘电话销售");
		Screens.confirm(sms);
		ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("13812345678", sent.getDestinationAddress());
		assertEquals("您好，我想应聘电话销售", sent.getText());
		assertEquals(1, Screens.rows("mess"));

		// The web link and the map both need a confirm first; the map intent is checked only by
		// its path.
		Screens.click(info, R.id.in_t11);
		Screens.confirm(Screens.dialog("你确定访问网页吗？"));
		assertEquals(Uri.parse(sa.getHttp_link()), Screens.started(info).getData());
		Screens.click(info, R.id.in_img3);
		Screens.confirm(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("/map/baidu_address_map", Screens.started(info).getData().getPath());

		// The route button passes the posting's address to MyLocations under the extra igo.
		Screens.click(info, R.id.in_xingche);
		assertEquals(sa.getAddress(), Screens.starts(info, MyLocations.class).getStringExtra("igo"));
	}

	@Test
	public void noEmailMeansNoResume() {
		// This posting has no email address, so the resume button only toasts and starts nothing.
		Information info = Screens.open(Information.class, Screens.with(Screens.posting("区域销售主管")));
		Screens.click(info, R.id.send_resume);
		assertEquals("无邮箱地址，不能发送简历", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(info).getNextStartedActivity());
	}

	@Test
	public void severalNumbersArePickedOneToCallOrText() {
		Information info = Screens.open(Information.class, Screens.with(Screens.posting("销售经理")));
		// With several numbers, the call button opens a Telphone list instead of a dialog. Row 0
		// is a landline, so it can be called but is refused for SMS, while row 1, a mobile number,
		// gets the SMS dialog.
		Screens.click(info, R.id.in_img2);
		Telphone numbers = Screens.follow(info, Telphone.class);
		Screens.pick(numbers, R.id.tel_list, 0);
		Screens.confirm(Screens.dialog("请确认是否拨打电话021-5432109"));
		assertEquals(Uri.parse("tel:021-5432109"), Screens.started(numbers).getData());

		Screens.click(info, R.id.in_img1);
		numbers = Screens.follow(info, Telphone.class);
		Screens.pick(numbers, R.id.tel_list, 0);
		assertEquals("该号码不是手机号", ShadowToast.getTextOfLatestToast());
		Screens.pick(numbers, R.id.tel_list, 1);
		AlertDialog sms = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) sms.findViewById(R.id.mes_et1)).setText("您好");
		Screens.confirm(sms);
		ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("13912345678", sent.getDestinationAddress());
		assertEquals("您好", sent.getText());
	}
}
