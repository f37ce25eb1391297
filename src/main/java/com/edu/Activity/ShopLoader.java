/*
 * Implements the account registration screen: five text fields are read when the button is
 * pressed, checked locally, and then sent to the server on a background thread.
 * isLegalUserNameAndPassWord runs every local check in a fixed order and shows one toast for the
 * first failure. addRegisterThread shows a progress dialog, checks the network, and starts a
 * thread that calls doRegist. doRegist posts the fields through GetHttpData.GetDataPost, reports
 * the result with sendMessage codes, and returns true only on a reply of "0", which closes the
 * activity. The checkbox state and the last server reply are kept in static fields.
 */
package com.edu.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.edu.util.GetHttpData;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class ShopLoader extends MainMenuActivity {
	
	/**
	 * Stays "" until the checkbox is first toggled, and is then "checked" or "unchecked"; doRegist
	 * sends this static value to the server.
	 */
	public static String readEveryDay = "";
	/**
	 * Holds the raw reply of the most recent registration request, or null if the request returned
	 * none.
	 */
	public static String is = "";
	

	Button bn1;
	CheckBox read;
	EditText t1;
	EditText t2;
	EditText t3;
	EditText t4;
	EditText t5;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shoploader);
		initView();
	}

	private void initView() {
		t1 = (EditText) findViewById(R.id.loader_ed1);
		t2 = (EditText) findViewById(R.id.loader_ed2);
		t3 = (EditText) findViewById(R.id.loader_ed3);
		t4 = (EditText) findViewById(R.id.loader_ed4);
		t5 = (EditText) findViewById(R.id.loader_ed5);
		
		
		read = (CheckBox)findViewById(R.id.shoploader_savelogin);
		// This is set before the listener is attached, so it does not fire onCheckedChanged and
		// readEveryDay keeps its previous value.
		read.setChecked(false);
		read.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(read.isChecked())
					readEveryDay = "checked";
				else
					readEveryDay = "unchecked";
			}
			
		});
		bn1 = (Button) findViewById(R.id.loader_bn1);
		bn1.setOnClickListener(registerBtnListener);
	}

	private View.OnClickListener registerBtnListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			String email = t1.getText().toString();
			String name = t2.getText().toString();
			String Password = t3.getText().toString();
			String dPassword = t4.getText().toString();
			String phone = t5.getText().toString();
			// The network request starts only when every local check passes; otherwise the toast
			// from the validator is the only feedback.
			if (isLegalUserNameAndPassWord(email,name,Password,dPassword,phone)) {
				addRegisterThread(email,name,Password,dPassword,phone);
			}
		}
	};

	// 从输入框中获取用户名,密码进行数据合法性验证
	public boolean isLegalUserNameAndPassWord(String email, String name,
			String Password, String dPassword, String phone) {
		boolean isMyLegal = false;
		// Empty required fields are rejected before isLegalChar runs; phone is left out here and
		// is checked further down.
		if (name.equals("") || name.equals(null) || Password.equals("")
				|| Password.equals(null) || dPassword.equals("")
				|| dPassword.equals(null)|| email.equals("")
				|| email.equals(null)) {
			MyToast(this, "姓名,密码,手机号,EMail不能为空");
		} else if (isLegalChar(name) && isLegalChar(Password)) {
			// Lengths of six or more pass, so a six-character name such as "abc_12" is accepted.
			if ((name.length() >= 6) && (Password.length() >= 6)) {
				if (name.equals(Password))
					MyToast(this, "用户名与密码不能相同");
				else if (!Password.equals(dPassword)) {
					MyToast(this, "两次输入密码不一致，请重新输入");
				} else if(phone.equals("") || phone.equals(null))
				{
					MyToast(this, "手机号码不能为空，联系您的主要方式");
				}else if(phone.length()>11)
				{
					// The length test runs before the regex, so "(138)1234-5678" (14 characters)
					// is rejected here even though expression2 would match it.
					MyToast(this, "手机号码只能为11位");
				}else if(!isPhoneNumberValid(phone))
				{
					MyToast(this, "您输入的不是手机号码吧~~~");
				}
				
				else
					isMyLegal =true ;
			} else
				MyToast(this, "用户名和密码必须大于六位数！");
		} else
			MyToast(this, "用户名和密码只支持数字,字母,下划线,点,@!");
		return isMyLegal;
	}
	public static boolean isPhoneNumberValid(String phoneNumber) {      
	    boolean isValid = false; 
	    // Accepts 3-3-5 or 3-4-4 digit groups, with optional parentheses around the first group
	    // and an optional dash or space between groups; "13812345678" and "138-1234-5678" both
	    // match expression2.
	    String expression = "^\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{5})$";   
	    String expression2 = "^\\(?(\\d{3})\\)?[- ]?(\\d{4})[- ]?(\\d{4})$";   
	    CharSequence inputStr = phoneNumber;   
	    Pattern pattern = Pattern.compile(expression);   
	    Matcher matcher = pattern.matcher(inputStr);      
	    Pattern pattern2 = Pattern.compile(expression2);   
	    Matcher matcher2 = pattern2.matcher(inputStr);      
	    if(matcher.matches() || matcher2.matches()) {   
	        isValid = true;   
	    }      
	    return isValid;   
	} 
	
	private void addRegisterThread(final String email,final String name, final String Password,
			final String dPassword, final String phone) {
    	// The progress dialog is shown before the network check, so the no-network branch below
    	// has to dismiss it itself.
    	MyPro(this, "正在注册请稍后~~~");
    	if(isNetworkAvailable())
    	{
    		new Thread() {// 在后台线程中提交注册信息
				public void run() {
					try {
						if(doRegist(email,name, Password,dPassword,phone,readEveryDay))
						{
							// Runs on the background thread, and only after doRegist has already
							// posted its result code.
							finish();
						}
					} catch (IOException e) {
						// An IOException from the request is reported only as code 6001, and the
						// activity stays open.
						sendMessage(6001);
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

	// 检测字符串中的字符是否合法
	private boolean isLegalChar(String string) {
		// Counts the characters that fall in the allowed set; the string passes only if that count
		// equals its length, so an empty string returns true.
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
	private boolean doRegist(String email,String mName, String mPassword,String dPassword,String Phone,String mEveryDay) throws IOException
	{
		GetHttpData getHttpData = new GetHttpData();
		is = getHttpData.GetDataPost(email,mName,mPassword,dPassword,Phone,readEveryDay);
		// A non-empty reply of "0" posts 6004; any other reply, including null or empty, posts
		// 6003.
		if (is != null&&!is.equals("")) {
			if(is.equals("0"))
			{
				sendMessage(6004);
			}else {
				sendMessage(6003);
			}
			
		} else {
			Log.v("log", "获取流失败！");
			sendMessage(6003);
		}
		// Putting the literal first keeps this false, with no exception, when the reply is null.
		return "0".equals(is);
	}
}
