/*
 * Base activity that other screens extend, such as ManagerPeople below. It bundles an options menu
 * with home and quit entries, exit confirmations, and a Handler that turns integer codes into
 * toasts and progress-dialog dismissal. It also offers helpers for navigation, toasts, progress
 * dialogs, network checks, browser links and reading a stream to text. Worker threads report back
 * by calling sendMessage with a code, and myhandler then acts on it. Codes the handler does not
 * list reach HandlerOther, the hook for subclasses. pd is shared state: MyPro creates it, and
 * several handler cases dismiss it.
 */
package com.edu.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainMenuActivity extends Activity {
	/**
	 * Item ids for the two options-menu entries; onOptionsItemSelected switches on these same
	 * values.
	 */
	public static final int Main = 110;
	public static final int quit = 119;
	/**
	 * Progress dialog last created by MyPro; it is null until then, and the handler cases that
	 * call isShowing on it expect it to exist.
	 */
	public ProgressDialog pd = null;
	public Bitmap bitmapfac;
	/**
	 * Holds the text last read by doParse; replaced with a new buffer on every call.
	 */
	public StringBuffer buffer;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, Main, Menu.NONE, "首页");
		menu.add(0, quit, Menu.NONE, "退出");
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Accepts 11 digits grouped 3-3-5 or 3-4-4, with the first group optionally in parentheses and
	 * each gap optionally one hyphen or space. For example 13812345678 matches the first pattern
	 * as 138/123/45678, and (010) 1234-5678 matches the second; letters, a leading plus or a
	 * different digit count fail both.
	 */
	public static boolean isPhoneNumberValid(String phoneNumber) {
		boolean isValid = false;
		String expression = "^\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{5})$";
		String expression2 = "^\\(?(\\d{3})\\)?[- ]?(\\d{4})[- ]?(\\d{4})$";
		CharSequence inputStr = phoneNumber;
		/*
		 * 创建Pattern
		 */
		Pattern pattern = Pattern.compile(expression);
		Matcher matcher = pattern.matcher(inputStr);
		Pattern pattern2 = Pattern.compile(expression2);
		Matcher matcher2 = pattern2.matcher(inputStr);
		if (matcher.matches() || matcher2.matches()) {
			isValid = true;
		}
		return isValid;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		AlertDialog isExit = null;
		// 点击的是哪个菜单项
		switch (item.getItemId()) {
		case Main:
			new Thread() {
				@Override
				public void run() {
					Intent intent = new Intent();
					intent.setClass(MainMenuActivity.this, YaoYao.class);
					startActivity(intent);
				}
			}.start();

			break;
		// On confirm the home screen is brought to the front as a new task and then System.exit
		// ends the process; cancel only closes the dialog.
		case quit:
			/* 创建退出对话框 */
			isExit = new AlertDialog.Builder(this).setTitle("系统提示")
					.setMessage("是否退出程序?")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							Intent startMain = new Intent(Intent.ACTION_MAIN);
							startMain.addCategory(Intent.CATEGORY_HOME);
							startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(startMain);
							System.exit(0);
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {

						}
					}).create();
			isExit.show();
			break;

		}
		// Returns true for every item, so the event counts as consumed even for ids not listed.
		return true;
	}

	/**
	 * Created on the thread that constructs the activity, so handleMessage runs on that thread's
	 * looper; worker threads post codes here through sendMessage to get toasts shown on the UI.
	 */
	public Handler myhandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 97:
				Toast.makeText(MainMenuActivity.this, "网络连接有问题", 2000).show();
				break;
			case 102:
				Toast.makeText(MainMenuActivity.this, "短信不能发送", 2000).show();
				break;
			case 6001:
				MyToast(MainMenuActivity.this, "网络异常");
				break;
			case 6002:
				MyToast(MainMenuActivity.this, "登录成功");
				break;
			case 6003:
				// Cases that close the progress dialog expect MyPro to have created pd before the
				// code was sent.
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(MainMenuActivity.this, ShopLoader.is);
				break;
			case 6004:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(MainMenuActivity.this, "注册成功");
				break;
			case 7001:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(MainMenuActivity.this, "对不起 您登录失败");
				break;
			case 7002:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				// Records the successful login in a static flag on ShopLogin before showing the
				// toast.
				ShopLogin.ShopLogin_2 = true;
				MyToast(MainMenuActivity.this, "登陆成功");
				break;
			case 7003:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(MainMenuActivity.this, ShopLogin.in);
				break;
			case 7004:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(MainMenuActivity.this, "网络异常");
				break;

			case 7005:
				MyToast(MainMenuActivity.this, "订单发送成功");
				break;
			case 7006:
				MyToast(MainMenuActivity.this, "该产品可能还未上架");
				break;
			case 100861:
				MyToast(MainMenuActivity.this, "没有简历存在，请上传一份简历");
				break;
			default:
				// Any unlisted code dismisses pd when one exists, then passes the code to
				// HandlerOther for subclass-specific handling.
				if (pd != null) {
					pd.dismiss();
				}
				HandlerOther(msg.what);
				break;
			}
			System.gc();
			super.handleMessage(msg);
		}
	};

	/**
	 * Wraps the code in a new Message and queues it on myhandler, so a caller on any thread gets
	 * its handling on the handler's thread.
	 */
	public void sendMessage(int flag) {
		Message msg = new Message();
		msg.what = flag;
		myhandler.sendMessage(msg);
	}
	
	
	public void GoTo(Context first, Class<?> second) {
		Intent intent = new Intent();
		intent.setClass(first, second);
		startActivity(intent);
	}
	/**
	 * Passes a single string extra under Key for the target activity to read.
	 */
	public void GoTo(String Key, String Value, Context first,
			Class<?> second) {
		Intent intent = new Intent();
		intent.putExtra(Key, Value);
		intent.setClass(first, second);
		startActivity(intent);
	}
	/**
	 * Empty hook reached from the handler's default case; subclasses override it to react to their
	 * own codes.
	 */
	public void HandlerOther(int what){
		
	}
	public void MyToast(Context context, String _text) {
		Toast.makeText(context, _text, Toast.LENGTH_SHORT).show();
	}
	public void MyToast2(Context context, String _text) {
		Toast.makeText(context, _text, Toast.LENGTH_LONG).show();
	}
	/**
	 * Replaces pd with a new indeterminate, cancelable dialog and shows it at once, so the user
	 * can back out of it.
	 */
	public void MyPro(Context context, String message) {
		pd = new ProgressDialog(context);
		pd.setIndeterminate(true);
		pd.setMessage(message);
		pd.setCancelable(true);
		pd.show();
	}

	
	/**
	 * Returns false and shows a toast when there is no active network; otherwise reports whether
	 * the active network is available.
	 */
	public boolean isNetworkAvailable() {
		boolean result = false;
		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null) {
			result = networkInfo.isAvailable();
		} else {
			MyToast(this, "网络不正常~~");
		}
		return result;
	}

	public void initMapActivity(BMapManager mapManager) {

	}

	
	
	/**
	 * Opens link with an ACTION_VIEW intent only after the user confirms; cancel just closes the
	 * dialog.
	 */
	public void HttpView(final String link) {

		new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("你确定访问网页吗？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								Uri uri = Uri.parse(link);
								Intent intent = new Intent(Intent.ACTION_VIEW,
										uri);
								startActivity(intent);
							}
						}).setNegativeButton("取消", null).create().show();

	}

	/**
	 * Reads the stream as UTF-8 line by line into buffer. readLine drops line breaks, so "a\nb"
	 * becomes "ab". Closing the reader also closes the stream, and the result is null if reading
	 * fails.
	 */
	protected String doParse(InputStream in) {

		String s = null;
		this.buffer = new StringBuffer();
		try {
			InputStreamReader isReader = new InputStreamReader(in, "UTF-8");
			BufferedReader bufreader = new BufferedReader(isReader);
			String line = "";
			while ((line = bufreader.readLine()) != null) {
				buffer.append(line);
			}
			bufreader.close();
			s = buffer.toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return s;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isKilled = false;
		Class<YaoYao> isMainMenuActivity = YaoYao.class;
		// The back-key exit prompt applies only when the running class is exactly YaoYao, and only
		// on the first press (repeat count 0), which is then consumed. Every other screen and key
		// keeps the default handling.
		if (!this.getClass().equals(isMainMenuActivity)) {
			isKilled = super.onKeyDown(keyCode, event);
		} else if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			showTips();
			isKilled = true;
		} else {
			isKilled = super.onKeyDown(keyCode, event);
		}
		return isKilled;
	}

	/**
	 * Exit confirmation: on confirm it brings the home screen forward, kills this process and
	 * calls System.exit; cancel does nothing.
	 */
	private void showTips() {
		AlertDialog isExit = new AlertDialog.Builder(this).setTitle("系统提示")
				.setMessage("是否退出程序")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						Intent startMain = new Intent(Intent.ACTION_MAIN);
						startMain.addCategory(Intent.CATEGORY_HOME);
						startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(startMain);
						android.os.Process.killProcess(android.os.Process
								.myPid());
						System.exit(0);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).create();
		isExit.show();
	}
}
