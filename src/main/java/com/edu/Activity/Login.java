/*
 * Collects a user name and password, checks them locally, then posts them to the server on a
 * background thread and turns the reply into message codes handled by myhandler on the UI thread.
 * A click on the login button runs isLegalUserNameAndPassWord, then addLoginThread, which opens
 * the progress dialog pd before the worker thread calls doLogin, which reports its outcome through
 * sendMessage. The handler closes pd and shows a toast. For success codes it also stores the
 * credentials through savaUserData, sets the static login fields and finishes the activity. The
 * checkbox state held in Save decides whether MyConfig keeps the name and password to prefill the
 * form next time.
 */
package com.edu.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.edu.buy.LoginUser;
import com.edu.util.DefaultValue;
import com.edu.util.GetHttpData;
import com.edu.util.MyConfig;
import com.edu.util.ParseXml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class Login extends MainMenuActivity {
	
	/**
	 * Static so other screens can read it after this activity finishes; handler codes 1001, 2 and
	 * 3026 set it to 1.
	 */
	public static int login = 0;		//设置全局变量判断用户是否成功登陆
	public static String USERNAME = "";
	public static String PASWD = "";
	public static String MYUSERNAME = "";

	/**
	 * Static, so it outlives this instance; onCreate restores it from CONFIG_STATE and the
	 * checkbox listener keeps it in step with the box.
	 */
	private static boolean Save = false;										//定义checkbox是否被选中
	private static String CONFIG_NAME = "USERNAME";
	private static String CONFIG_PASS = "USERPASS";
	private static String CONFIG_STATE = "CHECKBOXSTATE";
	private CheckBox SavePassWord;
	private MyConfig _config;

	
	private Button bn1, bn2, re;
	private EditText ed1, ed2;
	
	/**
	 * A non-empty value makes the login button refuse another attempt; only handler code 2 sets
	 * it, to the entered name.
	 */
	public static String Login_uid = "";
	String mName ,mPassword;
	private ArrayList<LoginUser> loginUser = new ArrayList<LoginUser>();
	public ParseXml px = new ParseXml();
	InputStream in;					//定义输入流
	/**
	 * Filled by doParse with the reply text and read by the worker thread in addLoginThread.
	 */
	private StringBuffer buffer = null;
	private String uid= "";
	public String HttpUrl = null;
	private String success = "";
	int errorcode;					 // 定义错误号
	private int TorF = 0;
	
    
    //注册按钮事件
	private View.OnClickListener resBtnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(Login.this, Regist.class);
			startActivity(intent);
			finish();
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		
		_config = new MyConfig(this);

		bn1 = (Button) findViewById(R.id.login_bn1);
		bn2 = (Button) findViewById(R.id.login_bn2);
		re = (Button) findViewById(R.id.login_returnn);
		
		re.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View arg0) {
				finish();
			}
		});
		ed1 = (EditText) findViewById(R.id.login_ed1);
		ed2 = (EditText) findViewById(R.id.login_ed2);
		SavePassWord = (CheckBox) findViewById(R.id.savelogin);

		// Prefills the fields only while the saved checkbox flag is true; savaUserData removes
		// that flag when the box is unchecked, so stored credentials are then ignored here.
		if (_config.GetBoolean(CONFIG_STATE)) {
			String mmName = _config.GetData(CONFIG_NAME);
			String mmPassword = _config.GetData(CONFIG_PASS);
			Save = _config.GetBoolean(CONFIG_STATE);
			ed1.setText(mmName.toString());
			ed2.setText(mmPassword.toString());
			SavePassWord.setChecked(true);
		}
		bn1.setOnClickListener(loginBtnListener);
		bn2.setOnClickListener(resBtnListener);
		
		//状态改变监听
		SavePassWord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (SavePassWord.isChecked()) {
					Save = true;
				} else {
					Save = false;
				}
			}
		});

	}
	
	//监听事件
	private View.OnClickListener loginBtnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		if(!Login_uid.equals("")){
		MyToast(Login.this, "您已登陆过");	
		}else{
		 	mName = ed1.getText().toString();
			mPassword = ed2.getText().toString();
			if (isLegalUserNameAndPassWord(mName, mPassword)) {
				addLoginThread(mName, mPassword);
			}
			}
		}
	};

	/**
	 * Records the name for other screens, then either writes name, password and the checked flag,
	 * or deletes only the flag key, which alone is enough to stop onCreate from prefilling.
	 */
	private void savaUserData(String mName, String mPassword) {
		MYUSERNAME = mName;
		if (Save) {
			_config.SaveData(Login.CONFIG_NAME, mName);
			_config.SaveData(Login.CONFIG_PASS, mPassword);
			_config.SaveData(Login.CONFIG_STATE, Save);// 保存CheckBox的值
		} else {
			_config.DeleteData(Login.CONFIG_STATE);// 删除CheckBox的值，所以不会保存账号和密码
		}
	}
	/**
	 * Each case maps one code posted by sendMessage to a toast and, for success codes, to saving
	 * credentials and finishing. Running here keeps view and dialog updates on the thread that
	 * created the activity. Cases 2 and 139 do not close pd because doLogin closes it before
	 * sending them.
	 */
	public Handler myhandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// Codes 1000 to 1008 index Login_return_AlertMsg in order, so 1003 shows entry 3; 1001
			// and 1005 are the success cases.
			case 1000:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, DefaultValue.Login_return_AlertMsg[0]);
				break;
			case 1001:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, DefaultValue.Login_return_AlertMsg[1]);
				// 登陆成功获得用户名
				USERNAME = ed1.getText().toString();
				savaUserData(mName, mPassword);
				login = 1;
				finish();
				break;
			case 1002:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, DefaultValue.Login_return_AlertMsg[2]);
				break;
			case 1003:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, DefaultValue.Login_return_AlertMsg[3]);
				break;
			case 1004:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, DefaultValue.Login_return_AlertMsg[4]);
				break;
			case 1005:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, DefaultValue.Login_return_AlertMsg[5]);
				savaUserData(mName, mPassword);
				// 登陆成功获得用户名密码
				USERNAME = mName;
				PASWD = mPassword;
				finish();
				break;
			case 1006:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, DefaultValue.Login_return_AlertMsg[6]);
				break;
			case 1007:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, DefaultValue.Login_return_AlertMsg[7]);
				break;
			case 1008:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, DefaultValue.Login_return_AlertMsg[8]);
				break;
			case 2:
				Toast.makeText(Login.this, "登录成功", Toast.LENGTH_SHORT).show();
				login = 1;
				USERNAME = mName;
				Login_uid = mName;
				savaUserData(mName, mPassword);
				finish();
				break;
			case 3025:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, DefaultValue.register_alertMsg[0]);
				break;
			case 3026:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, DefaultValue.register_alertMsg[1]);
				savaUserData(mName, mPassword);
				login = 1;
				USERNAME = ed1.getText().toString();
				finish();
				break;
			case 113:
				// Codes 113, 5999 and 4 test pd only for null before dismissing it, instead of
				// asking whether it is showing.
				if (pd != null) {
					pd.dismiss();
				}
				MyToast(Login.this, "用户名或密码不能少于六位数！");
				break;
			case 139:
				MyToast(Login.this, "用户或密码错误");
				break;
			case 140:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, "用户或密码错误");
				break;
			case 5999:
				if (pd != null) {
					pd.dismiss();
				}
				MyToast(Login.this, "服务器异常！");
				break;
			case 138:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				MyToast(Login.this, "参数错误，请联系运营商");
				break;
			case 4:
				if (pd != null) {
					pd.dismiss();
				}
				MyToast(Login.this, "网络不正常~！");
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Opens the progress dialog first, so each code the handler later receives has a dialog to
	 * close; without a network it posts code 4 and starts no thread.
	 */
	private void addLoginThread(final String mName, final String mPassword) {
		MyPro(Login.this, "正在登陆请稍后~~~");
		if (isNetworkAvailable()) {
			new Thread() {
				public void run() {
					// The reply is parsed only when doLogin returns false; any exception there,
					// such as a null buffer, becomes code 5999.
					if (!doLogin(mName, mPassword)) {
						try {
							getLoginReturnState(buffer.toString());
						} catch (Exception e) {
							sendMessage(5999);
						}
					}
				}
			}.start();
		} else {
			sendMessage(4);
		}
	}
	
	/**
	 * Maps a numeric reply 1 to 8 to the matching Login_return_state_msg entry, so reply "3" sends
	 * entry 2; other numbers and non-numeric text send nothing. The returned string is always
	 * empty.
	 */
	private String getLoginReturnState(String content) {
		try {
			int state = Integer.parseInt(content);
		
			switch (state) {
			case 1:
				sendMessage(DefaultValue.Login_return_state_msg[0]);
				break;
			case 2:
				sendMessage(DefaultValue.Login_return_state_msg[1]);
				break;
			case 3:
				sendMessage(DefaultValue.Login_return_state_msg[2]);
				break;
			case 4:
				sendMessage(DefaultValue.Login_return_state_msg[3]);
				break;
			case 5:
				sendMessage(DefaultValue.Login_return_state_msg[4]);
				break;
			case 6:
				sendMessage(DefaultValue.Login_return_state_msg[5]);
				break;
			case 7:
				sendMessage(DefaultValue.Login_return_state_msg[6]);
				break;
			case 8:
				sendMessage(DefaultValue.Login_return_state_msg[7]);
				break;
			}
		} catch (NumberFormatException e) {

			return "";
		}
		return "";
	}
	
	/**
	 * Maps the POST reply to a code: "3" to 139, "0" to 2, any other non-empty text to 140, and
	 * null or empty to 5999. It runs on the worker thread and always returns true.
	 */
	private boolean doLogin(String userName, String password) {
		GetHttpData getHttpData = new GetHttpData();
		String temp = getHttpData.GetDataPost_login(userName, password);

		Log.v("log", "post成功！" + temp);
		if (temp != null && !temp.equals("")) {
			if (temp.equals("3")) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				sendMessage(139);
			} else if (temp.equals("0")) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				sendMessage(2);
			} else {
				sendMessage(140);
			}
		} else {
			if (pd.isShowing()) {
				pd.dismiss();
			}
			Log.v("log", "获取流失败！");
			sendMessage(5999);
		}
		return true;
	}
	/**
	 * Reads the whole stream as UTF-8 into buffer, joining lines with their line breaks dropped,
	 * and returns that text; on an encoding or read error it returns null, and buffer keeps
	 * whatever was read.
	 */
	@Override
	protected String doParse(InputStream in) {
		String s = null;
		buffer = new StringBuffer();
		BufferedReader bufreader;
		try {
			InputStreamReader isReader = new InputStreamReader(in, "UTF-8");
			bufreader = new BufferedReader(isReader);
			String line;
			while ((line = bufreader.readLine()) != null) {
				buffer.append(line);
			}
			return buffer.toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return s;

	}
	
	/**
	 * Checks run in order: empty, allowed characters, length under six, name equal to password.
	 * The first failure shows its toast and returns false, so "abc12" fails on length even with a
	 * valid password.
	 */
	public boolean isLegalUserNameAndPassWord(String name, String paswd) {// 判断输入是否合法
		boolean flag = false;
		if (name.equals("") || name.equals(null) || paswd.equals("")
				|| paswd.equals(null)) {
			MyToast(Login.this, "姓名与密码不能为空");
			return flag;
		} // 名字或密码为空
		if (!isLegalChar(name) || !isLegalChar(paswd)) {
			MyToast(Login.this, "用户名和密码只支持数字,字母,下划线,点,@!");
			return flag;
		} // 名字包含非法字符
		if (name.length() < 6 || paswd.length() < 6) {
			MyToast(Login.this, "用户名和密码必须大于六位数！");
			return flag;
		} // 名字或者密码小于六位
		if (name.equals(paswd)) {
			MyToast(Login.this, "用户名与密码不能相同");
			return flag;
		} // 名字与密码相同
		flag = true;
		return flag;
	}
	/**
	 * Counts the characters that are ASCII letters, digits, '_', '.' or '@' and accepts the string
	 * only when every character matched; an empty string passes because 0 equals its length.
	 */
	private boolean isLegalChar(String string) {
		int j = 0;
		for (int i = 0; i < string.length(); i++) {
			if ((string.charAt(i) >= 'a' && string.charAt(i) <= 'z')
					|| (string.charAt(i) >= 'A' && string.charAt(i) <= 'Z')
					|| (string.charAt(i) >= '0' && string.charAt(i) <= '9')
					|| string.charAt(i) == '_' || string.charAt(i) == '.'
					|| string.charAt(i) == '@') {
				j++;
			}
		}
		if (j == string.length()) {
			return true;
		} else {
			return false;
		}

	}
	/**
	 * Wraps the code in a Message and queues it on myhandler, which is how the worker thread
	 * reaches the UI thread.
	 */
	@Override
	public void sendMessage(int flag) {
		Message msg = new Message();
		msg.what = flag;
		myhandler.sendMessage(msg);
	}
	
	/**
	 * Stores the connection's input stream in the field in; on any failure it returns whatever
	 * that field already held, which may be null.
	 */
	public InputStream GetData(String URLString) {
		try {
			URL url = new URL(URLString);
			
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.connect();
			
			in = conn.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			System.gc();
		}
		return in;
	}
	
	
}
