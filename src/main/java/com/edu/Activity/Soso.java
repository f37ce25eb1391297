/*
 * Runs the home search screen. onCreate records once whether the network is up, then wires a
 * sliding image banner, five category tiles, a text search icon and a voice button. When the
 * network was up, each tile and the search icon store a search term in the static keyword and then
 * open HomeMenuActivity; the 5000 tile also sets the static salary range in XuanZefanwei. The
 * voice button opens IatDemoActivity, and when this screen resumes, onResume clears other screens'
 * static flags and appends any recognized text to the input box. The handler and sendMessage move
 * progress-dialog dismissal onto the thread that created the handler.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edu.buy.Version;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;
import com.viewflowtest.cjy.ImageAdapter;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.taptwo.android.widget.ViewFlow;

/**
 * 首页显示的类
 */
public class Soso extends MainMenuActivity {
	/**
	 * Banner that pages through ImageAdapter's images on its own timer; it is set up in initView.
	 */
	private ViewFlow viewFlow;
	/**
	 * Used by checkVersion: getdata fetches the version stream, px parses it into versionlist, and
	 * the dialog shows versionlist's first entry.
	 */
	GetHttpData getdata = new GetHttpData();
	ParseXml px = new ParseXml();
	ArrayList<Version> versionlist = new ArrayList<Version>();
	/**
	 * Holds the image decoded by returnBitmap; it stays null until returnBitmap reaches the decode
	 * step.
	 */
	Bitmap bm = null;
	private RelativeLayout r1, r2, r3, r4,r5;// 应届生,销售,兼职,招聘会,5000元岗位
	private TextView t1, t2, t3;
	private EditText input;
	private ImageView img,search,yuyin;
	Button re;
	private Button soso_shaixuan;
	/**
	 * Static so the value outlives this screen; every tile and the search icon overwrite it before
	 * opening HomeMenuActivity.
	 */
	public static String keyword = "";// 当前搜索的关键字
	/**
	 * Set true in onCreate; this class never sets it back to false.
	 */
	public static Boolean soso_true = false;
	private Boolean NetWork = false;// 表示当前网络服务状态

