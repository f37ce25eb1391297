/*
 * Runs the resume menu screen. The return button closes it, the first entry opens WriteResume
 * through GoTo, and the other two entries only show a "coming soon" toast. All listeners are
 * attached in initView, which onCreate calls after setting the layout, so the view ids must exist
 * in resumeman.
 */
package com.edu.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ResumeManager extends MainMenuActivity{
	LinearLayout r1;//编写简历
	LinearLayout r2;
	LinearLayout r3;
	Button re;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resumeman);
		this.initView();
	}
	public void initView() {
		re = (Button)findViewById(R.id.resume_re);
		r1 = (LinearLayout)findViewById(R.id.resume_122);
		r2 = (LinearLayout)findViewById(R.id.resume_2);
		r3 = (LinearLayout)findViewById(R.id.resume_3);
		re.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				ResumeManager.this.finish();
			}
		});
		r1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		        ResumeManager.this.GoTo(ResumeManager.this, WriteResume.class);
			}
		});
		// r2 and r3 share the same placeholder message and open nothing.
		r2.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				MyToast(ResumeManager.this, "产品即将上线,请随时关注产品升级信息");
			}
		});
		r3.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
                MyToast(ResumeManager.this, "产品即将上线,请随时关注产品升级信息");
			}
		});
	}

}
