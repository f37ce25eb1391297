/*
 * Runs the More menu screen, where eight rows share one click listener, a banner shows a fetched
 * joke, and a logout flow talks to the server. Network calls run on worker threads. Their results
 * reach the UI either through runOnUiThread or as a code sent to myhandler, which shows error
 * toasts or clears the login state. The logout worker shares the fields in, is and HttpUrl. jklist
 * is replaced by each joke parse and read again when the banner is tapped, and login state lives
 * in the static fields of Login.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.edu.buy.Joke;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class More extends MainMenuActivity {
	static final String MYLOCATION = "com.edu.baidu.action.MYLOCATION";
	private SimpleAdapter adapter;
	String username = "";
	Login login = new Login();
	/**
	 * The same GetHttpData and ParseXml instances serve every request and parse on this screen.
	 */
	GetHttpData getdata = new GetHttpData();
	InputStream in;
	String HttpUrl = "";
	BufferedReader is;
	ParseXml px = new ParseXml();
	LinearLayout r1, r2, r3, r4, r5, r6, r7, r8;
	private ListView listview = null;
	private ArrayList<Joke> jklist = new ArrayList<Joke>();
	private TextView tt1,jokeBanner;
	private String[] names = { "我的位置", "用户管理", "更多应用", "版本更新", "系统设置",
			"用户反馈", "排行榜", "关于", "" };
	private int[] image = { R.drawable.detail, R.drawable.detail,
			R.drawable.detail, R.drawable.detail, R.drawable.detail,
			R.drawable.detail, R.drawable.detail, R.drawable.detail, 0 };
	public List<HashMap<String, Object>> _todoItem = new ArrayList<HashMap<String, Object>>();
	/**
	 * Message 2 shows a server error toast. Message 3 marks the user as logged out by setting
	 * Login.login to 0 and clearing Login.Login_uid. Message 102 shows a network error toast.
	 * Every message also triggers System.gc().
	 */
	public Handler myhandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2:
				Toast.makeText(More.this, "服务器异常", 2000).show();
				break;
			case 3:
				Login.login = 0;
				Login.Login_uid = "";
				break;
			case 102:
				Toast.makeText(More.this, "有异常，貌似网络问题", 2000).show();
				break;

			}
			System.gc();
			super.handleMessage(msg);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		jokeBanner = (TextView) findViewById(R.id.more_ad_t1);
		 // The joke is requested off the main thread, only when the network is available. If the
		 // stream is null or the parsed list null or empty, the banner keeps its layout text.
		 if (isNetworkAvailable()) {
			 new Thread() {
				 public void run() {
			 // The request asks the server for two jokes, and only the first is shown.
			 InputStream joke = getdata.GetData("http://app-server.example:3007/main/get_joke?num=2");
		     if (joke != null) {
		        jklist = px.ParseJoke(joke);
		        // Views may only be changed on the main thread, so the banner update is posted
		        // back to it.
		        runOnUiThread(new Runnable() {
		        	public void run() {
		        if (jklist != null && !jklist.isEmpty()) {
		        	// Shows up to 7 characters of the first joke followed by "...". The full
		        	// text appears in a dialog when the banner is tapped.
		        	String content = jklist.get(0).getContent().toString();
		        	// For a joke ABCDEFGHIJ this keeps ABCDEFG and the banner reads
		        	// 轻松一刻:ABCDEFG..., while a three-letter joke is kept whole.
		        	String jokes = content.substring(0, Math.min(7, content.length()));
		        if (jokes != null) {
		        jokeBanner.setText("轻松一刻:" + jokes + "...");
		        jokeBanner.setOnClickListener(new View.OnClickListener() {
		        	@Override
		            public void onClick(View v) {
		            	// The dialog reads jklist when tapped, so it shows whatever list the last
		            	// parse stored.
		            	new AlertDialog.Builder(More.this)
		                .setTitle("轻松一刻")
		                .setMessage(
		                 jklist.get(0).getContent().toString())
		                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		                    @Override
		                            public void onClick(DialogInterface dialog,
		                           int which) {

		                            }
		                 }).create().show();
		            }
		          });
			        }
			      }
		        	}
		        });
			    }
				 }
			 }.start();
		 }
		
		r1 = (LinearLayout) this.findViewById(R.id.more_1);
		r2 = (LinearLayout) this.findViewById(R.id.more_2);
		r3 = (LinearLayout) this.findViewById(R.id.more_3);
		r4 = (LinearLayout) this.findViewById(R.id.more_4);
		r5 = (LinearLayout) this.findViewById(R.id.more_5);
		r6 = (LinearLayout) this.findViewById(R.id.more_6);
		r7 = (LinearLayout) this.findViewById(R.id.more_7);
		r8 = (LinearLayout) this.findViewById(R.id.more_8);

		// All eight rows share Listener, which tells them apart by view id.
		r1.setOnClickListener(Listener);
		r2.setOnClickListener(Listener);
		r3.setOnClickListener(Listener);
		r4.setOnClickListener(Listener);
		r5.setOnClickListener(Listener);
		r6.setOnClickListener(Listener);
		r7.setOnClickListener(Listener);
		r8.setOnClickListener(Listener);
	}

	@Override
	public void GoTo(String Key, String Value, Context first, Class<?> second) {
		Intent intent = new Intent();
		intent.putExtra(Key, Value);
		intent.setClass(first, second);
		startActivity(intent);
	}

	View.OnClickListener Listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.more_1:
				new Thread() {
					public void run() {
						Intent intent1 = new Intent();
						// Opens MyLocations with no extras.
						intent1.setClass(More.this, MyLocations.class);
						startActivity(intent1);
					}
				}.start();
				break;
			case R.id.more_2:
				// A Login.login value of 1 means logged in, so the row offers logout; any other
				// value opens Login instead.
				if (Login.login == 1) {
					LogoutUser();
				} else {
					GoTo("more", "login", More.this, Login.class);
				}
				break;
			case R.id.more_3:
				new Thread() {
					public void run() {
				String url = "http://app-server.example:3007/main/get_app_list";
				InputStream in = getdata.GetData(url);
				// A null stream sends code 102, whose handler shows the network error toast.
				if (in == null || in.equals("")) {
					Log.v("log", "获取流失败！");
					sendMessage(102);
				} else {
					// doParse turns the stream into a result string off the main thread. Only the
					// result 0 gets a visible response, a dialog saying more content is coming.
					final String result = doParse(in);
					runOnUiThread(new Runnable() {
						public void run() {
					if (result.equals("0")) {
						new AlertDialog.Builder(More.this)
								.setMessage("更多精彩敬请期待")
								.setPositiveButton("确认",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).show();
					}
						}
					});
				}
					}
				}.start();
				break;
			case R.id.more_4:
				// Rows four to eight all show the same coming-soon toast.
				MyToast(More.this, "即将上线，随时关注版本升级信息");
				break;
			case R.id.more_5:
				MyToast(More.this, "即将上线，随时关注版本升级信息");
				break;
			case R.id.more_6:
				MyToast(More.this, "即将上线，随时关注版本升级信息");
				break;
			case R.id.more_7:
				MyToast(More.this, "即将上线，随时关注版本升级信息");
				break;
			case R.id.more_8:
				MyToast(More.this, "即将上线，随时关注版本升级信息");
				break;
			}
		}
	};

	@Override
	public void sendMessage(int flag) {
		Message msg = new Message();
		msg.what = flag;
		myhandler.sendMessage(msg);
	}

	private void LogoutUser() {
		// The server is contacted only after the positive button; the negative button just closes
		// the dialog.
		new AlertDialog.Builder(More.this).setTitle("提示")
		.setMessage("登出后状态切换为离线，您确定登出吗？")
		.setPositiveButton("确定", 
				new DialogInterface.OnClickListener() {
                    @Override
                            public void onClick(DialogInterface dialog,int which) {
                            	new Thread() {
                            		public void run() {
                            	// The user name from Login.USERNAME is appended to the query as it
                            	// is.
                            	HttpUrl = "http://app-server.example:3007/users/logout?username="+Login.USERNAME;
                            	in =  getdata.GetData(HttpUrl);
	                   		   	if (in == null || in.equals("")) {
	                   		   		Log.v("log", "获取流失败！");
	                   		   		sendMessage(102);
	                   		   	}else{
	                   		   		is = new  BufferedReader(new InputStreamReader(in));
	                   		   		try {
										// The first line of the reply holds a status number. An
										// empty reply makes readLine return null, parseInt rejects
										// it, and that ends in message 2.
										String line = is.readLine();
										final int status = Integer.parseInt(line);
										runOnUiThread(new Runnable() {
											public void run() {
										// Status 1 means bad parameters, 2 means logout succeeded,
										// and 3 means an unknown user or no login; any other value
										// shows nothing.
										switch (status) {
										case 1:
												Toast.makeText(More.this, "参数异常", 2000).show();
												break;
										case 2:
											Toast.makeText(More.this, "注销成功", 2000).show();
											// Code 3 resets the login fields, so the next tap on
											// the user row opens Login again.
											sendMessage(3);
											break;
										case 3:
											Toast.makeText(More.this, "用户不存在或您未登陆啦", 2000).show();
											break;
								
										default:
											break;
										   		}
											}
										});
										
										}catch (IOException | NumberFormatException e) {
											e.printStackTrace();
											// A read failure or a reply that is no number is
											// reported as the server error message 2.
											sendMessage(2);
									} finally {
										// Closing the reader also closes the wrapped stream,
										// whether parsing succeeded or failed.
										try {
											is.close();
										} catch (IOException e) {
											e.printStackTrace();
										}
									}
                   		   		}
                            		}
                            	}.start();
                            }
		}).setNegativeButton("取消", 
				new DialogInterface.OnClickListener() {
                    @Override
                            public void onClick(DialogInterface dialog,int which) {
                            }
		}).create().show(); 
	}


	/**
	 * The fetch and banner logic of onCreate, but on the calling thread and into tt1 instead of
	 * jokeBanner.
	 */
	private void returnJoke(){
		if (isNetworkAvailable()) {
			 InputStream joke = getdata.GetData("http://app-server.example:3007/main/get_joke?num=2");
		     jklist = px.ParseJoke(joke);
		     // get(0) and substring(0, 7) need a non-empty list whose first joke has at least
		     // seven characters.
		     if (jklist == null) {
		      return;
		     }
		    	String jokes = jklist.get(0).getContent()
		        .toString().substring(0, 7);
		    	if (jokes == null) {
		    		return;
		    	}

		    tt1.setText("轻松一刻:" + jokes + "...");
		    tt1.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	new AlertDialog.Builder(More.this)
		    .setTitle("轻松一刻")
		    .setMessage(
		            jklist.get(0).getContent().toString())
		    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(DialogInterface dialog,
		                    int which) {
		            }
		         }).create().show();
		    }
		   });
		}
}
}
