/*
 * Drives the shop screens: registration's phone checks and duplicate email, login with remembered
 * credentials, the Renren sign-in with the browser's redirect played by hand, and a product's
 * rules and buy button. Checks the screen makes by itself are read from the latest toast at once,
 * while server answers are awaited with waitToast or waitFor.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import com.edu.buy.Igolego;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/** Shop login, shop register, Renren sign-in and the product rules. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	/**
	 * JUnit builds a new ShopTest for each test method, so each test registers its own address;
	 * the server keeps shop accounts while it runs and refuses an address a second time.
	 */
	private final String email = "buyer" + System.nanoTime() % 1000000000 + "@mail.example";

	@Before
	public void setUp() {
		Screens.reset();
	}

	private ShopLoader register(String phone) {
		ShopLoader form = Screens.open(ShopLoader.class);
		Screens.type(form, R.id.loader_ed1, email);
		Screens.type(form, R.id.loader_ed2, "buyer_one");
		Screens.type(form, R.id.loader_ed3, "secret1");
		Screens.type(form, R.id.loader_ed4, "secret1");
		Screens.type(form, R.id.loader_ed5, phone);
		Screens.click(form, R.id.loader_bn1);
		return form;
	}

	@Test
	public void shopRegisterChecksThePhoneAndTakesAnEmailOnce() {
		// Ten and twelve digits are refused by the screen before any request is made; only the
		// eleven-digit number reaches the server.
		register("1381234567");
		assertEquals("您输入的不是手机号码吧~~~", ShadowToast.getTextOfLatestToast());
		register("138123456789");
		assertEquals("手机号码只能为11位", ShadowToast.getTextOfLatestToast());
		ShopLoader form = register("13812345678");
		Screens.waitToast("注册成功");
		assertTrue(form.isFinishing());
		// The server checks for a taken email before it compares passwords, so the same address
		// gets the already-registered text and the form stays open.
		ShopLoader again = register("13812345678");
		Screens.waitToast("该Email已被注册");
		assertFalse(again.isFinishing());
	}

	private ShopLogin logIn(String password, boolean remember) {
		ShopLogin login = Screens.open(ShopLogin.class);
		Screens.type(login, R.id.shoplogin_ed1, email);
		Screens.type(login, R.id.shoplogin_ed2, password);
		((CheckBox) login.findViewById(R.id.shop_savelogin)).setChecked(remember);
		Screens.click(login, R.id.shoplogin_bn1);
		return login;
	}

	@Test
	public void shopLoginRemembersAndLinksToOtherSignIns() {
		register("13812345678");
		Screens.waitToast("注册成功");
		logIn("secret2", true);
		// A wrong password gives two toasts in turn, the server's text and then the screen's. The
		// flag stays false only if it starts each test unset, whatever order JUnit runs the tests
		// in.
		Screens.waitToast("error 用户名或密码错误！");
		Screens.waitToast("对不起 您登录失败");
		assertFalse(ShopLogin.ShopLogin_2);
		ShopLogin login = logIn("secret1", true);
		Screens.waitToast("登陆成功");
		assertTrue(login.isFinishing());
		assertTrue(ShopLogin.ShopLogin_2);
		// On success the server's body is the account id from its counter, such as 1002, so the id
		// kept here is all digits.
		assertTrue(ShopLogin.ShopLoginUser_id.matches("\\d+"));

		ShopLogin again = Screens.open(ShopLogin.class);
		assertEquals(email, Screens.text(again, R.id.shoplogin_ed1));
		assertEquals("secret1", Screens.text(again, R.id.shoplogin_ed2));
		// The job-site Login screen still opens empty, so the remembered shop credentials are not
		// shared with it.
		assertEquals("", Screens.text(Screens.open(Login.class), R.id.login_ed1));
		Screens.click(again, R.id.shoplogin_imgbn2);
		assertEquals("尚未开启该功能", ShadowToast.getTextOfLatestToast());
		Screens.click(again, R.id.shoplogin_imgbn1);
		Screens.confirm(Screens.dialog("点击确定进入人人认证~"));
		Screens.starts(again, RenrenLoginActivity.class);
	}

	@Test
	public void renrenSignInIsRefusedUntilAuthorized() throws Exception {
		RenrenLoginActivity renren = Screens.open(RenrenLoginActivity.class);
		Screens.offline(() -> Screens.click(renren, R.id.renrenlogin_go_renzheng));
		Screens.waitToast("请检查您的网络！");
		assertFalse(renren.pd.isShowing());
		Screens.click(renren, R.id.renrenlogin_yanzheng);
		assertEquals("请先去认证！", ShadowToast.getTextOfLatestToast());
		Screens.click(renren, R.id.renrenlogin_go_renzheng);
		Screens.confirm(Screens.dialog("你确定访问网页吗？"));
		Uri authorize = Screens.started(renren).getData();
		assertEquals("/oauth/authorize", authorize.getPath());

		Screens.click(renren, R.id.renrenlogin_yanzheng);
		Screens.waitToast("您的验证没有通过，请检查您的人人账户验证！");
		assertFalse(ShopLogin.ShopLogin_2);

		// The browser's part: the authorize page sends it back to the app's server with a code.
		URL page = new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + authorize.getEncodedPath()
				+ "?" + authorize.getEncodedQuery());
		// The request goes straight to the server's port with the page's path and query.
		// HttpURLConnection follows the 302 that authorize answers, so after reading, getURL is
		// the redirect target and the code has been spent.
		HttpURLConnection browser = (HttpURLConnection) page.openConnection();
		InputStream answer = browser.getInputStream();
		answer.close();
		assertEquals("/login/get_auth", browser.getURL().getPath());

		Screens.click(renren, R.id.renrenlogin_yanzheng);
		// The expected name comes from the state parameter, since the server names a signed-in
		// user after the id it authorized.
		Screens.waitToast("欢迎您 人人用户" + authorize.getQueryParameter("state") + "!");
		assertTrue(ShopLogin.ShopLogin_2);
		assertTrue(renren.isFinishing());
	}

	/**
	 * Uses the first public constructor that reflection reports, which must take 28 Strings; index
	 * 2 is the title getAtitle reads back, and index 14 is the id the rules lookup uses, as the
	 * 999 case shows.
	 */
	private static Igolego product(String id) throws Exception {
		String[] fields = new String[28];
		Arrays.fill(fields, "");
		fields[2] = "冬季羽绒服";
		fields[14] = id;
		return (Igolego) Igolego.class.getConstructors()[0].newInstance((Object[]) fields);
	}

	@Test
	public void productShowsItsRulesAndBuyingAsksForShopLogin() throws Exception {
		Screens.deviceNetwork();
		Product product = Screens.open(Product.class, new Intent().putExtra("product", product("1001")));
		// The rules arrive over the network, so the test waits for the first field before reading
		// the rest.
		Screens.waitFor(() -> Screens.text(product, R.id.product_t1).equals("您可以多次购买"));
		assertEquals("1", Screens.text(product, R.id.product_t2));
		assertEquals("5", Screens.text(product, R.id.product_t3));
		assertEquals("您可以退货", Screens.text(product, R.id.product_t4));
		assertEquals("2026-12-01", Screens.text(product, R.id.product_t5));
		assertEquals("2027-01-31", Screens.text(product, R.id.product_t6));
		assertEquals("快递\n", Screens.text(product, R.id.product_t7));
		assertEquals(5, Product.maxCount);
		Screens.click(product, R.id.product_bn1);
		Screens.confirm(Screens.dialog("您还没有登陆！你要登陆吗？"));
		Screens.starts(product, ShopLogin.class);

		// An id with no product line gets the server's fallback rules: max 0 and a delivery text
		// naming that id.
		Product unknown = Screens.open(Product.class, new Intent().putExtra("product", product("999")));
		Screens.waitFor(() -> Screens.text(unknown, R.id.product_t3).equals("0"));
		assertEquals("商品999尚未上架\n", Screens.text(unknown, R.id.product_t7));

		register("13812345678");
		Screens.waitToast("注册成功");
		ShopLogin login = logIn("secret1", false);
		Screens.waitFor(login::isFinishing);
		Screens.click(product, R.id.product_bn1);
		Intent buy = Screens.starts(product, AddressSubmit.class);
		assertEquals("冬季羽绒服",
				((Igolego) buy.getBundleExtra("bundle").getSerializable("myJingDong")).getAtitle());
	}
}
