/*
 * Lists the phone numbers passed in the parts extra and calls or texts the one tapped, depending
 * on Information's static isPhone and isMessage flags. onCreate reads the Sail and parts from the
 * launching intent, fills _todoItem with one map per number and binds it to the list. A tap on
 * position p uses parts[p]. When the action is confirmed, the Sail's comment number is set to 1_
 * for a call or 0_ for a message.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.edu.buy.Sail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Telphone extends MainMenuActivity {
	private SimpleAdapter adapter;
	SmsManager sMan;
	/**
	 * Must be non-null when onCreate runs, because parts.length is read without a check.
	 */
	String[] parts = null;
	Button retur = null;
	private ListView listview = null;
	Sail sa;
	public List<HashMap<String, Object>> _todoItem;
	EditText ed;
	View view;

	{
		_todoItem = new ArrayList<HashMap<String, Object>>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tel_listview3);

		Intent intent = getIntent();
		sa = (Sail) intent.getSerializableExtra("igo");
		parts = intent.getStringArrayExtra("parts");

		listview = (ListView) findViewById(R.id.tel_list);
		ed=(EditText)findViewById(R.id.mes_et1);
		retur = (Button) findViewById(R.id.tel_return);
		retur.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});

		// Builds one map per number, keyed login, which the adapter shows as the row text.
		for (int i = 0; i < parts.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("login", parts[i]);
			_todoItem.add(map);

		}
		// 顺序就是parts串中的顺序
		adapter = new SimpleAdapter(this, _todoItem, R.layout.listview3,
				new String[] { "login" }, new int[] { R.id.tel_TitleText });

		listview.setAdapter(adapter);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View itemView,
					final int position, long id) {
				// isPhone is checked first, so when both flags are true only the call path runs;
				// with neither flag set, a tap does nothing.
				if (Information.isPhone) {
					new AlertDialog.Builder(Telphone.this)
							.setTitle("拨打提示")
							.setIcon(R.drawable.ic_launcher)
							.setMessage("请确认是否拨打电话" + parts[position])
							.setPositiveButton("确认",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											// Marked when the user confirms, before the call
											// intent starts.
											sa.setComment_num("1_");
											Intent intent = new Intent(
													Intent.ACTION_CALL, Uri
															.parse("tel:"
																	+ parts[position]));
											startActivity(intent);
										}
									})
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).create().show();
				} else if (Information.isMessage) {
					// 设置发送短信
					if (isPhoneNumberValid(parts[position])) {
						AlertDialog.Builder builder = new AlertDialog.Builder(Telphone.this);
						builder.setTitle("发送短信");
						LayoutInflater factory = LayoutInflater
								.from(Telphone.this);
						view = factory.inflate(R.layout.sendmessage, null);
						// Reassigns ed to the dialog's own box, so the send button reads the text
						// typed in this dialog rather than the layout's box.
						ed = (EditText) view.findViewById(R.id.mes_et1);
					
						builder.setView(view);
						builder.setPositiveButton("发送",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										try {
											sa.setComment_num("0_");
											sMan = SmsManager.getDefault();
											PendingIntent intent = PendingIntent
													.getActivity(Telphone.this,
															0, new Intent(), 0);
											// Sends ed's text to parts[position] with no sent or
											// delivery intents. Any exception skips the toast and
											// sends 102 through the inherited sendMessage.
											sMan.sendTextMessage(
													parts[position], null,
													ed.getText()
															.toString(), null,
													null);
											Toast.makeText(Telphone.this, "短信发送完成",
													2000).show();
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
											DialogInterface arg0, int arg1) {
									}

								});
						builder.show();// 显示AlertDialog
					}else{
						Toast.makeText(Telphone.this, "该号码不是手机号", Toast.LENGTH_SHORT).show();
					}

				}

			}

		});
	}

}
