/*
 * Shows four interview topic rows and a back button. Each row stores its topic text in the static
 * ZiXun.zixun_key and then starts HomeMenuActivity from a short-lived thread. The key is assigned
 * first, on the main thread, so it is already set when the activity starts. The back button
 * finishes this screen.
 */
package com.edu.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Mianshi extends MainMenuActivity {
	LinearLayout r1, r2, r3, r4;
	Button re;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mianshi);
		initView();
	}

	public void initView() {
		re = (Button) findViewById(R.id.mianshi_re);
		re.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Mianshi.this.finish();
			}
		});
		// The four rows come from the mianshi layout, and each gets its own listener.
		r1 = (LinearLayout) findViewById(R.id.mianshi_r1);
		r2 = (LinearLayout) findViewById(R.id.mianshi_r2);
		r3 = (LinearLayout) findViewById(R.id.mianshi_r3);
		r4 = (LinearLayout) findViewById(R.id.mianshi_r4);
		// All four listeners follow this pattern and differ only in the topic string they store.
		r1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "面试题库";
				new Thread() {
					@Override
					public void run() {
						Intent intent = new Intent();
						intent.setClass(Mianshi.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
		r2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "面试准备";
				new Thread() {
					@Override
					public void run() {
						Intent intent = new Intent();
						intent.setClass(Mianshi.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
		r3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "面试技巧";
				new Thread() {
					@Override
					public void run() {
						Intent intent = new Intent();
						intent.setClass(Mianshi.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
		r4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ZiXun.zixun_key = "面试分享";
				new Thread() {
					@Override
					public void run() {
						Intent intent = new Intent();
						intent.setClass(Mianshi.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
	}

}
