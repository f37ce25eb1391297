/*
 * Shows a smaller menu with three rows and a return button that finishes the screen. Each row sets
 * the shared static ZiXun.zixun_key to the same string as the matching zonghe row in ZiXun, then
 * starts HomeMenuActivity from a new thread. Tapping the same row on either screen therefore
 * reaches HomeMenuActivity with the same key.
 */
package com.edu.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Zonghe extends MainMenuActivity {
	Button re;
	LinearLayout r1;
	LinearLayout r2;
	LinearLayout r3;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zong_he);
		initView();
	}

	public void initView() {
		re = (Button) findViewById(R.id.zonghe_re);
		re.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		r1 = (LinearLayout) findViewById(R.id.zonghe_r1);
		r2 = (LinearLayout) findViewById(R.id.zonghe_r2);
		r3 = (LinearLayout) findViewById(R.id.zonghe_r3);
		// Zonghe.this names the activity inside the anonymous Thread. Unlike ZiXun, this class
		// does not set the zixun or Soso.soso_true flags itself.
		r1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "今日热点";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(Zonghe.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();

			}
		});
		r2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "求职策略";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(Zonghe.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
		r3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "职业规划";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(Zonghe.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
	}
}
