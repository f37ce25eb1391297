/*
 * Presents nine fixed salary ranges as clickable rows. Each row sets three static strings together
 * (a display label string_dis and the bounds salary_min and salary_max) and then finishes, so the
 * calling screen reads all three after returning. The back button finishes without touching them,
 * so the previous choice stays.
 */
package com.edu.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 选择范围
 * 
 */
public class XuanZefanwei extends MainMenuActivity {
	/**
	 * The label and both bounds are always assigned together by the same click, so they stay
	 * consistent with one another.
	 */
	public static String string_dis = "";
	public static String salary_min = "";
	public static String salary_max = "";
	LinearLayout l1, l2, l3, l4, l5, l6, l7, l8, l9;
	Button re;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xuanzefanwei);
		initView();
	}

	private void initView() {
		
		// The first row uses fanwei_122, while the rest use fanwei_2 to fanwei_9 in the same order
		// as the ranges below.
		l1 = (LinearLayout) findViewById(R.id.fanwei_122);
		l2 = (LinearLayout) findViewById(R.id.fanwei_2);
		l3 = (LinearLayout) findViewById(R.id.fanwei_3);
		l4 = (LinearLayout) findViewById(R.id.fanwei_4);
		l5 = (LinearLayout) findViewById(R.id.fanwei_5);
		l6 = (LinearLayout) findViewById(R.id.fanwei_6);
		l7 = (LinearLayout) findViewById(R.id.fanwei_7);
		l8 = (LinearLayout) findViewById(R.id.fanwei_8);
		l9 = (LinearLayout) findViewById(R.id.fanwei_9);
		
		re = (Button) findViewById(R.id.fanwei_bybn1);
		re.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});
		l1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The unrestricted choice clears both bounds to empty strings rather than using
				// numbers.
				string_dis = "不限";
				salary_min = "";
				salary_max = "";
				finish();
			}
		});
		l2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Bounds are stored as decimal strings. For example, this row gives salary_min "0"
				// and salary_max "2000", and its label shows the same pair.
				string_dis = "0~2000RMB";
				salary_min = "0";
				salary_max = "2000";

				finish();
			}
		});
		l3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				string_dis = "2000~4000RMB";
				salary_min = "2000";
				salary_max = "4000";
				finish();
			}
		});
		l4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				string_dis = "4000~6000RMB";
				salary_min = "4000";
				salary_max = "6000";
				finish();
			}
		});
		l5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				string_dis = "6000~8000RMB";
				salary_min = "6000";
				salary_max = "8000";
				finish();
			}
		});
		l6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// From this row on, the label carries only the two numbers, while the bounds
				// follow the same pattern as above.
				string_dis = "8000~10000";
				salary_min = "8000";
				salary_max = "10000";
				finish();
			}
		});
		l7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				string_dis = "10000~15000";
				salary_min = "10000";
				salary_max = "15000";
				finish();
			}
		});
		l8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				string_dis = "15000~30000";
				salary_min = "15000";
				salary_max = "30000";
				finish();
			}
		});
		l9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The last row gives the highest range, with salary_min "30000" and salary_max
				// "50000".
				string_dis = "30000~50000";
				salary_min = "30000";
				salary_max = "50000";
				finish();
			}
		});

	}

}