	/**
	 * Shared by the five tiles. Each case does nothing when NetWork is false; otherwise it sets
	 * the search state on a new thread and opens HomeMenuActivity, so no tile works offline.
	 */
	View.OnClickListener Listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.soso_r1:// 应届生
				if (NetWork) {
					new Thread() {
						@Override
						public void run() {
							keyword = "应届生";
							Intent intent = new Intent();
							intent.setClass(Soso.this, HomeMenuActivity.class);
							startActivity(intent);
						}
					}.start();
				}
				break;
			case R.id.soso_r2:// 销售
				if (NetWork) {
					new Thread() {

						@Override
						public void run() {
							keyword = "销售";
							Intent intent = new Intent();
							intent.setClass(Soso.this, HomeMenuActivity.class);
							startActivity(intent);
						}

					}.start();
				}
				break;
			case R.id.soso_r3:// 兼职
				if (NetWork) {
					new Thread() {

						@Override
						public void run() {
							keyword = "兼职";
							Intent intent = new Intent();
							intent.setClass(Soso.this, HomeMenuActivity.class);
							startActivity(intent);
						}
					}.start();
				}
				break;
			case R.id.soso_r5:// 5000元岗位
				if (NetWork) {
					new Thread() {
						public void run() {
							// The 5000 tile searches every posting in the range 5000 to 5000000.
							keyword = "";
							// Overwrites the range that onResume clears, so the next return to
							// this screen resets it to empty strings.
							XuanZefanwei.salary_min = "5000";
							XuanZefanwei.salary_max = "5000000";
							Intent intent = new Intent();
							intent.setClass(Soso.this, HomeMenuActivity.class);
							startActivity(intent);
						}
					}.start();
				}
				break;
			case R.id.soso_r4:// 招聘会
				if (NetWork) {
					new Thread() {
						public void run() {
							keyword = "招聘会";
							Intent intent = new Intent();
							intent.setClass(Soso.this, HomeMenuActivity.class);
							startActivity(intent);
						}
					}.start();
				}
				break;
             
			}
		}
	};
    /**
     * 重置各页面标志，并追加语音识别的结果
     */
	@Override
	protected void onResume() {
		super.onResume();
		// Clears the flags of other pages each time this screen comes back to the front, so each
		// search started here goes without the last one's filter and salary range.
		near_shop.distance=null;
		YaoYao.Yao_true=false;
		near_shop.near_shop_true=false;
		ZiXun.zixun=false;
		OrderBy.ShaiXuan=false;
		XuanZefanwei.salary_min="";
		XuanZefanwei.salary_max="";
		XuanZefanwei.string_dis="";
		// ssiu is cleared before appending, so a later resume does not append the same voice
		// result again.
		if(IatDemoActivity.ssiu!=""){
			IatDemoActivity.ssiu="";
		// Drops the builder's last character: a builder of length 5 appends its first 4. The
		// builder must not be empty, since subSequence(0, -1) throws.
		input.append(IatDemoActivity.builder.subSequence(0, IatDemoActivity.builder.length()-1));
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.soso);
		soso_true = true;
		// NetWork is set only here, so coming back online later does not enable the tiles or the
		// search icon until the activity is created again.
		if (isNetworkAvailable()) {
			NetWork = true;
		} else {
			MyToast(this, "无网络只能进行收藏夹查看");
		}
		initView();
	}
    
    /**
     * Downloads one image over a blocking connection, so it must run off the main thread. It
     * stores the decoded image in the field bm and returns it, or prints any exception and returns
     * null.
     */
    public Bitmap returnBitmap() {
    	Bitmap bm;
		try {
			URL url = new URL("http://media.example/van/img_3.jpg");
			URLConnection conn = url.openConnection();
			conn.connect();
			InputStream is = conn.getInputStream();
			this.bm = BitmapFactory.decodeStream(is);
			is.close();
			bm = this.bm;
		} catch (Exception e) {
			e.printStackTrace();
			bm = null;
		}
		return bm;
    }
	
	/**
	 * Must run after setContentView, since every findViewById here depends on the soso layout.
	 */
	public void initView() {
		// 筛选和返回按钮的监听事件
		soso_shaixuan = (Button) findViewById(R.id.soso_shaixuan);
		soso_shaixuan.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				GoTo(Soso.this, OrderBy.class);
			}
		});
		re = (Button) findViewById(R.id.soso_return);
		re.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		search = (ImageView)findViewById(R.id.soso_search);
		yuyin = (ImageView)findViewById(R.id.soso_yuyin);
		input = (EditText)findViewById(R.id.soso_editText1);
		
		
		// 顶部滑动广告图片的实现
		
		// 设置图片导航的adapter
		viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		viewFlow.setAdapter(new ImageAdapter(this));
		viewFlow.setmSideBuffer(3); // 实际图片张数
		viewFlow.setTimeSpan(4500);
		viewFlow.setSelection(3000); // 设置初始位置
		viewFlow.startAutoFlowTimer(); // 启动自动播放

		// 九宫格图片的实现
		t1 = (TextView) findViewById(R.id.soso_tt1);
		t2 = (TextView) findViewById(R.id.soso_tt2);
		t3 = (TextView) findViewById(R.id.soso_tt3);

		r1 = (RelativeLayout) findViewById(R.id.soso_r1);
		r2 = (RelativeLayout) findViewById(R.id.soso_r2);
		r3 = (RelativeLayout) findViewById(R.id.soso_r3);
		r4 = (RelativeLayout) findViewById(R.id.soso_r4);
		r5=(RelativeLayout)findViewById(R.id.soso_r5);
		
		// 九宫格五个子块的点击事件
		r1.setOnClickListener(Listener);
		r2.setOnClickListener(Listener);
		r3.setOnClickListener(Listener);
		r4.setOnClickListener(Listener);
		r5.setOnClickListener(Listener);
		
		search.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if (NetWork) {
					new Thread() {
						public void run()
						{
							// Reads the box when the thread runs; an empty box yields an empty
							// keyword, the same value the 5000 tile uses.
							keyword = input.getText().toString();
							Intent intent = new Intent();
							intent.setClass(Soso.this, HomeMenuActivity.class);
							startActivity(intent);
						}
					}.start();
				}
			}
		});
		
		// Not gated by NetWork; the recognized text comes back through onResume, not through a
		// result callback.
		yuyin.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Soso.this, IatDemoActivity.class);
				startActivity(intent);
				
			}
		});

	}

	// 接受一条自建消息，创建、修改handler继承自Handler类
	public Handler myhandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Only 110112 is handled, and it dismisses pd only if pd is showing; any other code,
			// including the 97 from checkVersion, does nothing.
			case 110112:
				if (pd.isShowing()) {
					pd.dismiss();
				}
				break;
			}
		}
	};

	/**
	 * Wraps flag as msg.what and posts it to myhandler, so background threads can reach the pd
	 * dismissal in handleMessage.
	 */
	@Override
	public void sendMessage(int flag) {
		Message msg = new Message();
		msg.what = flag;
		myhandler.sendMessage(msg);

	}

	/**
	 * Fetches version data, parses it into versionlist and shows the first entry's content in an
	 * upgrade dialog. The positive button hands that entry's download value to HttpView, and the
	 * negative one only closes the dialog. versionlist needs at least one entry, since get(0) is
	 * called without a check.
	 */
	private void checkVersion() {
		String eselfHttpUrl = "http://api.example:3007/main/get_career_version?platform=a&mall=demo";
		InputStream is = getdata.GetData(eselfHttpUrl);

		if (is != null && !is.equals("")) {
			versionlist = px.ParseVersion(is);
			// Turns literal backslash-n pairs in the content into real line breaks, so the upgrade
			// text can span several lines.
			String ss = versionlist.get(0).getContent().toString()
					.replace("\\n", "\n");
			new AlertDialog.Builder(this)
					.setTitle("升级提示")
					.setMessage(ss)
					.setPositiveButton("确定升级",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									HttpView(versionlist.get(0).getDownload());
								}
							})
					.setNegativeButton("以后再说",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

								}
							}).create().show();
		} else {
			Log.v("log", "获取流失败！");
			// 发送handler升级失败的信息
			sendMessage(97);
		}
	}

}
