/*
 * Shows one job posting, which arrives as a serialized Sail under the "igo" extra, and wires up
 * every action on it. onCreate binds the views and hides the address, phone and company sections
 * when ZiXun.zixun is set. It then registers the click handlers and fills the text through
 * AddInfoDetails. The handlers all read the shared sa field, so they only work after onCreate has
 * assigned it. They save favourites, call records and SMS records into the shoucang, tel and mess
 * tables through db, hand postings with several numbers to Telphone using static flags, open
 * MyLocations or a browser map, and e-mail a stored resume over HTTP on a worker thread.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.edu.buy.Sail;
import com.edu.data.DBSQlhelp;
import com.edu.util.AsyncImageLoader;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;
import com.edu.util.Resume;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Activity built on MainMenuActivity, whose inherited helpers MyToast, MyPro, GoTo, HttpView,
 * isNetworkAvailable and the pd progress dialog are used throughout.
 */
public class Information extends MainMenuActivity {
	/**
	 * The posting on screen. onCreate reads it from the intent, and every handler and insert
	 * method uses it.
	 */
	public Sail sa;
	RelativeLayout more_d2;
	/**
	 * Parser whose Parseresume turns the resume-status reply into a list of Resume entries.
	 */
	public ParseXml px = new ParseXml();
	private ImageView img;
	TextView tt2;

	RelativeLayout in_fav2;
	private TextView in_t1;
	private TextView in_t2;
	private TextView t1;
	private TextView t10;
	private TextView t11;
	private TextView t12;
	private TextView t13;
	private TextView t2;
	private TextView t3;
	private TextView t4;
	private TextView t5;
	private TextView t6;
	private TextView t7;
	private TextView t8;
	private TextView t9;

	private Button info_bn5;
	private Button in_favor;
	private Button in_return;
	private Button in_buy;

	// 图片Button
	ImageButton img1, img2;
	private ImageButton in_img3;
	// 行车路线
	private ImageButton xingche;

	private SlidingDrawer mDrawer; // 抽屉组建对象
	private Button mDrawerBtn; // 抽屉的手柄
	private LinearLayout lay;
	RelativeLayout yin1, yin2, yin3, yin4, yin5;

	EditText ed;

	View view;

	Boolean yy;

	/**
	 * Id that onCreateDialog answers with the favourite-or-resume chooser; any other id yields a
	 * null dialog.
	 */
	final int actionDialogId = 12345;
	/**
	 * Chooser state. shaixuan true with libiao_ false means the resume option is selected; the
	 * defaults select favourites, which matches the preselected index 0.
	 */
	Boolean shaixuan = false;
	Boolean libiao_ = true;

	ListView auto;
	private ArrayAdapter adapter;

	/**
	 * HTTP helper used by the resume worker thread; its returned streams are null-checked before
	 * parsing.
	 */
	GetHttpData getdata = new GetHttpData();

	ArrayList<Sail> foodsList = new ArrayList<Sail>();
	/**
	 * List that queryIgoData appends each shoucang row to and then returns.
	 */
	ArrayList<Sail> foodList = new ArrayList<Sail>();
	ArrayList<Sail> igoList = new ArrayList<Sail>();
	ArrayList<Sail> igolegoList = new ArrayList<Sail>();
	ArrayList<Integer> list = new ArrayList<Integer>();

	MainMenuActivity main;

	RelativeLayout send_resume;

	byte[] bit;

	private AsyncImageLoader imageLoader = new AsyncImageLoader();

	Bitmap bitmap = null;
	HomeMenuActivity home = new HomeMenuActivity();
	String temp = "";

	String detailname = "";

	String[] tel = null;

	Boolean telphone = false;

	/**
	 * Database helper whose getReadableDatabase supplies the handle passed to the insert, delete
	 * and query methods below. The inserts and the query close that handle themselves when they
	 * succeed.
	 */
	DBSQlhelp db = new DBSQlhelp(this);

	// 地址详细信息
	String address;
	// 电话号码详细信息
	String phonenumber;

	// 添加按钮和打电话按钮
	RelativeLayout infor_add;
	RelativeLayout infor_tel;
	/*
	 * 判断是否可以简历投放 in_status，0表示有简历
	 */
	public static String in_status = "";

	/**
	 * Static, so it is shared across instances; each resume check clears it and then replaces it
	 * with the new parse result.
	 */
	public static ArrayList<Resume> in_resume = new ArrayList<Resume>();
	/*
	 * 判断是否通过打电话的按纽进入电话界面。
	 */
	public static Boolean isPhone = false;

