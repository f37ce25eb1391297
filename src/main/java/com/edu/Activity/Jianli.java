/*
 * Shows three resume help entries and a back button. Each entry writes its own topic label into
 * the static field ZiXun.zixun_key, then starts HomeMenuActivity from a new thread.
 */
package com.edu.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Jianli extends MainMenuActivity {

	LinearLayout r1, r2, r3;

	Button re;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jianli);
		initView();

	}

	public void initView() {

		// The back button only finishes this screen.
		re = (Button) findViewById(R.id.jianli_re);
		re.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		r1 = (LinearLayout) findViewById(R.id.jianli_r1);
		r2 = (LinearLayout) findViewById(R.id.jianli_r2);
		r3 = (LinearLayout) findViewById(R.id.jianli_r3);

		r1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The key is written before the thread starts, so it is already set when
				// HomeMenuActivity is launched; the other two rows differ only in their label.
				ZiXun.zixun_key = "简历技巧";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(Jianli.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();

			}
		});
		r2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				ZiXun.zixun_key = "简历范文";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(Jianli.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
		r3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				ZiXun.zixun_key = "自我评价";
				new Thread() {
					public void run() {
						Intent intent = new Intent();
						intent.setClass(Jianli.this, HomeMenuActivity.class);
						startActivity(intent);
					}
				}.start();
			}
		});
	}

}
