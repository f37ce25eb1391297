/*
 * Lists saved phone records from the tel table and lets the user open or delete them. onCreate
 * shows a progress dialog through newThread, whose background thread rebuilds _todoItem from the
 * database and builds the adapter, then posts 83 so the handler attaches the adapter and dismisses
 * the dialog. A tap opens Information with the row's Sail. A long press asks for confirmation,
 * deletes on a background thread and posts 87, which rereads the table and rebinds the list.
 * _todoItem and adapter are shared between those threads and the handler.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.edu.buy.Sail;
import com.edu.data.DBSQlhelp;

import java.util.ArrayList;
import java.util.HashMap;

public class TelRecord extends MainMenuActivity {
	DBSQlhelp db = new DBSQlhelp(this);// 数据库的操作对象
	public SimpleAdapter adapter;// 列表共用的adapter
	/**
	 * Item taps open details only while this is true; it starts true and nothing in this class
	 * changes it.
	 */
	private static boolean gestureFlag = true;
	/**
	 * Each row map holds the company under info_buywebsite, the phone text under
	 * info_origenalPrice and the whole Sail under JingDongValue.
	 */
	public ArrayList<HashMap<String, Object>> _todoItem = new ArrayList<HashMap<String, Object>>();
	ListView list;
	Button retur, edit;
	TextView text;
	
	/**
	 * Handles the return and edit buttons; edit only shows a hint that deletion is done by long
	 * press.
	 */
	View.OnClickListener Listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.liulan_return:
				finish();
				break;
			case R.id.liulan_edit:
				MyToast(TelRecord.this, "请长按删除，并最终会删除您的电话记录");
				break;
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liulan);
		initView();
		// initView must run first so that list exists when update attaches its listeners.
		newThread();
	}

	public void initView() {
		text = (TextView) findViewById(R.id.liulan_t1);
		text.setText("最近电话记录");
		list = (ListView) findViewById(R.id.liulan_list);
		retur = (Button) findViewById(R.id.liulan_return);
		edit = (Button) findViewById(R.id.liulan_edit);
		retur.setOnClickListener(Listener);
		edit.setOnClickListener(Listener);
	}

	public Handler myhandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 删除之后重新读取数据
			case 87:
				// Runs on the handler's thread after a delete, so the list shows the table without
				// the removed row.
				_todoItem = readDataFromeDB();
				adapter = new SimpleAdapter(TelRecord.this,
						_todoItem, R.layout.listview4_tel_mess, new String[] {
								"info_buywebsite", "info_origenalPrice" },
						new int[] { R.id.tel_mess_company, R.id.tel_mess_phone });
				list.setAdapter(adapter);
				if (pd.isShowing()) {
					pd.dismiss();
				}
				break;

			// The adapter was already built by update on the background thread; only attaching it
			// and dismissing pd happen here.
			case 83:
				list.setAdapter(adapter);
				if (pd.isShowing()) {
					pd.dismiss();
				}
				break;
			}
		}
	};

	@Override
	public void sendMessage(int flag) {
		Message msg = new Message();
		msg.what = flag;
		myhandler.sendMessage(msg);

	}

	/*
	 * 开启更新线程
	 */
	public void newThread() {
		// Shows pd before the thread starts; handler case 83 dismisses it once loading ends.
		MyPro(TelRecord.this, "努力更新中~~~");
		new Thread() {
			@Override
			public void run() {
				update();
				// 更新之后发送信息
				sendMessage(83);
			}
		}.start();
	}

	/**
	 * Reloads the rows, builds the adapter and registers the tap and long-press listeners, which
	 * use the position as an index into _todoItem.
	 */
	private void update() {
		_todoItem = readDataFromeDB();
		adapter = new SimpleAdapter(TelRecord.this, _todoItem,
				R.layout.listview4_tel_mess, new String[] { "info_buywebsite",
						"info_origenalPrice" }, new int[] {
						R.id.tel_mess_company, R.id.tel_mess_phone });
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				if (gestureFlag)
					ClickItemListener(parent, v, position);
			}
		});
		list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				LongMenuSelect(position);
				Log.v("具体的项目", position + "aa");
				// The long press is consumed, so no item click follows it.
				return true;
			}
		});

	}

	public void ClickItemListener(AdapterView<?> av, View v, int index) {
		// Rows without JingDongValue are ignored; every row built by queryJingDongCarData has it.
		if (_todoItem.get(index).containsKey("JingDongValue")) {
			Sail igo = (Sail) _todoItem.get(index).get("JingDongValue");
			Intent intent = new Intent();
			intent.putExtra("igo", igo);
			intent.setClass(TelRecord.this, Information.class);
			startActivity(intent);
		}

	}

	private ArrayList<HashMap<String, Object>> readDataFromeDB() {
		// Empties the list first because queryJingDongCarData appends to this same _todoItem;
		// without this step, each reload would duplicate every row.
		if (!_todoItem.isEmpty()) {
			_todoItem.removeAll(_todoItem);
		}
		_todoItem = queryJingDongCarData();
		return _todoItem;
	}

	/**
	 * Reads every row of tel, maps its first 23 columns in order to a Sail, and appends one map
	 * per row to _todoItem, which it returns. An exception stops the loop, and the rows read so
	 * far are returned.
	 */
	public ArrayList<HashMap<String, Object>> queryJingDongCarData() {
		Sail jingdong;
		try {
			Cursor cursor = db.getReadableDatabase().rawQuery(
					"select * from tel ", null);
			while (cursor.moveToNext()) {
				jingdong = new Sail(cursor.getString(0), cursor.getString(1),
						cursor.getString(2), cursor.getString(3),
						cursor.getString(4), cursor.getString(5),
						cursor.getString(6), cursor.getString(7),
						cursor.getString(8), cursor.getString(9),
						cursor.getString(10), cursor.getString(11),
						cursor.getString(12), cursor.getString(13),
						cursor.getString(14), cursor.getString(15),
						cursor.getString(16), cursor.getString(17),
						cursor.getString(18), cursor.getString(19),
						cursor.getString(20), cursor.getString(21),
						cursor.getString(22));
				HashMap<String, Object> AWord = new HashMap<String, Object>();
				AWord.put("info_buywebsite", jingdong.getCompany());
				// The phone number is shown after a fixed prefix, so phone 123 shows as 电话:123.
				AWord.put("info_origenalPrice", "电话:" + jingdong.getTelphone());
				AWord.put("JingDongValue", jingdong);
				_todoItem.add(AWord);
			}// end while
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.getReadableDatabase().close();
		return _todoItem;
	}

	/**
	 * index is the long-pressed position; _todoItem is read at that index only when the delete
	 * button is clicked.
	 */
	public void LongMenuSelect(final int index) {
		new AlertDialog.Builder(TelRecord.this)

		.setTitle("您确定删除您的电话记录吗").setPositiveButton("删除",
				new DialogInterface.OnClickListener() {

					public void onClick(View v) {
					}

					@Override
					public void onClick(DialogInterface dialog, int which) {
						MyPro(TelRecord.this, "删除中");
						new Thread() {
							@Override
							public void run() {
								Sail igo = (Sail) _todoItem.get(index).get(
										"JingDongValue");
								// Deletes by description, so every row that shares the chosen
								// row's description is removed together.
								String SQLString = "DELETE FROM tel WHERE description  = ?;";
								db.getReadableDatabase().execSQL(SQLString,
										new Object[] { igo.getDescription() });
								db.getReadableDatabase().close();
								// 87 makes the handler reread the table and dismiss the deletion
								// progress dialog.
								sendMessage(87);
							}
						}.start();

					}

				})

		.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			public void onClick(View v) {
			}

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}

		}).show();

	}

}
