/*
 * Collects a resume from a form and uploads it. On submit, the text fields are copied into t1–t9
 * and resume_name, then checked in order: resume name, email, birth date, name. Only when all pass
 * is a GET URL built from every value. A worker thread fetches that URL and hands the parsed
 * answer back to the UI thread, which reports the result and closes the screen. The fields t10
 * (from the radio group) and t5 (from the spinner via ClickMore) are written by listeners, so they
 * hold whatever was last chosen. Submitting requires Login.login to be 1; otherwise a dialog
 * offers to open Login.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.edu.util.GetHttpData;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 填写简历
 * 
 */
public class WriteResume extends MainMenuActivity {
	Button re, submit;
	RadioGroup group;
	EditText ed1, ed2, ed3, ed4, ed6, ed7, ed8, ed9, ed10;
	/**
	 * Each of these is overwritten from its edit field on every submit, except t5, which only
	 * ClickMore writes and which stays empty until it runs.
	 */
	String t1 = "", t2 = "", t3 = "", t4 = "", t5 = "", t6 = "", t7 = "",
			t8 = "", t9 = "";
	/**
	 * Static, so it outlives this screen. It is assigned on every submit by a logged-in user, even
	 * when validation then fails.
	 */
	public static String resume_name = "";
	GetHttpData getdata = new GetHttpData();
	Spinner spn1;
	/**
	 * Sent as the gender value until the radio group reports a different checked button.
	 */
	String t10 = "女";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.write_resume);
		initView();
	}

	public void initView() {
		re = (Button) findViewById(R.id.write_resume_re);
		re.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});
		group = (RadioGroup) findViewById(R.id.radioGroup);
		ed1 = (EditText) findViewById(R.id.write_resume_name);
		ed2 = (EditText) findViewById(R.id.write_resume_bir);
		ed3 = (EditText) findViewById(R.id.write_resume_emal);
		ed4 = (EditText) findViewById(R.id.write_resume_tel);
		spn1 = (Spinner) findViewById(R.id.write_resume_spn1);
		spn1.setPrompt("专科");
		// ba always reports four rows, and ClickMore maps the same four positions to the same
		// labels, so the two must be changed together.
		spn1.setAdapter(ba);
		spn1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				ClickMore(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		ed6 = (EditText) findViewById(R.id.write_resume_zhuanye);
		ed7 = (EditText) findViewById(R.id.write_resume_study_jingli);
		ed8 = (EditText) findViewById(R.id.write_resume_work_jingli);
		ed9 = (EditText) findViewById(R.id.write_resume_jineng);
		ed10 = (EditText) findViewById(R.id.write_resume_rs_name);

		submit = (Button) findViewById(R.id.write_resume_submit);
		submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any value other than 1 skips all reading and validation and shows the login
				// prompt instead.
				if (Login.login == 1) {
					t1 = ed1.getText().toString();
					t2 = ed2.getText().toString();
					t3 = ed3.getText().toString();
					t4 = ed4.getText().toString();
					t6 = ed6.getText().toString();
					t7 = ed7.getText().toString();
					t8 = ed8.getText().toString();
					t9 = ed9.getText().toString();
					resume_name = ed10.getText().toString();
					// Validation stops at the first failure and shows one toast, so a form with
					// several bad fields reports only the earliest check in this order.
					if (resume_name.equals("") || resume_name == "") {
						MyToast(WriteResume.this, "简历名称不能为空，请重新输入");
					} else {

						if (!checkEmail(t3)) {

							MyToast(WriteResume.this, "Email不正确，请重新输入");
						} else if (!t2.matches("^\\d{4}\\-\\d{2}\\-\\d{2}$")) {
							MyToast(WriteResume.this, "出生年月不正确，请重新输入");
						} else if (t1.equals("") || t1 == "") {
							MyToast(WriteResume.this, "姓名不能为空，请重新输入");
						} else {
							// User values pass through URLEncoder.encode before being joined.
							// postscript is always sent empty, and Login.Login_uid is appended as
							// is.
							final String url = "http://www.jobsite.example/resume/online"
									+ "?name=" + URLEncoder.encode(t1)
									+ "&gender=" + URLEncoder.encode(t10)
									+ "&birthday=" + URLEncoder.encode(t2)
									+ "&email=" + URLEncoder.encode(t3)
									+ "&mobile=" + URLEncoder.encode(t4)
									+ "&education=" + URLEncoder.encode(t5)
									+ "&major=" + URLEncoder.encode(t6)
									+ "&skill=" + URLEncoder.encode(t9)
									+ "&education_details=" + URLEncoder.encode(t7)
									+ "&work_experience=" + URLEncoder.encode(t8)
									+ "&postscript="
									+ "&uid=" + Login.Login_uid + "&doc_name="
									+ URLEncoder.encode(resume_name);

							// The progress dialog is shown before the thread starts. Every result
							// branch below dismisses pd if it is still showing.
							MyPro(WriteResume.this, "正在上传简历...");
							// The fetch runs off the UI thread, and all toasts, dialog dismissal
							// and finish() are posted back through runOnUiThread.
							new Thread() {
								public void run() {
							InputStream iis = getdata.GetData(url);
							// A null stream skips doParse and yields a null answer. That is
							// reported as a failure, and the screen stays open so the form can be
							// resubmitted.
							final String answer = iis == null ? null : doParse(iis);
							runOnUiThread(new Runnable() {
								public void run() {
							if (answer != null) {

								// An answer of "2" gets the duplicate-name toast. Any other
								// non-null answer counts as success, and both cases close the
								// screen.
								if (answer.equals("2")) {
									MyToast(WriteResume.this, "简历名称重复");
									if (pd.isShowing()) {
										pd.dismiss();
									}
									finish();

								} else {
									MyToast(WriteResume.this, "简历上传成功");
									if (pd.isShowing()) {
										pd.dismiss();
									}
									finish();
								}
							} else {
								MyToast(WriteResume.this, "简历上传失败");
								if (pd.isShowing()) {
									pd.dismiss();
								}
							}
								}
							});
								}
							}.start();
						}

					}
				} else {
					// Confirm opens Login through GoTo; cancel only dismisses the dialog.
					new AlertDialog.Builder(WriteResume.this)
							.setMessage("您还未登陆，是否直接进入登陆界面")
							.setPositiveButton("确认",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											GoTo(WriteResume.this, Login.class);
										}
									})
							.setNegativeButton("取消",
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

		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The gender sent is the displayed text of whichever radio button is now checked.
				t10 = ((RadioButton) findViewById(checkedId)).getText()
						.toString();
			}
		});
	}

	/**
	 * Positions 0 to 3 give the same labels the adapter shows. Any other position leaves t5 as it
	 * was.
	 */
	private void ClickMore(int which) {
		switch (which) {
		case 0:
			t5 = "专科";
			break;
		case 1:
			t5 = "本科";
			break;
		case 2:
			t5 = "研究生";
			break;
		case 3:
			t5 = "博士";
			break;

		}
	}

	/**
	 * getView builds a new TextView on every call and does not reuse convertView. getItem and
	 * getItemId both return the position itself.
	 */
	BaseAdapter ba = new BaseAdapter() {

		@Override
		public int getCount() {
			return 4;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String[] text = new String[] { "专科", "本科", "研究生", "博士" };
			TextView view = new TextView(WriteResume.this);
			view.setText(text[position]);
			view.setTextSize(18);
			view.setTextColor(Color.BLACK);
			view.setGravity(Gravity.CENTER);
			view.setHeight(50);
			return view;
		}
		
	};

	/**
	 * 邮箱验证
	 */

	public boolean checkEmail(String email)

	{
		boolean flag = false;
		if (email != null && !"".equals(email)) {
			String check = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
			Pattern regex = Pattern.compile(check);
			Matcher matcher = regex.matcher(email);
			flag = matcher.matches();
		}
		return flag;
	}

	public boolean checkPhone(String phone) {
		// The whole string must be 11 digits starting with 13, 158 or 159. For example,
		// 13812345678 matches and 15012345678 does not.
		Pattern pattern = Pattern.compile("^(13\\d{9}|15[89]\\d{8})$");
		Matcher matcher = pattern.matcher(phone);
		return matcher.matches();
	}
}
