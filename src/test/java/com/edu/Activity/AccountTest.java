/*
 * Robolectric tests that drive the account screens through Screens: they type into fields, click
 * buttons and confirm dialogs, then check the latest toast, the static Login state and which
 * activity starts next. Each test registers its own user, so no test depends on an account from
 * another test, and setUp calls Screens.reset first. writeResume and logOut are steps shared by
 * the resume tests.
 */
package com.edu.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login, register, logout, writing a resume, and sending it from a posting. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	/**
	 * Built from the nanosecond clock, at most nine digits, so each run registers a new name
	 * instead of being refused with "用户已存在".
	 */
	private final String name = "user" + System.nanoTime() % 1000000000;

	@Before
	public void setUp() {
		Screens.reset();
	}

	@Test
	public void registerTakesANameOnce() {
		Regist offline = Screens.open(Regist.class);
		Screens.type(offline, R.id.regist_ed1, name);
		Screens.type(offline, R.id.regist_ed2, "secret1");
		Screens.type(offline, R.id.regist_ed3, "secret1");
		// The first submit runs offline, so it must show the network toast and leave the progress
		// dialog closed.
		Screens.offline(() -> Screens.click(offline, R.id.regist_bn2));
		assertEquals("请检查您的网络！", ShadowToast.getTextOfLatestToast());
		assertFalse(offline.pd.isShowing());

		// Once the name exists, a second register with another password must be refused.
		Screens.register(name);
		Regist again = Screens.open(Regist.class);
		Screens.type(again, R.id.regist_ed1, name);
		Screens.type(again, R.id.regist_ed2, "other22");
		Screens.type(again, R.id.regist_ed3, "other22");
		Screens.click(again, R.id.regist_bn2);
		Screens.waitToast("用户已存在");
	}

	@Test
	public void loginRemembersThePasswordAndLeadsToRegister() {
		Screens.register(name);
		Login wrong = Screens.open(Login.class);
		Screens.type(wrong, R.id.login_ed1, name);
		Screens.type(wrong, R.id.login_ed2, "secret2");
		Screens.click(wrong, R.id.login_bn1);
		Screens.waitToast("用户或密码错误");
		// A wrong password leaves Login.login at 0.
		assertEquals(0, Login.login);

		Screens.logIn(name, true);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, Login.login);
		Login again = Screens.open(Login.class);
		// After the login with true, a new Login screen comes up with both the name and the
		// password filled in.
		assertEquals(name, Screens.text(again, R.id.login_ed1));
		assertEquals("secret1", Screens.text(again, R.id.login_ed2));
		Screens.click(again, R.id.login_bn2);
		Screens.starts(again, Regist.class);
		// The register button opens Regist and also finishes Login.
		assertTrue(again.isFinishing());
	}

	private static More logOut() {
		More more = Screens.open(More.class);
		Screens.click(more, R.id.more_2);
		Screens.confirm(Screens.dialog("登出后状态切换为离线，您确定登出吗？"));
		// Logout completes asynchronously, so this waits until Login.login is back to 0.
		Screens.waitFor(() -> Login.login == 0);
		return more;
	}

	@Test
	public void logoutAfterLoginEndsTheSession() {
		Screens.deviceNetwork();
		Screens.register(name);
		Screens.logIn(name, false);
		More more = logOut();
		assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
		assertEquals(0, Login.login);
		assertEquals("", Login.Login_uid);
		// Once logged out, the same item leads to Login instead of asking to log out again.
		Screens.click(more, R.id.more_2);
		Screens.starts(more, Login.class);
	}

	private void writeResume(String docName, String answer) {
		ResumeManager resumes = Screens.open(ResumeManager.class);
		Screens.click(resumes, R.id.resume_122);
		WriteResume write = Screens.follow(resumes, WriteResume.class);
		Screens.type(write, R.id.write_resume_name, "张三");
		Screens.type(write, R.id.write_resume_bir, "1995-06-01");
		Screens.type(write, R.id.write_resume_emal, "zhangsan@mail.example");
		Screens.type(write, R.id.write_resume_rs_name, docName);
		Screens.click(write, R.id.write_resume_submit);
		// The write screen closes once the upload answer arrives, and its latest toast gives the
		// outcome.
		Screens.waitFor(write::isFinishing);
		assertEquals(answer, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resumeUploadsAndRefusesADuplicateName() {
		Screens.deviceNetwork();
		Screens.register(name);
		Screens.logIn(name, false);
		writeResume("我的简历", "简历上传成功");
		// The same user uploading a second resume with the same name is refused.
		writeResume("我的简历", "简历名称重复");
	}

	@Test
	public void sendingAResumeNeedsLoginAndAStoredResume() {
		// Sending is tried three times: with no login, which offers Login; logged in with no
		// resume, which offers ResumeManager; and after a resume is written, which succeeds.
		Intent posting = Screens.with(Screens.posting("电话销售"));
		Screens.deviceNetwork();
		Information info = Screens.open(Information.class, posting);
		Screens.click(info, R.id.send_resume);
		Screens.confirm(Screens.dialog("您还未登陆，是否直接进入登陆界面"));
		Screens.starts(info, Login.class);

		Screens.register(name);
		Screens.logIn(name, false);
		Screens.click(info, R.id.send_resume);
		Screens.confirm(Screens.dialog("没有简历，您是否现在上传"));
		Screens.starts(info, ResumeManager.class);

		writeResume("销售简历", "简历上传成功");
		Screens.click(info, R.id.send_resume);
		Screens.waitToast("上传简历成功");
	}

	@Test
	public void eachUserHasTheirOwnResumes() {
		Screens.register(name);
		Screens.logIn(name, false);
		writeResume("我的简历", "简历上传成功");
		logOut();
		// Appending b gives a second new user. That user starts with no resume and may reuse the
		// first user's document name, which shows resumes belong to each user.
		String other = name + "b";
		Screens.register(other);
		Screens.logIn(other, false);
		Information info = Screens.open(Information.class, Screens.with(Screens.posting("电话销售")));
		Screens.click(info, R.id.send_resume);
		Screens.confirm(Screens.dialog("没有简历，您是否现在上传"));
		writeResume("我的简历", "简历上传成功");
	}
}
