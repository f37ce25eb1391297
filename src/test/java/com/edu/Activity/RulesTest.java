/*
 * Checks the app's input rules and two plain helpers under Robolectric: the account validators of
 * the login, register, shop-login and shop-register screens, the resume form's submit checks, the
 * distance helper and the XML parser. Each rejected case asserts both the false result and the
 * exact toast text through the shared refused helper, so a changed message fails as surely as a
 * changed rule. The screens keep login and search state in statics, so every test starts from
 * Screens.reset.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.edu.buy.Sail;
import com.edu.util.ParseXml;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** The checks and rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Before
	public void setUp() {
		// Clears static login state, so a login from an earlier test cannot let the resume form
		// pass its login gate.
		Screens.reset();
	}

	/**
	 * ShadowToast reports only the latest toast, so each validation call must be checked before
	 * the next one is made.
	 */
	private static void refused(boolean accepted, String toast) {
		assertFalse(accepted);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void accountFieldsAreChecked() {
		Login login = Screens.open(Login.class);
		// The cases go in the order the messages are checked: emptiness, then characters (the # in
		// zhang#san), then length (zhang has five characters), then name equal to password.
		refused(login.isLegalUserNameAndPassWord("", "secret1"), "姓名与密码不能为空");
		refused(login.isLegalUserNameAndPassWord("zhang#san", "secret1"), "用户名和密码只支持数字,字母,下划线,点,@!");
		refused(login.isLegalUserNameAndPassWord("zhang", "secret1"), "用户名和密码必须大于六位数！");
		refused(login.isLegalUserNameAndPassWord("secret1", "secret1"), "用户名与密码不能相同");
		assertTrue(login.isLegalUserNameAndPassWord("zhangsan", "secret1"));

		Regist regist = Screens.open(Regist.class);
		refused(regist.isLegalUserNameAndPassWord("zhangsan", "", ""), "姓名与密码不能为空");
		// Mismatch is reported for a different length and for a case-only difference, so the
		// comparison is case-sensitive.
		refused(regist.isLegalUserNameAndPassWord("zhangsan", "secret", "secret1"), "两次输入密码不一致，请重新输入");
		refused(regist.isLegalUserNameAndPassWord("zhangsan", "Secret1", "secret1"), "两次输入密码不一致，请重新输入");
		assertTrue(regist.isLegalUserNameAndPassWord("zhangsan", "secret1", "secret1"));

		ShopLogin shop = Screens.open(ShopLogin.class);
		refused(shop.isLegalUserNameAndPassWord("", "secret1"), "Email与密码不能为空");
		refused(shop.isLegalUserNameAndPassWord("a@b.c", "secret1"), "Email和密码必须大于六位数！");
		refused(shop.isLegalUserNameAndPassWord("zs@mail.example", "zs@mail.example"), "Email与密码不能相同");

		ShopLoader loader = Screens.open(ShopLoader.class);
		// An empty name gets the combined empty-field message, while an empty phone with every
		// other field filled gets its own message.
		refused(loader.isLegalUserNameAndPassWord("zs@mail.example", "", "secret1", "secret1", "13812345678"),
				"姓名,密码,手机号,EMail不能为空");
		refused(loader.isLegalUserNameAndPassWord("zs@mail.example", "zhangsan", "secret1", "secret2", "13812345678"),
				"两次输入密码不一致，请重新输入");
		refused(loader.isLegalUserNameAndPassWord("zs@mail.example", "zhangsan", "secret1", "secret1", ""),
				"手机号码不能为空，联系您的主要方式");
	}

	@Test
	public void resumeNeedsLoginANameAValidEmailAndBirthday() {
		// Submit stops at the first failed check; each step fixes one field and expects the next
		// message.
		WriteResume write = Screens.open(WriteResume.class);
		Screens.click(write, R.id.write_resume_submit);
		// Without a login, submit asks through a dialog before any field is checked.
		assertTrue(Screens.dialog("您还未登陆，是否直接进入登陆界面").isShowing());

		// Goes through the real register and login screens, which sets the static login state the
		// form reads.
		Screens.logInNewUser();
		Screens.click(write, R.id.write_resume_submit);
		assertEquals("简历名称不能为空，请重新输入", ShadowToast.getTextOfLatestToast());
		Screens.type(write, R.id.write_resume_rs_name, "简历");
		// zhangsan@mail has no dot after the @ and is rejected; later the birthday must use
		// dashes, not slashes.
		Screens.type(write, R.id.write_resume_emal, "zhangsan@mail");
		Screens.click(write, R.id.write_resume_submit);
		assertEquals("Email不正确，请重新输入", ShadowToast.getTextOfLatestToast());
		Screens.type(write, R.id.write_resume_emal, "zhangsan@mail.example");
		Screens.type(write, R.id.write_resume_bir, "1995/06/01");
		Screens.click(write, R.id.write_resume_submit);
		assertEquals("出生年月不正确，请重新输入", ShadowToast.getTextOfLatestToast());
		Screens.type(write, R.id.write_resume_bir, "1995-06-01");
		Screens.click(write, R.id.write_resume_submit);
		assertEquals("姓名不能为空，请重新输入", ShadowToast.getTextOfLatestToast());
		// With the name still empty the form stays open.
		assertFalse(write.isFinishing());
	}

	@Test
	public void distanceIsGreatCircleKilometres() {
		// One degree of latitude along a meridian must come out as exactly 111.3195 km, with zero
		// tolerance, so any change in formula or rounding breaks it.
		assertEquals(111.3195, LieBiao.getDistance(0, 0, 1, 0), 0);
		assertEquals(0, LieBiao.getDistance(39.9833, 116.3167, 39.9833, 116.3167), 0);
		// Swapping the two points must give exactly the same distance.
		assertEquals(LieBiao.getDistance(39.9833, 116.3167, 39.9087, 116.4605),
				LieBiao.getDistance(39.9087, 116.4605, 39.9833, 116.3167), 0);
	}

	/**
	 * Turns a literal XML body into a UTF-8 stream, the input type the parser takes.
	 */
	private static InputStream xml(String body) {
		return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void parserFillsMissingTagsAndGivesNoRowsOrNull() {
		// A product with only job_name and company still makes one Sail, and absent tags such as
		// email read back as empty strings, not null.
		ArrayList<Sail> rows = new ParseXml().ParseSail(xml("<products><product><job_name>销售代表</job_name>"
				+ "<company>华信</company></product></products>"));
		assertEquals(1, rows.size());
		assertEquals("销售代表", rows.get(0).getJob_name());
		assertEquals("", rows.get(0).getEmail());
		assertTrue(new ParseXml().ParseSail(xml("<products></products>")).isEmpty());
		assertTrue(new ParseXml().ParseAddres(xml("<stops></stops>")).isEmpty());
		// Malformed input and a null stream give null rather than an exception, so callers must
		// check for null as well as for an empty list.
		assertNull(new ParseXml().ParseSail(xml("not xml")));
		assertNull(new ParseXml().ParseAddr(null));
	}
}