	/*
	 * 判断是否通过短信发送的按纽进入电话界面。
	 */
	public static Boolean isMessage = false;

	// 判断是否通过点击详细信息界面中的行车按纽进入行车路线的判断标准。
	public static int car_path = 0;
	/**
	 * Pieces of the telephone field split on "/". getTel sets this, and it is passed to Telphone
	 * as the "parts" extra.
	 */
	String[] partTel = null;
	String[] partMess = null;
	
	RelativeLayout more_d;
	
	// 获取短信管理器 
	SmsManager sMan;
	
	TextView tv;
	/**
	 * Registers the handlers before reading sa from the intent. This works because the handlers
	 * dereference sa when they are clicked, not when they are registered.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.information);

		// 关于咨询的隐藏
		if (ZiXun.zixun) {
			yin1 = (RelativeLayout) findViewById(R.id.in_yin1);
			yin2 = (RelativeLayout) findViewById(R.id.in_yin2);
			yin3 = (RelativeLayout) findViewById(R.id.in_yin3);
			yin4 = (RelativeLayout) findViewById(R.id.in_yin4);
			yin5 = (RelativeLayout) findViewById(R.id.in_yin5);
			// GONE removes these sections from the layout entirely, so they take no space in
			// consulting mode.
			yin1.setVisibility(View.GONE);
			yin2.setVisibility(View.GONE);
			yin3.setVisibility(View.GONE);
			yin4.setVisibility(View.GONE);
			yin5.setVisibility(View.GONE);
		}
		tt2 = (TextView) findViewById(R.id.in_tt2);
		
//		简历投放事件
		send_resume = (RelativeLayout) findViewById(R.id.send_resume);
		send_resume.setOnClickListener(new View.OnClickListener() {

			// Refuses when the posting's email is null, empty or equal to the prompt label itself.
			// It then requires a login (Login.login of 0 means logged out) before starting the
			// network check.
			@Override
			public void onClick(View v) {
				// 先判断邮箱是否存在，再判断是否有简历
				if(sa.getEmail()==null||sa.getEmail()==""||sa.getEmail().equals("")||sa.getEmail().equals("接受简历E_mail地址:")){
					MyToast(Information.this, "无邮箱地址，不能发送简历");
				}else{
					if(Login.login==0){
						new AlertDialog.Builder(Information.this)
						.setMessage("您还未登陆，是否直接进入登陆界面").setPositiveButton(
								"确认", new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										GoTo(Information.this, Login.class);

									}
								}).setNegativeButton("取消",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {

									}
								}).create().show();
					}else{
						// MyPro shows pd. Every branch of the worker thread dismisses pd on the UI
						// thread before showing its own result, so the spinner never outlives the
						// request.
						MyPro(Information.this,"正在检查您是否有简历存在");
						// The requests run off the main thread; what they show runs on it.
						new Thread() {
							public void run() {
						// First request asks for the user's resume status by Login.Login_uid; a
						// null stream means the request failed and only a retry toast is shown.
						String ur = "http://www.jobsearch.example/resume/sta_resume?uid="+Login.Login_uid;
						InputStream is = getdata.GetData(ur);
						if(is==null||is.equals("")){
							Log.v("log", "获取流失败！");
							runOnUiThread(new Runnable() {
								public void run() {
							if(pd.isShowing()){
								pd.dismiss();
							}
							MyToast(Information.this, "网络似乎有问题，请稍后重试");
								}
							});
						}else{
							// in_resume is static, so it is cleared before the parsed list
							// replaces it; the first entry's status and document name drive the
							// rest of the flow.
							if(in_resume!=null){
								in_resume.clear();
							}
							in_resume =px.Parseresume(is);
							in_status=in_resume.get(0).getStatus().toString();
							// Status "0" means a resume is stored. The progress message is
							// swapped, and a second request sends the document to the posting's
							// email.
							if(in_status=="0"||in_status.equals("0")){
								runOnUiThread(new Runnable() {
									public void run() {
								if(pd.isShowing()){
									pd.dismiss();
								}
								MyPro(Information.this, "有您的简历，正在为您上传...");
									}
								});
								String doc_name = in_resume.get(0).getDoc_name().toString();
								// The email and the document name go through URLEncoder.encode so
								// spaces and non-ASCII characters survive the query string; the
								// uid is appended as is.
								String uurl = "http://www.jobsearch.example/resume/send_resume?uid="+Login.Login_uid+"&email="+URLEncoder.encode(sa.getEmail().toString())+"&doc_name="+URLEncoder.encode(doc_name);
								InputStream iis = getdata.GetData(uurl);
								// Declared final so the UI runnable can capture it. doParse turns
								// the reply into a flag where "0" means success; a null stream
								// leaves the flag null, so the failure toast shows.
								final String flag = iis == null ? null : doParse(iis);
								runOnUiThread(new Runnable() {
									public void run() {
								if(flag=="0"||"0".equals(flag)){
									if(pd.isShowing()){
										pd.dismiss();
									}
									MyToast(Information.this, "上传简历成功");
								}else{
									if(pd.isShowing()){
										pd.dismiss();
									}
									MyToast(Information.this, "简历上传失败");
								}
									}
								});
							}else{
								// Any other status offers to open ResumeManager so the user can
								// add a resume first.
								runOnUiThread(new Runnable() {
									public void run() {
								if(pd.isShowing()){
									pd.dismiss();
								}
								new AlertDialog.Builder(Information.this)
								.setMessage("没有简历，您是否现在上传").setPositiveButton(
										"确认", new DialogInterface.OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog,
													int which) {
												GoTo(Information.this, ResumeManager.class);

											}
										}).setNegativeButton("取消",
										new DialogInterface.OnClickListener() {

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
						}.start();
					}		
				}		
			}
		});
		
		// 关于电话和地址的隐藏
		if (ZiXun.zixun) {
			infor_add = (RelativeLayout) findViewById(R.id.infor_add);
			infor_tel = (RelativeLayout) findViewById(R.id.infor_tel);
			infor_tel.setVisibility(View.GONE);
			infor_add.setVisibility(View.GONE);
		} else {
			infor_add = (RelativeLayout) findViewById(R.id.infor_add);
			infor_tel = (RelativeLayout) findViewById(R.id.infor_tel);
		}
		// 导航地图事件
		infor_add.setOnClickListener(new View.OnClickListener() {

			// Without a network only a toast shows. Otherwise car_path becomes 1 and GoTo runs on
			// a new thread, passing the address to MyLocations under the "igo" key.
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable()) {
					car_path = 1;
					new Thread() {
						@Override
						public void run() {
							GoTo("igo", sa.getAddress().toString(),
									Information.this, MyLocations.class);
						}
					}.start();
				} else {
					Toast.makeText(Information.this, "网络不正常", 2000).show();
				}
			}
		});
		// 拨打电话事件
		infor_tel.setOnClickListener(new View.OnClickListener() {

			// If the telephone field holds more than one number (see getTel), the posting and the
			// split numbers go to Telphone with isPhone set. A single number is confirmed in a
			// dialog and dialled directly.
			@Override
			public void onClick(View v) {
				if (getTel().length > 1) {
					isPhone = true;
					Intent intent = new Intent();
					intent.putExtra("igo", sa);
					intent.putExtra("parts", partTel);
					intent.setClass(Information.this, Telphone.class);
					startActivity(intent);
				} else {
					new AlertDialog.Builder(Information.this).setTitle("拨打提示")
							.setIcon(R.drawable.ic_launcher)
							.setMessage("请确认是否拨打电话" + sa.getTelphone())
							.setPositiveButton("确认",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											// insertTelRecordData first deletes any earlier tel
											// row with the same job name, so repeated calls keep
											// one record per job.
											insertTelRecordData(db.getReadableDatabase(), sa);
											db.getReadableDatabase().close();
											// ACTION_CALL places the call immediately, without the
											// dialer's confirmation screen, and needs the
											// CALL_PHONE permission.
											Intent intent = new Intent(
													Intent.ACTION_CALL, Uri
															.parse("tel:"
																	+ sa.getTelphone()));
											startActivity(intent);
										}
									}).setNegativeButton("取消",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {

										}
									}).create().show();
				}
			}
		});

		// 抽屉事件
		mDrawer = (SlidingDrawer) findViewById(R.id.slidingDrawer1);
		mDrawerBtn = (Button) findViewById(R.id.handle);
		// Opening the drawer swaps the handle image to the down arrow and copies the full
		// description into tt2.
		mDrawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
			@Override
			public void onDrawerOpened() {
				mDrawerBtn.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shake_report_dragger_down));
				TranslateAnimation titleup = new TranslateAnimation(
						TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
						TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
						TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
						TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
				titleup.setDuration(200);
				titleup.setFillAfter(true);
				tt2.setText(sa.getDescription());
			}
		});
		// Closing the drawer restores the up-arrow image and sets the same description text again.
		mDrawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				mDrawerBtn.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shake_report_dragger_up));
				TranslateAnimation titledn = new TranslateAnimation(
						TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
						TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
						TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
						TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
				titledn.setDuration(200);
				tt2.setText(sa.getDescription());
				titledn.setFillAfter(false);

			}
		});

		// 收藏事件
		in_fav2 = (RelativeLayout) findViewById(R.id.in_fav_2);

		// The duplicate check compares this posting's description with every saved shoucang row. A
		// match shows a notice; otherwise the posting is inserted. Two postings with identical
		// descriptions therefore count as the same favourite.
		in_fav2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Boolean t = false;

				igolegoList = queryIgoData(db.getReadableDatabase());
				if (igolegoList.size() != 0) {
					for (int i = 0; i < igolegoList.size(); i++) {
						if (igolegoList.get(i).getDescription().toString()
								.equals(sa.getDescription().toString())) {
							t = true;
							Log.v("收藏过的", igolegoList.get(i).getDescription());
						}
					}
					if (t) {
						MyToast(Information.this, "您已收藏过了");
						db.getReadableDatabase().close();
					} else {
						insertJingDongData(db.getReadableDatabase(), sa);
						Log.v("没有收藏过的", sa.getCompany());
						Toast.makeText(Information.this, "收藏完成啦 恭喜恭喜",
								2000).show();
						db.getReadableDatabase().close();
					}
				} else {
					insertJingDongData(db.getReadableDatabase(), sa);
					Toast.makeText(Information.this, "收藏完成啦 恭喜恭喜", 2000).show();
					db.getReadableDatabase().close();
				}
			}
		});

		auto = (ListView) findViewById(R.id.auto);
		lay = (LinearLayout) findViewById(R.id.in_layout);
		in_t1 = (TextView) findViewById(R.id.in_t1);
		in_t2 = (TextView) findViewById(R.id.in_t2);
		more_d = (RelativeLayout) findViewById(R.id.information_more_d);

		// 咨询模式下隐藏公司简介
		if (ZiXun.zixun) {
			more_d2 = (RelativeLayout) findViewById(R.id.information_more_d2);
			more_d2.setVisibility(View.GONE);
		} else {
			more_d2 = (RelativeLayout) findViewById(R.id.information_more_d2);
		}

		// 职位信息体添加省略号，点击详细查看
		in_t2.setOnClickListener(new View.OnClickListener() {

			// Both in_t2 and more_d show the full description in a dialog whose only button
			// dismisses it.
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(Information.this).setTitle("详细信息")
						.setMessage(sa.getDescription()).setPositiveButton(
								"确认", new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {

									}
								}).show();

			}
		});
		more_d.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(Information.this).setTitle("详细信息")
						.setMessage(sa.getDescription()).setPositiveButton(
								"确认", new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {

									}
								}).show();

			}
		});
		tv = (TextView) findViewById(R.id.mes_t1);
		ed = (EditText) findViewById(R.id.mes_et1);
		// The posting comes from the launching intent as a Serializable under "igo"; the same key
		// is used when handing it on to Telphone and MyLocations.
		sa = (Sail) getIntent().getSerializableExtra("igo");
		t7 = (TextView) findViewById(R.id.in_address);
		t8 = (TextView) findViewById(R.id.in_t8);
		t9 = (TextView) findViewById(R.id.in_t9);

		t11 = (TextView) findViewById(R.id.in_t11);
		t10 = (TextView) findViewById(R.id.in_compony_introdution);

		// 添加公司简介的省略号，点击可详细观察
		t10.setOnClickListener(new View.OnClickListener() {

			// Same full-text dialog for the company introduction, which more_d2 also opens.
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(Information.this).setTitle("详细信息")
						.setMessage(sa.getCompany_introduction())
						.setPositiveButton("确认",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {

									}
								}).show();

			}
		});

		more_d2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(Information.this).setTitle("详细信息")
						.setMessage(sa.getCompany_introduction())
						.setPositiveButton("确认",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {

									}
								}).show();

			}
		});
		// 返回收藏事件
		in_return = (Button) findViewById(R.id.in_returnn);
		in_favor = (Button) findViewById(R.id.in_favorites);
		img1 = (ImageButton) findViewById(R.id.in_img1);
		img2 = (ImageButton) findViewById(R.id.in_img2);
		// 行车路线
		xingche = (ImageButton) findViewById(R.id.in_xingche);
		// 电子地图
		in_img3 = (ImageButton) findViewById(R.id.in_img3);

		// Called here for its side effect of filling partTel before any button is pressed; the
		// returned array is discarded.
		getTel();

		// 行车路线获得事件
		xingche.setOnClickListener(new View.OnClickListener() {

			// Same navigation path as the address row: network check, car_path set to 1, then GoTo
			// on a worker thread.
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable()) {
					car_path = 1;
					new Thread() {
						@Override
						public void run() {
							GoTo("igo", sa.getAddress().toString(),
									Information.this, MyLocations.class);
						}
					}.start();
				} else {
					Toast.makeText(Information.this, "网络不正常", 2000).show();
				}
			}
		});

		// 拨打电话按纽
		img2.setOnClickListener(new View.OnClickListener() {

			// Shows a toast when the telephone field is missing. Otherwise it follows the same
			// split as the phone row: several numbers go to Telphone, and a single number is
			// confirmed, recorded and dialled.
			@Override
			public void onClick(View v) {
				if (sa.getTelphone() != "" && sa.getTelphone() != null) {
					if (getTel().length > 1) {
						isPhone = true;
						Intent intent = new Intent();
						intent.putExtra("igo", sa);
						intent.putExtra("parts", partTel);
						intent.setClass(Information.this, Telphone.class);
						startActivity(intent);
					} else {
						new AlertDialog.Builder(Information.this)
								.setTitle("拨打提示")
								.setIcon(R.drawable.ic_launcher)
								.setMessage("请确认是否拨打电话" + sa.getTelphone())
								.setPositiveButton("确认",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												insertTelRecordData(db.getReadableDatabase(), sa);
												db.getReadableDatabase().close();
												Intent intent = new Intent(
														Intent.ACTION_CALL, Uri
																.parse("tel:"
																		+ sa.getTelphone()));
												startActivity(intent);
											}
										}).setNegativeButton("取消",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {

											}
										}).create().show();
					}
				} else {
					MyToast(Information.this, "没有电话号码");
				}
			}
		});

		// 发送短信
		img1.setOnClickListener(new View.OnClickListener() {

			// Several numbers go to Telphone with isMessage set and isPhone cleared. A single
			// number must pass isPhoneNumberValid before the compose dialog opens; otherwise a
			// toast says it is not a mobile number.
			@Override
			public void onClick(View v) {
				if (getTel().length > 1) {
					isMessage = true;
					isPhone = false;
					Intent intent = new Intent();
					intent.putExtra("igo", sa);
					intent.putExtra("parts", partTel);
					intent.setClass(Information.this, Telphone.class);
					startActivity(intent);
				} else {
					if (isPhoneNumberValid(sa.getTelphone())) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								Information.this);
						builder.setTitle("发送短信");
						LayoutInflater factory = LayoutInflater
								.from(Information.this);
						// ed is rebound to the EditText inside the inflated dialog view, so the
						// send handler reads the text typed there rather than the activity's own
						// mes_et1.
						view = factory.inflate(R.layout.sendmessage, null);
						ed = (EditText) view.findViewById(R.id.mes_et1);
						builder.setView(view);

						builder.setPositiveButton("发送",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										try {
											// The mess record is written before sending and
											// replaces any earlier row for the same job name. Any
											// exception in this block is printed and followed by
											// sendMessage(102).
											insertMessRecordData(db.getReadableDatabase(), sa);
											db.getReadableDatabase().close();
											sMan = SmsManager.getDefault();
											PendingIntent.getActivity(Information.this, 0,new Intent(),0);
											// 通过 SmsManager 发送输入框中的短信
											sMan.sendTextMessage(sa.getTelphone().toString(),null, ed.getText().toString(),null, null);
											Toast.makeText(Information.this,
													"短信发送完成", 2000).show();
										} catch (Exception e) {
											e.printStackTrace();
											sendMessage(102);
										}
									}
								});
						builder.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {

									}
								});
						builder.show();
					} else {
						MyToast(Information.this, "该号码不是手机号码");
					}
				}
			}
		});

		// 电子地图

		in_img3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The address and city are URL-encoded into a map page request, which opens in the
				// browser through ACTION_VIEW only after the user confirms.
				String url = "http://www.jobsearch.example/map/baidu_address_map?address="
						+ URLEncoder.encode(sa.getAddress()) + "&city="
						+ URLEncoder.encode(sa.getCity());
				new AlertDialog.Builder(Information.this).setTitle("提示")
						.setMessage("你确定访问网页吗？").setPositiveButton("确定",

						new android.content.DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {

								Intent intent = new Intent();
								intent.setAction("android.intent.action.VIEW");
								Uri content_url = Uri.parse(url);
								intent.setData(content_url);
								startActivity(intent);
							}

						}).setNegativeButton("取消", null).create().show();
			}
		});

		// 收藏事件

		in_favor.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same description-based duplicate check as the in_fav2 row, attached to the
				// favourites button.
				Boolean t = false;

				igolegoList = queryIgoData(db.getReadableDatabase());
				if (igolegoList.size() != 0) {
					for (int i = 0; i < igolegoList.size(); i++) {
						if (igolegoList.get(i).getDescription().toString()
								.equals(sa.getDescription().toString())) {
							t = true;
							Log.v("收藏过的", igolegoList.get(i).getDescription());
						}
					}
					if (t) {
						MyToast(Information.this, "您已收藏过了");
						db.getReadableDatabase().close();
					} else {
						insertJingDongData(db.getReadableDatabase(), sa);
						Log.v("没有收藏过的", sa.getCompany());
						Toast.makeText(Information.this, "收藏完成啦 恭喜恭喜",
								2000).show();
						db.getReadableDatabase().close();
					}
				} else {
					insertJingDongData(db.getReadableDatabase(), sa);
					Toast.makeText(Information.this, "收藏完成啦 恭喜恭喜", 2000).show();
					db.getReadableDatabase().close();
				}
			}
		});

		// 返回按纽事件
		in_return.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});

		// Fills the text views last, after sa has been read from the intent.
		AddInfoDetails(sa);

	}

	/**
	 * Dials the entry at position in the tel field directly with ACTION_CALL.
	 */
	private void clickListView(int position) {
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ tel[position]));
		startActivity(intent);

	}

	// 实现的详细信息
	private void AddInfoDetails(Sail sa) {
		// Copies the company, description, prefixed address and phone, job name and company
		// introduction into the views, and keeps the address and phone in fields as well.
		in_t1.setText(sa.getCompany());
		in_t2.setText(sa.getDescription());

		address = sa.getAddress();
		t7.setText("地址:" + address);
		phonenumber = sa.getTelphone();
		t8.setText("Tel:" + phonenumber);
		t9.setText(sa.getJob_name());

		t10.setText(sa.getCompany_introduction());
		String urllink = sa.getHttp_link();
		// The link is captured when the details are filled; t11 opens it through HttpView only
		// while the network is available.
		t11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isNetworkAvailable()) {
					HttpView(urllink);
				} else {

					Toast.makeText(Information.this, "网络不正常", 2000).show();
				}

			}
		});

	}

	// 将数据插入到数据库当中
	public boolean insertJingDongData(SQLiteDatabase db, Sail igo) {
		try {
			// Binds 23 values from the sa field in the same order as the column list. An SQL error
			// is printed and returns false, leaving the handle open; success closes the handle and
			// returns true.
			db.execSQL(
					"insert into shoucang (website, job_name, release_time, description, email, comment, salary, view_num, headcount, comment_num, pic_link, http_link, address, telphone, company_introduction, longitude, latitude, city, website_num, fids, salary_range, type, company) "
							+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
					new Object[] { sa.getWebsite(), sa.getJob_name(),
							sa.getRelease_time(), sa.getDescription(),
							sa.getEmail(), sa.getComment(), sa.getSalary(),
							sa.getView_num(), sa.getHeadcount(),
							sa.getComment_num(), sa.getPic_link(),
							sa.getHttp_link(), sa.getAddress(),
							sa.getTelphone(), sa.getCompany_introduction(),
							sa.getLongitude(), sa.getLatitude(), sa.getCity(),
							sa.getWebsite_num(), sa.getFids(),
							sa.getSalary_range(), sa.getType(),
							sa.getCompany() });
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		db.close();
		return true;
	}

	// 将数据插入到数据库当中
	public boolean insertTelRecordData(SQLiteDatabase db, Sail igo) {
		// Deletes rows with the same job_name before inserting, so each job keeps at most one tel
		// record.
		deletetelData(db,igo.getJob_name());
		try {
			db.execSQL(
					"insert into tel (website, job_name, release_time, description, email, comment, salary, view_num, headcount, comment_num, pic_link, http_link, address, telphone, company_introduction, longitude, latitude, city, website_num, fids, salary_range, type, company) "
							+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
					new Object[] { sa.getWebsite(), sa.getJob_name(),
							sa.getRelease_time(), sa.getDescription(),
							sa.getEmail(), sa.getComment(), sa.getSalary(),
							sa.getView_num(), sa.getHeadcount(),
							sa.getComment_num(), sa.getPic_link(),
							sa.getHttp_link(), sa.getAddress(),
							sa.getTelphone(), sa.getCompany_introduction(),
							sa.getLongitude(), sa.getLatitude(), sa.getCity(),
							sa.getWebsite_num(), sa.getFids(),
							sa.getSalary_range(), sa.getType(),
							sa.getCompany() });
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		db.close();
		return true;
	}
	
	
	// 将数据插入到数据库当中
		public boolean insertMessRecordData(SQLiteDatabase db, Sail igo) {
			// Same delete-then-insert pattern as the tel table, so each job keeps at most one mess
			// record.
			deleteMessData(db,igo.getJob_name());
			try {
				db.execSQL(
						"insert into mess (website, job_name, release_time, description, email, comment, salary, view_num, headcount, comment_num, pic_link, http_link, address, telphone, company_introduction, longitude, latitude, city, website_num, fids, salary_range, type, company) "
								+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
						new Object[] { sa.getWebsite(), sa.getJob_name(),
								sa.getRelease_time(), sa.getDescription(),
								sa.getEmail(), sa.getComment(), sa.getSalary(),
								sa.getView_num(), sa.getHeadcount(),
								sa.getComment_num(), sa.getPic_link(),
								sa.getHttp_link(), sa.getAddress(),
								sa.getTelphone(), sa.getCompany_introduction(),
								sa.getLongitude(), sa.getLatitude(), sa.getCity(),
								sa.getWebsite_num(), sa.getFids(),
								sa.getSalary_range(), sa.getType(),
								sa.getCompany() });
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			db.close();
			return true;
		}

	// 将对象加到收藏数据库里
	public boolean insertJingDongCarData(SQLiteDatabase db, Sail sa) {
		try {
			// Writes the same 23 columns into shoucang, binding from its own sa parameter.
			db.execSQL(
					"insert into shoucang (website, job_name, release_time, description, email, comment, salary, view_num, headcount, comment_num, pic_link, http_link, address, telphone, company_introduction, longitude, latitude, city, website_num, fids, salary_range, type, company) "
							+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
					new Object[] { sa.getWebsite(), sa.getJob_name(),
							sa.getRelease_time(), sa.getDescription(),
							sa.getEmail(), sa.getComment(), sa.getSalary(),
							sa.getView_num(), sa.getHeadcount(),
							sa.getComment_num(), sa.getPic_link(),
							sa.getHttp_link(), sa.getAddress(),
							sa.getTelphone(), sa.getCompany_introduction(),
							sa.getLongitude(), sa.getLatitude(), sa.getCity(),
							sa.getWebsite_num(), sa.getFids(),
							sa.getSalary_range(), sa.getType(),
							sa.getCompany() });
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		db.close();
		return true;
	}

	public void deletetelData(SQLiteDatabase db, String job_name) {
		String SQLString = "DELETE FROM tel WHERE job_name  =?;";

		try {
			// Errors are only printed; the handle stays open so the caller can run its insert on
			// it.
			db.execSQL(SQLString, new Object[] { job_name });
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void deleteMessData(SQLiteDatabase db, String job_name) {
		String SQLString = "DELETE FROM mess WHERE job_name  =?;";

		try {
			db.execSQL(SQLString, new Object[] { job_name });
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 删除购买车当中相应的对象
	public void deleteShoppingCartData(SQLiteDatabase db, String job_name) {
		// Unlike the tel and mess deletes, this one closes the handle after a successful delete.
		String SQLString = "DELETE FROM car WHERE job_name  =?;";

		try {
			db.execSQL(SQLString, new Object[] { job_name });
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 删除 sunn 表当中相应的对象
	public void deleteShoppingData(SQLiteDatabase db, String job_name) {
		// Leaves the handle open, like deletetelData; errors are only printed.
		String SQLString = "DELETE FROM sunn WHERE job_name  =?;";

		try {
			db.execSQL(SQLString, new Object[] { job_name });
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds one Sail per shoucang row from the 23 columns, read by index as strings, so the
	 * constructor's argument order must match the table's column order. If the query throws it
	 * returns null; otherwise it closes the handle and returns foodList with the rows appended.
	 */
	public ArrayList<Sail> queryIgoData(SQLiteDatabase db) {
		try {
			String SQLString = "select * from shoucang";
			Cursor cursor = db.rawQuery(SQLString, null);
			while (cursor.moveToNext()) {
				Sail foods = new Sail(cursor.getString(0),
						cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4),
						cursor.getString(5), cursor.getString(6),
						cursor.getString(7), cursor.getString(8),
						cursor.getString(9), cursor.getString(10),
						cursor.getString(11), cursor.getString(12),
						cursor.getString(13), cursor.getString(14),
						cursor.getString(15), cursor.getString(16),
						cursor.getString(17), cursor.getString(18),
						cursor.getString(19), cursor.getString(20),
						cursor.getString(21), cursor.getString(22));
				foodList.add(foods);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		db.close();
		return foodList;
	}

	// 分析所得到的信息是否是电话，如果是，就分割出来到电话列表里。
	// 获得电话号码，如果有几个电话，就返回几个电话
	public String[] getTel() {
		// Starts from an empty array so that a null or empty telephone yields length 0. Example:
		// "a/b" splits into two parts stored in partTel, so callers route to Telphone, while "a"
		// gives one part and a direct call. A value of just "/" splits to an empty array, so the
		// length test leaves tel empty.
		String[] tel = new String[0];
		String telphone = sa.getTelphone();
		if (telphone != null && telphone != "") {
			if (telphone.split("/").length != 0) {
				partTel = telphone.split("/");
				tel = partTel;
			}
		}

		return tel;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database handle when the activity ends if getReadableDatabase returns an open
		// one.
		if (db.getReadableDatabase() != null
				&& db.getReadableDatabase().isOpen()) {
			db.getReadableDatabase().close();
		}
	}

	private void initView() {
	}

	/**
	 * Builds the chooser for actionDialogId. Single-choice clicks only record the selection in
	 * libiao_ and shaixuan; the positive button acts on that selection.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case actionDialogId:
			AlertDialog.Builder b = new AlertDialog.Builder(this);
			b.setNegativeButton("取消", null);

			b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					// Favourites selected: the same description-based duplicate check and insert
					// as the favourites buttons.
					if (libiao_ && shaixuan == false) {
						libiao_ = true;
						shaixuan = false;
						Boolean t = false;

						igolegoList = queryIgoData(db.getReadableDatabase());
						if (igolegoList.size() != 0) {
							for (int i = 0; i < igolegoList.size(); i++) {
								if (igolegoList.get(i).getDescription()
										.toString()
										.equals(sa.getDescription().toString())) {
									t = true;
									Log.v("收藏过的", igolegoList.get(i)
											.getDescription());
								}
							}
							if (t) {
								MyToast(Information.this, "您已收藏过了");
								db.getReadableDatabase().close();
							} else {
								insertJingDongData(db.getReadableDatabase(), sa);
								Log.v("没有收藏过的", sa.getCompany());
								Toast.makeText(Information.this, "收藏完成啦 恭喜恭喜",
										2000).show();
								db.getReadableDatabase().close();
							}
						} else {
							insertJingDongData(db.getReadableDatabase(), sa);
							Toast.makeText(Information.this, "收藏完成啦 恭喜恭喜", 2000)
									.show();
							db.getReadableDatabase().close();
						}

					} else {
						// Resume option: the flags reset to the favourites default and
						// near_shop.near_shop_true is set. Then a login prompt shows when logged
						// out, or the success toast otherwise.
						libiao_ = true;
						shaixuan = false;
						near_shop.near_shop_true = true;

						if (Login.login==0) {
							new AlertDialog.Builder(Information.this)
									.setMessage("您还未登陆，是否直接进入登陆界面").setPositiveButton(
											"确认", new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog,
														int which) {
													GoTo(Information.this, Login.class);

												}
											}).setNegativeButton("取消",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(DialogInterface dialog,
														int which) {

												}
											}).create().show();
						} else {
							MyToast(Information.this, "上传简历成功");
						}
					}
				}
			});
			// Index 0 is preselected, matching the field defaults, so confirming without a click
			// saves a favourite.
			b.setSingleChoiceItems(new String[] { "收藏", "上传简历" }, 0,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
							case 0:

								libiao_ = true;
								shaixuan = false;
								break;

							case 1:
								shaixuan = true;

								libiao_ = false;

								break;
							}
						}
					});
			dialog = b.create();
			break;
		}
		return dialog;
	}

}
