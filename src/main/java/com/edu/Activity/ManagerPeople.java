/*
 * Account and settings screen. It looks up a column of rows from the manager layout and routes
 * taps on them through one shared click listener to other screens, toasts or a version check.
 * Network work runs on plain threads: the joke banner and the version check each download a stream
 * and parse it with ParseXml into a list field. They then switch to the UI thread with
 * runOnUiThread to update views or show a dialog. Because dialogs read those list fields again
 * when tapped, they show the latest parsed result. onResume resets two static flags on other
 * classes each time this screen comes back.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.edu.buy.Joke;
import com.edu.buy.Version;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;

import java.io.InputStream;
import java.util.ArrayList;

public class ManagerPeople extends MainMenuActivity {

	private RelativeLayout favoritesLayout;
	private RelativeLayout browseHistoryLayout;
	private RelativeLayout comingSoonLayout10;
	private RelativeLayout comingSoonLayout11;
	private RelativeLayout aboutLayout;
	private RelativeLayout telRecordLayout;
	private RelativeLayout messageRecordLayout;
	private RelativeLayout resumeLayout;
	private RelativeLayout comingSoonLayout5;
	private RelativeLayout comingSoonLayout6;
	private RelativeLayout comingSoonLayout7;
	private RelativeLayout loginLayout;
	private RelativeLayout versionCheckLayout;

	private Button returnButton;

	private TextView label1;
	private TextView label2;
	private TextView label3;
	private TextView label4;
	private TextView label5;
	private TextView label6;
	private TextView label7;

	/**
	 * Filled by checkVersion's worker; the upgrade dialog reads its first entry again when the
	 * user confirms.
	 */
	ArrayList<Version> versionlist = new ArrayList<Version>();
	GetHttpData getdata = new GetHttpData();
	/**
	 * The first parsed joke feeds both the banner text and the full-text dialog.
	 */
	private ArrayList<Joke> jklist = new ArrayList<Joke>();

	ParseXml px = new ParseXml();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manager);
		initview();	
	}

	/**
	 * Starts the banner download only when isNetworkAvailable passes, but wires every row either
	 * way, so the rows still work offline.
	 */
	public void initview() {
		final TextView jokeBanner = (TextView) findViewById(R.id.manager_ad_t1);
		if (isNetworkAvailable()) {
			new Thread() {
				@Override
				public void run() {
			InputStream joke = getdata
					.GetData("http://s.server.example:3007/main/get_joke?num=2");
			if (joke != null) {
				// Parsing happens on the worker thread; only the view updates are posted to the UI
				// thread.
				jklist = px.ParseJoke(joke);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
				if (jklist != null && !jklist.isEmpty()) {
					String content = jklist.get(0).getContent().toString();
					// Shows at most the first ten characters. A 25-character joke becomes its
					// first 10 plus "...", while a 4-character one appears whole with "..."
					// appended.
					String jokes = content.substring(0, Math.min(10, content.length()));
					if (jokes != null) {
						jokeBanner.setText("轻松一刻:" + jokes + "...");
						jokeBanner.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// The dialog reads jklist when tapped, so it shows the first joke
								// of the most recent parse in full.
								new AlertDialog.Builder(ManagerPeople.this)
										.setTitle("轻松一刻")
										.setMessage(
												jklist.get(0)
														.getContent()
														.toString())
										.setPositiveButton(
												"OK",
												new DialogInterface.OnClickListener() {

													@Override
													public void onClick(
															DialogInterface dialog,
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
		
		
		favoritesLayout = (RelativeLayout) findViewById(R.id.manager_r0);
		browseHistoryLayout = (RelativeLayout) findViewById(R.id.manager_r1);
		telRecordLayout = (RelativeLayout) findViewById(R.id.manager_r2);
		messageRecordLayout = (RelativeLayout) findViewById(R.id.manager_r3);

		resumeLayout = (RelativeLayout) findViewById(R.id.manager_r4);
		comingSoonLayout5 = (RelativeLayout) findViewById(R.id.manager_r5);
		comingSoonLayout6 = (RelativeLayout) findViewById(R.id.manager_r6);
		comingSoonLayout7 = (RelativeLayout) findViewById(R.id.manager_r7);

		loginLayout = (RelativeLayout) findViewById(R.id.manager_r8);
		versionCheckLayout = (RelativeLayout) findViewById(R.id.manager_r9);
		comingSoonLayout10 = (RelativeLayout) findViewById(R.id.manager_r10);
		comingSoonLayout11 = (RelativeLayout) findViewById(R.id.manager_r11);

		aboutLayout = (RelativeLayout) findViewById(R.id.manager_r12);

		returnButton = (Button) findViewById(R.id.manager_return);

		// One listener serves the return button and all rows; onClick tells them apart by view id.
		returnButton.setOnClickListener(Listener);
		favoritesLayout.setOnClickListener(Listener);
		browseHistoryLayout.setOnClickListener(Listener);
		telRecordLayout.setOnClickListener(Listener);
		messageRecordLayout.setOnClickListener(Listener);
		resumeLayout.setOnClickListener(Listener);
		comingSoonLayout5.setOnClickListener(Listener);
		comingSoonLayout6.setOnClickListener(Listener);
		comingSoonLayout7.setOnClickListener(Listener);
		loginLayout.setOnClickListener(Listener);
		versionCheckLayout.setOnClickListener(Listener);
		comingSoonLayout10.setOnClickListener(Listener);
		comingSoonLayout11.setOnClickListener(Listener);
		aboutLayout.setOnClickListener(Listener);
	}

	View.OnClickListener Listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			switch (v.getId()) {
			case R.id.manager_return:
				finish();
				break;
			case R.id.manager_r0:
				intent.setClass(ManagerPeople.this, Favorites.class);
				startActivity(intent);
				break;
			case R.id.manager_r1:
				intent.setClass(ManagerPeople.this, LiuLan.class);
				startActivity(intent);
				break;
			case R.id.manager_r2:
				intent.setClass(ManagerPeople.this, TelRecord.class);
				startActivity(intent);
				break;
			case R.id.manager_r3:
				intent.setClass(ManagerPeople.this, Mess_record.class);
				startActivity(intent);
				break;
			// Login.login equal to 1 counts as already logged in, so only a toast is shown instead
			// of opening Login.
			case R.id.manager_r8:
				if (Login.login == 1) {
					MyToast(ManagerPeople.this, "您已登陆用户");
				} else {
					intent.setClass(ManagerPeople.this, Login.class);
					startActivity(intent);
				}
				break;
			case R.id.manager_r4:
				GoTo(ManagerPeople.this, ResumeManager.class);
				break;
			// Rows 5, 6, 7, 10 and 11 only show the same coming-soon toast.
			case R.id.manager_r5:
				MyToast(ManagerPeople.this, "即将上线，随时关注版本升级信息");
				break;
			case R.id.manager_r6:
				MyToast(ManagerPeople.this, "即将上线，随时关注版本升级信息");
				break;
			case R.id.manager_r7:
				MyToast(ManagerPeople.this, "即将上线，随时关注版本升级信息");
				break;
			case R.id.manager_r9:
				checkVersion();
				break;
			case R.id.manager_r10:
				MyToast(ManagerPeople.this, "即将上线，随时关注版本升级信息");
				break;
			case R.id.manager_r11:
				MyToast(ManagerPeople.this, "即将上线，随时关注版本升级信息");
				break;
			case R.id.manager_r12:
				new Thread() {
					@Override
					public void run() {
						GoTo(ManagerPeople.this, About.class);
					}
				}.start();
				break;

			}
		}
	};

	/**
	 * Fetches version info on a worker thread. On the UI thread it then shows an upgrade dialog
	 * built from the first parsed entry, or a failure toast when the stream is null or the parsed
	 * list is null or empty.
	 */
	private void checkVersion() {
		new Thread() {
			@Override
			public void run() {

		String eselfHttpUrl = "http://s.server.example:3007/main/get_career_version?platform=a&mall=lianhegoumai";
		final InputStream is = getdata.GetData(eselfHttpUrl);
		if (is != null && !is.equals("")) {
			// If the stream is null, versionlist keeps any earlier result. The UI check below
			// still requires a stream, so that case ends in the failure toast.
			versionlist = px.ParseVersion(is);
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
		if (is != null && !is.equals("") && versionlist != null && !versionlist.isEmpty()) {
			// Turns each literal backslash-n pair in the server text into a real line break, so
			// "v2\nfixes" sent as text shows on two lines.
			String ss = versionlist.get(0).getContent().toString()
					.replace("\\n", "\n");
			new AlertDialog.Builder(ManagerPeople.this)
					.setTitle("升级提示")
					.setMessage(ss)
					.setPositiveButton("确定升级",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {

									// HttpView asks for a second confirmation before opening the
									// download link.
									HttpView(versionlist.get(0).getDownload());

								}
							})
					.setNegativeButton("以后再说",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).create().show();
		} else {
			Log.v("log", "获取流失败！");
			Toast.makeText(ManagerPeople.this, "获取流失败！", 2000).show();
		}
			}
		});
			}
		}.start();
	}

	@Override
	protected void onResume() {
		// Clears Soso.soso_true and ZiXun.zixun every time this screen returns to the foreground.
		super.onResume();

		Soso.soso_true = false;
		ZiXun.zixun = false;
	}

}
