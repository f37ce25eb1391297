/*
 * Implements the login screen: it restores saved credentials, checks the input, logs in on a
 * background thread, and links to registration and a Renren login. On start, MyConfig supplies the
 * stored name and password, but only when the stored checkbox state is true. On login, doLogin
 * posts through GetHttpData.GetDataPost2. Any reply other than the fixed error string or an empty
 * one is taken as the user id and stored in the static ShopLoginUser_id. After a successful login,
 * savaUserData persists or clears credentials according to the static Save flag, which the
 * checkbox keeps in sync.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;

import com.edu.util.GetHttpData;
import com.edu.util.MyConfig;

@SuppressWarnings("unused")
public class ShopLogin extends MainMenuActivity {
	/**
	 * Set by doLogin to the server's reply text after a successful login; other code can read it
	 * because it is public and static.
	 */
	public static String ShopLoginUser_id = "";
	
	EditText t1;
	EditText t2;
	String email;
	String mPassword;
	Button bn1;
	Button bn2;
	CheckBox ch1;
	ImageButton img1;
	ImageButton img2;
	public static Boolean ShopLogin_2 = false;
	public static String in="";
	/**
	 * Keys used with MyConfig for the stored name, password and checkbox state.
	 */
	private static String CONFIG_NAME = "USERNAME";
	private static String CONFIG_PASS = "USERPASS";
	private static String CONFIG_STATE = "CHECKBOXSTATE";
	/**
	 * Static, so the value carries over to later instances of this screen until the checkbox
	 * listener or init changes it.
	 */
	private static boolean Save = false;
	private MyConfig _config;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shoplogin);
		// Must be created before init(), which reads saved data from it.
		_config = new MyConfig(this);
		init();
	}
	public void init() {
		t1 = (EditText) findViewById(R.id.shoplogin_ed1);
		t2 = (EditText) findViewById(R.id.shoplogin_ed2);
		bn1 = (Button) findViewById(R.id.shoplogin_bn1);
		bn2 = (Button) findViewById(R.id.shoplogin_bn2);
		img1 = (ImageButton) findViewById(R.id.shoplogin_imgbn1);
		img2 = (ImageButton) findViewById(R.id.shoplogin_imgbn2);
		ch1 = (CheckBox) findViewById(R.id.shop_savelogin);
		// 从配置文件中读取出数据，设置在EditText中
		if (_config.GetBoolean(CONFIG_STATE)) {
			String mmName = _config.GetData(CONFIG_NAME);
			String mmPassword = _config.GetData(CONFIG_PASS);
			// Set explicitly because ch1.setChecked(true) below runs before the listener is
			// attached, so the listener would not update Save.
			Save = _config.GetBoolean(CONFIG_STATE);
			// 更新UI，将获取出的数据显示到EditText中
			t1.setText(mmName.toString());
			t2.setText(mmPassword.toString());
			ch1.setChecked(true);
		}
		bn1.setOnClickListener(loginBtnListener);
		bn2.setOnClickListener(resBtnListener);
		img1.setOnClickListener(renrenListener);
		img2.setOnClickListener(sinaListener);
		// Attached last so that restoring the saved state above does not trigger it.
		ch1.setOnCheckedChangeListener(listener);
	}

	// 当选择"记住密码"时
	private CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if (ch1.isChecked())
				Save = true;
			else
				Save = false;
		}

	};

	// 接受人人登录按钮的Listener消息
	private View.OnClickListener renrenListener = new View.OnClickListener() {

		public void onClick(View v) {
			showIsGotoRenrenWeb();
		}
	};

	// 接受新浪登录按钮的Listener消息
	private View.OnClickListener sinaListener = new View.OnClickListener() {

		public void onClick(View v) {
			MyToast(ShopLogin.this,"尚未开启该功能");
		}
	};

	// 接受登陆按钮的Listener消息
	private View.OnClickListener loginBtnListener = new View.OnClickListener() {

		public void onClick(View v) {
			email = t1.getText().toString();
			mPassword = t2.getText().toString();
			if (isLegalUserNameAndPassWord(email, mPassword)) {
				// 访问网络,验证用户名和密码是否正确
				addLoginThread(email, mPassword);
			}
		}
	};

	private void addLoginThread(final String mName, final String mPassword) {
		// The progress dialog is opened first; on the no-network path it is dismissed here, and
		// otherwise the sendMessage handling is left to deal with it.
		MyPro(this, "正在登陆请稍后~~~");
    	if(isNetworkAvailable())
    	{
    		new Thread() {// 在后台线程中进行登陆验证
				public void run() {
					if(doLogin(mName, mPassword))
					{
						// Runs on the worker thread, so the credentials are written before code
						// 7002 is posted and the activity finishes.
						savaUserData(mName,mPassword);//保存登陆信息到手机中
						sendMessage(7002);
						finish();
					}
					else {
						// Posted whenever doLogin returns false, on top of the 7003 or 7004 that
						// doLogin has already sent.
						sendMessage(7001);
					}
				}
			}.start();
    		
    	}
    	else {
    		if(pd.isShowing())
    		{
    			pd.dismiss();
    		}
    		MyToast(this, "请检查您的网络！");
    	}
	}
	private boolean doLogin(String userName,String password) {
		boolean isTrue = false;
		GetHttpData getHttpData = new GetHttpData();
		in = getHttpData.GetDataPost2(userName, password);
		if (in != null&&!in.equals("")) {
			// Only this exact error text counts as a rejected login; any other non-empty text,
			// including other errors, is treated as a user id.
			if(in.equals("error 用户名或密码错误！"))
			{
				sendMessage(7003);
			}else {
				ShopLoginUser_id = in;//获取在服务器上用户登陆的Id值
				isTrue = true;
			}
			
		} else {
			// A null or empty reply posts 7004 and leaves ShopLoginUser_id unchanged.
			sendMessage(7004);
		}
		return isTrue;
	}

	// 接受注册按钮的Listener消息
	private View.OnClickListener resBtnListener = new View.OnClickListener() {

		public void onClick(View v) {
			// Opens the registration screen without closing this one, so the user comes back here
			// when ShopLoader finishes.
			Intent intent = new Intent();
			intent.setClass(ShopLogin.this, ShopLoader.class);
			startActivity(intent);
		}
	};

	private void showIsGotoRenrenWeb() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("人人登录")
				.setMessage("点击确定进入人人认证~")
				.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The negative button passes a null listener, so pressing it only
								// closes the dialog.
								GoTo(ShopLogin.this,RenrenLoginActivity.class);
							}

						}).setNegativeButton("取消", null).create().show();
	}

	private void isGotoSinaLoginDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示").setMessage("您需要认证微博账号")
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new AlertDialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						doSinaUserLogin();
					}
				}).create().show();

	}

	private void doSinaUserLogin() {
		
	}
	
	private void savaUserData(String mName,String mPassword) {
		// With Save off, only the state key is deleted; the stored name and password stay, but
		// init ignores them because it checks the state key first.
		if (Save) {
			// 保存用户名
			_config.SaveData(CONFIG_NAME, mName);
			// 保存密码
			_config.SaveData(CONFIG_PASS, mPassword);
			// 保存用户点击状态
			_config.SaveData(CONFIG_STATE, Save);
		} else
			_config.DeleteData(CONFIG_STATE);
	}

	// 从输入框中获取用户名,密码进行数据合法性验证
	public boolean isLegalUserNameAndPassWord(String email, String paswd) {
		// The same order as in registration: empty fields, then allowed characters, then length,
		// then that the two values differ; only the first failure is shown.
		boolean isMyLegal = false;
		if (email.equals("") || email.equals(null) || paswd.equals("")
				|| paswd.equals(null)) {
			MyToast(this, "Email与密码不能为空");
		} else if (isLegalChar(email) && isLegalChar(paswd)) {
			if ((email.length() >= 6) && (paswd.length() >= 6)) {
				if (email.equals(paswd))
					MyToast(this, "Email与密码不能相同");
				else
					isMyLegal = true;
			} else
				MyToast(this, "Email和密码必须大于六位数！");
		} else
			MyToast(this, "Email和密码只支持数字,字母,下划线,点,@!");
		return isMyLegal;
	}

	// 检测字符串中的字符是否合法
	private boolean isLegalChar(String string) {
		// Returns true for an empty string because 0 equals 0; callers reject empty input before
		// calling this.
		int j = 0;
		for (int i = 0; i < string.length(); i++) {
			if ((string.charAt(i) >= 'a' && string.charAt(i) <= 'z')
					|| (string.charAt(i) >= 'A' && string.charAt(i) <= 'Z')
					|| (string.charAt(i) >= '0' && string.charAt(i) <= '9')
					|| string.charAt(i) == '_' || string.charAt(i) == '.'
					|| string.charAt(i) == '@')
				j++;
		}
		if (j == string.length())
			return true;
		else
			return false;
	}
}
