/*
 * Runs the account registration screen. A click on the confirm button checks the username,
 * password and confirmation locally, shows a progress dialog and posts the credentials on a worker
 * thread through GetHttpData. The server's reply string is turned into a numeric code by
 * sendMessage and handled in myhandler on the UI thread. The handler dismisses the dialog and
 * either shows a toast or closes the screen. The static USERNAME, PASWD and MYUSERNAME fields keep
 * the current user readable after this activity finishes. Save decides whether savaUserData also
 * stores the credentials through MyConfig.
 */
package com.edu.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.edu.buy.LoginUser;
import com.edu.buy.RegisterUser;
import com.edu.util.DefaultValue;
import com.edu.util.GetHttpData;
import com.edu.util.MyConfig;
import com.edu.util.ParseXml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class Regist extends MainMenuActivity {
	/**
	 * Static so they outlive this activity; the handler fills them on codes 1001, 1005 and 3026
	 * before calling finish.
	 */
	public static String USERNAME = "",PASWD="";
	public static String MYUSERNAME = "";//缓存当前登录用户的用户名
	private MyConfig _config;
	/**
	 * Shared by every instance; savaUserData reads it to choose between storing the credentials
	 * and removing the saved state key.
	 */
	private static boolean Save = false;
	private static String CONFIG_NAME = "USERNAME";
	private static String CONFIG_PASS = "USERPASS";
	private static String CONFIG_STATE = "CHECKBOXSTATE";
	private Button bn1, bn2;
	private EditText ed1, ed2, ed3;
	private Button re;
	private CheckBox SavePassWord;
	private int status;
	private ArrayList<RegisterUser> register = new ArrayList<RegisterUser>();
	private ArrayList<LoginUser>    loginUser = new ArrayList<LoginUser>();	
	public ParseXml px = new ParseXml();
	private StringBuffer buffer = null;
	private String uid = "";
    public String HttpUrl = null;
    String mName,mPassword,dPassword;
    private String success="";
    int errorcode;
    InputStream in;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regist);
		_config = new MyConfig(this);
		
		/*进行注册/确定按钮*/
		bn2 = (Button) findViewById(R.id.regist_bn2);		
		ed1 = (EditText) findViewById(R.id.regist_ed1);
		ed2 = (EditText) findViewById(R.id.regist_ed2);
		ed3 = (EditText) findViewById(R.id.regist_ed3);
		re = (Button)findViewById(R.id.regist_returnn);
		re.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Regist.this.finish();
			}
		});
		mName = ed1.getText().toString();
		mPassword = ed2.getText().toString();
		dPassword = ed3.getText().toString();
		bn2.setOnClickListener(registerBtnListener);
	}
	/**
	 * MYUSERNAME is set whatever Save holds; MyConfig is written only when Save is true, otherwise
	 * only the CONFIG_STATE entry is removed.
	 */
	private void savaUserData(String mName, String mPassword)
	{
		MYUSERNAME = mName;
		if (Save)
		{
			_config.SaveData(CONFIG_NAME, mName);
			_config.SaveData(CONFIG_PASS, mPassword);
			_config.SaveData(CONFIG_STATE, Save);
		}
		else
		{
			_config.DeleteData(CONFIG_STATE);
		}
	}
	/**
	 * MyPro must run before the thread starts so that doRegist and the handler have a dialog to
	 * dismiss. Without a network the dialog is closed at once and no thread is made. An
	 * IOException from the request becomes code 4, the network-error toast.
	 */
	private void addRegisterThread(final String mName, final String mPassword) throws IOException
	{
		MyPro(this, "正在注册请稍后~~~");
		if (isNetworkAvailable()) {	
			Thread tRegist  = new Thread()
			{		
				public void run()
				{	
                   try {                  	
   						doRegist(mName, mPassword);
   					} catch (IOException e) {
   						sendMessage(4);
   					}
				}
			};
			tRegist.start();
		} else {
			pd.dismiss();
			MyToast(this, "请检查您的网络！");
		}		
	}
	private View.OnClickListener registerBtnListener = new View.OnClickListener() {
		@Override
			public void onClick(View v) {
				// Reads the fields at click time into locals, so later edits are seen on every
				// click.
				String mName = ed1.getText().toString();
				String mPassword = ed2.getText().toString();
				String dPassword = ed3.getText().toString();
				if (isLegalUserNameAndPassWord(mName, mPassword, dPassword))
				{				
					try {
						addRegisterThread(mName, mPassword);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		};
		/**
		 * Created as a field initializer, so it belongs to the UI thread and may touch the dialog
		 * and show toasts for messages posted from the worker thread. In most cases only dismiss
		 * sits under the isShowing check, so the toast always runs. Cases 113, 4 and 5999 test for
		 * null instead, and 139 leaves the dialog alone because doRegist has already dismissed it.
		 */
		public   Handler myhandler = new Handler()
		{
			public void handleMessage(Message msg)
			{
				switch (msg.what) {
				case 3025:
					if (pd.isShowing())
						pd.dismiss();
						MyToast(Regist.this, DefaultValue.register_alertMsg[0]);
						break;
				case 3026:
					if (pd.isShowing())
						pd.dismiss();
						MyToast(Regist.this, DefaultValue.register_alertMsg[1]);
						savaUserData(mName, mPassword);
						Login.login = 1;
						USERNAME = ed1.getText().toString();
						finish();		
					break;
				// Codes 1000 to 1008 pick Login_return_AlertMsg by code minus 1000, so 1003 shows
				// index 3; only 1001 and 1005 also save the user and close.
				case 1000:
					if (pd.isShowing())
					    pd.dismiss();
						MyToast(Regist.this,DefaultValue.Login_return_AlertMsg[0]);
					break;
				case 1001:
					if (pd.isShowing())
						pd.dismiss();
					    MyToast(Regist.this,DefaultValue.Login_return_AlertMsg[1]);
					    USERNAME = ed1.getText().toString();
					    savaUserData(mName, mPassword);
					    finish();						
					break;
				case 1002:
					if (pd.isShowing())
						pd.dismiss();
						MyToast(Regist.this, DefaultValue.Login_return_AlertMsg[2]);
					break;
				case 1003:
					if (pd.isShowing())
						pd.dismiss();
					    MyToast(Regist.this, DefaultValue.Login_return_AlertMsg[3]);
					break;
				case 1004:
					if (pd.isShowing())
						pd.dismiss();
					    MyToast(Regist.this, DefaultValue.Login_return_AlertMsg[4]);
					break;
				case 1005:
					if (pd.isShowing())
						pd.dismiss();
					    MyToast(Regist.this, DefaultValue.Login_return_AlertMsg[5]);
					    savaUserData(mName, mPassword);
					    USERNAME = mName;
					    PASWD = mPassword;
					    finish();
					break;
				case 1006:
					if (pd.isShowing())
						pd.dismiss();
						MyToast(Regist.this, DefaultValue.Login_return_AlertMsg[6]);
					break;
				case 1007:
					if (pd.isShowing())
						pd.dismiss();
						MyToast(Regist.this, DefaultValue.Login_return_AlertMsg[7]);
					break;
				case 1008:
					if (pd.isShowing())
						pd.dismiss();
						MyToast(Regist.this, DefaultValue.Login_return_AlertMsg[8]);
					break;
				case 113:
					if ( pd != null ) pd.dismiss();
					MyToast(Regist.this,"用户名或密码不能少于六位数！");
					break;
				case 139:
					MyToast(Regist.this, "用户已存在");
					break;
				case 138:
					if (pd.isShowing())
						pd.dismiss();
						MyToast(Regist.this, "参数错误，请联系运营商");
					break;
				case 140:
					if (pd.isShowing())
						pd.dismiss();
						MyToast(Regist.this, "参数错误，请重新注册");
					break;
				case 4:
					if ( pd != null ) pd.dismiss();
						MyToast(Regist.this,"网络不正常~！");
					break;
				case 5999:
					if ( pd != null ) pd.dismiss();
					MyToast(Regist.this, "服务器异常！");
					break;
				// Sent by doRegist when the server answers "0"; the screen closes with no toast.
				case 2:
					finish();
					break;
					default:
						break;
				}	
			};		
		};
		
		
	    @Override
		protected String doParse(InputStream in) {
			String s = null;
			buffer = new StringBuffer();
			try {
				InputStreamReader isReader = null;
				isReader = new InputStreamReader(in, "UTF-8");
				BufferedReader bufreader = new BufferedReader(isReader);
				String line = "";
				while ((line = bufreader.readLine()) != null) {
					buffer.append(line);
					}
				s = buffer.toString();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return s;
		}
		
		/**
		 * Runs on the worker thread and maps the reply: "3" gives 139, "0" gives 2, any other
		 * non-empty text gives 140, and null or "" gives 5999. It always returns true, so callers
		 * learn the outcome only from the posted code.
		 */
		private boolean doRegist(String userName, String password) throws IOException
		{
			GetHttpData gethttpdata = new GetHttpData();
			
			String temp = gethttpdata.GetDataPost_regist(userName, password);
			
			if(temp!=null && !temp.equals("")){
				if(temp.equals("3")){
					if (pd.isShowing())
						pd.dismiss();
					sendMessage(139); //用户名已存在
				}else if(temp.equals("0")){
					if (pd.isShowing())
						pd.dismiss();
					sendMessage(2); //注册成功
				}else{
					sendMessage(140); //参数错误
				}
			}else{
				if (pd.isShowing())
					pd.dismiss();
				Log.v("log", "获取流失败！");
				sendMessage(5999);
			}
			return true;
		}
		
	 /**
	  * Rules are checked in order and only the first failing one shows its toast. The order is:
	  * non-empty, allowed characters, length, name differs from password, confirmation matches.
	  * For example "user_01", "pass.99", "pass.99" returns true, while "abc123" for both name and
	  * password fails at the name-equals-password step. The confirmation is only compared, not
	  * checked itself.
	  */
	 public boolean isLegalUserNameAndPassWord(String name,String paswd,String dpass)
	    {
	    	boolean b = false;
	    	if(!name.equals("")&&!name.equals(null)&&!paswd.equals("")&&!paswd.equals(null))
	    	{
	    	  if(isLegalChar(name)&&isLegalChar(paswd))
	    	  {
	    		  // Uses >= 6, so a six-character name or password passes.
	    		  if(name.length()>=6&&paswd.length()>=6){
	    			  if(name.equals(paswd))
	    			  {
	    				  MyToast(Regist.this, "用户名与密码不能相同");
	    			  }
	    			  else{
	    				  if(!paswd.equals(dpass))
	    				  {
	    					  MyToast(Regist.this,  "两次输入密码不一致，请重新输入");
	    				  }
	    				  else 
	    				  {
	    					  b = true;
	    				  }
	    			  }	    		  
	    		  }
	    		  else{
	    			  MyToast(this, "用户名和密码必须大于六位数！");
	    		  }	    		  
	    	  }
	    	  else {
	    		MyToast(this, "用户名和密码只支持数字,字母,下划线,点,@!");
	    	  }
	    	}
	    	else{
	    		MyToast(this, "姓名与密码不能为空");
	    	}
	    	
	    	return b;
	    }
	    
		/**
		 * Counts the characters in a-z, A-Z, 0-9, '_', '.' or '@' and accepts the string only if
		 * every character counted. For example "a.b@c" counts 5 of 5 and passes, while "ab c"
		 * counts 3 of 4 and fails. An empty string gives 0 == 0 and passes, but the caller has
		 * already rejected empty input.
		 */
		private boolean isLegalChar(String string) {
			int j = 0;
			for (int i = 0; i < string.length(); i++) {
				if (string.charAt(i) >= 'a' && string.charAt(i) <= 'z'
						|| string.charAt(i) >= 'A' && string.charAt(i) <= 'Z'
						|| string.charAt(i) >= '0' && string.charAt(i) <= '9'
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

		@Override
		public void sendMessage(int flag) {
			Message msg = new Message();
			msg.what = flag;
			myhandler.sendMessage(msg);
		}
}
