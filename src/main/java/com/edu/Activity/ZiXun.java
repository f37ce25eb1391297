/*
 * Shows a menu of fourteen tappable rows under four groups of ids (zonghe, mianshi, zhichang,
 * jianli), plus a return button that finishes the screen. Each row's click handler writes a fixed
 * topic string into the shared static zixun_key and then starts HomeMenuActivity from a new
 * thread. The Intent carries no extras, so the static field is the only thing that tells the rows
 * apart. onResume resets the static flags zixun and Soso.soso_true each time the screen comes to
 * the front. initView must run after setContentView, because every lookup depends on the inflated
 * zixun layout.
 */
package com.edu.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.taptwo.android.widget.ViewFlow;

public class ZiXun extends MainMenuActivity {
	/**
	 * Return button whose handler calls finish, going back to the previous activity in the task.
	 */
	Button bn;
	/**
	 * Set while this tab is in front; the other tabs clear it when they come to the front.
	 */
	public static Boolean zixun = false;
	/**
	 * Topic string of the most recently tapped row. It starts empty and keeps its value across
	 * instances until the next tap overwrites it, because it is static. Zonghe writes the same
	 * field with the same strings for its rows.
	 */
	public static String zixun_key = "";
	private ViewFlow myviewFlow;
	/**
	 * Row containers taken from the zixun layout in initView; each gets one click handler that
	 * differs only in the topic string it assigns.
	 */
	LinearLayout zonghe1;
	LinearLayout zonghe2;
	LinearLayout zonghe3;
	LinearLayout mianshi1;
	LinearLayout mianshi2;
	LinearLayout mianshi3;
	LinearLayout mianshi4;
	LinearLayout zhichang1;
	LinearLayout zhichang2;
	LinearLayout zhichang3;
	LinearLayout zhichang4;
	LinearLayout jianli1;
	LinearLayout jianli2;
	LinearLayout jianli3;

	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, not only on first creation, so the search flag
		// is cleared and the advice flag set each time.
		Soso.soso_true = false;
		zixun = true;
	}

	/**
	 * The layout is inflated before initView. If the layout lacks one of the looked-up ids,
	 * findViewById returns null and the following setOnClickListener call throws.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zixun);
		initView();
	}

	public void initView() {
		bn = (Button) findViewById(R.id.zixun_returnn);
		bn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// Zonghe looks up these same zonghe_r ids, but each activity resolves them only within the
		// view it inflated itself.
		zonghe1 = (LinearLayout) findViewById(R.id.zonghe_r1);
		zonghe2 = (LinearLayout) findViewById(R.id.zonghe_r2);
		zonghe3 = (LinearLayout) findViewById(R.id.zonghe_r3);
		mianshi1 = (LinearLayout) findViewById(R.id.mianshi_r1);
		mianshi2 = (LinearLayout) findViewById(R.id.mianshi_r2);
		mianshi3 = (LinearLayout) findViewById(R.id.mianshi_r3);
		mianshi4 = (LinearLayout) findViewById(R.id.mianshi_r4);
		zhichang1 = (LinearLayout) findViewById(R.id.zhichang_r1);
		zhichang2 = (LinearLayout) findViewById(R.id.zhichang_r2);
		zhichang3 = (LinearLayout) findViewById(R.id.zhichang_r3);
		zhichang4 = (LinearLayout) findViewById(R.id.zhichang_r4);
		jianli1 = (LinearLayout) findViewById(R.id.jianli_r1);
		jianli2 = (LinearLayout) findViewById(R.id.jianli_r2);
		jianli3 = (LinearLayout) findViewById(R.id.jianli_r3);
		// Every handler follows one order: assign the key, then launch. For example, tapping
		// mianshi2 stores its topic string and opens the same HomeMenuActivity as every other row.
		zonghe1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The key is assigned on the UI thread before the thread starts, so it is already
				// in place when startActivity runs.
				zixun_key = "今日热点";
				// Each tap creates its own thread and makes its own startActivity call, so tapping
				// a row twice issues two launches.
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						// ZiXun.this is written out because inside the anonymous Thread, plain
						// this refers to the thread rather than the activity.
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
		zonghe2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				ZiXun.zixun_key = "求职策略";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
		zonghe3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "职业规划";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
		mianshi1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "面试题库";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();

			}
		});
		mianshi2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "面试准备";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
		mianshi3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "面试技巧";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();

			}
		});
		mianshi4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ZiXun.zixun_key = "面试分享";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
		zhichang1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "职场分享";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();

			}
		});
		zhichang2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "职场故事";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();

			}
		});
		zhichang3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "职场锦囊";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
		zhichang4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "职场健康";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();

			}
		});
		jianli1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "简历技巧";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();

			}
		});
		jianli2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "简历范文";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();

			}
		});
		jianli3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This is the last of the fourteen rows. Adding a row means adding a field, a
				// findViewById lookup and a handler in this same pattern, each with its own topic
				// string.
				ZiXun.zixun_key = "自我评价";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(ZiXun.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});

	}

}
