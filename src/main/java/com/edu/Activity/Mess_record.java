/*
 * Shows the saved message records from the local mess table as a list and lets the user open or
 * delete them. onCreate calls MyPro and starts a worker that reads the table and builds the
 * adapter, and message 83 then attaches that adapter on the handler's thread and dismisses pd. A
 * tap opens Information with the row's Sail. A long press asks for confirmation and deletes on
 * another worker, after which message 87 re-reads the table and rebuilds the adapter. The read,
 * click and delete paths all share _todoItem, so its positions must match the list rows.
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

public class Mess_record extends MainMenuActivity {
	DBSQlhelp db = new DBSQlhelp(this);
	/**
	 * Each entry has three keys: info_buywebsite and info_origenalPrice hold the two row texts,
	 * and JingDongValue holds the full Sail.
	 */
	public ArrayList<HashMap<String, Object>> _todoItem = new ArrayList<HashMap<String, Object>>();
	public SimpleAdapter adapter;

	TextView text;

	ListView list;
	Button edit, retur;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liulan);
		initView();
		newThread();
	}

	public void initView() {

		text = (TextView) findViewById(R.id.liulan_t1);
		text.setText("最近短信记录");

		list = (ListView) findViewById(R.id.liulan_list);

		retur = (Button) findViewById(R.id.liulan_return);
		edit = (Button) findViewById(R.id.liulan_edit);
		retur.setOnClickListener(Listener);
		edit.setOnClickListener(Listener);
	}

	public void newThread() {
		MyPro(this, "努力更新中~~~");
		new Thread() {
			public void run() {
				update();
				// update only builds the adapter, and message 83 lets myhandler attach it to the
				// list.
				sendMessage(83);
			};
		}.start();
	}

	private void update() {
		_todoItem = readDataFromeDB();
		// 生成适配器的Item和动态数组对应的元素
		adapter = new SimpleAdapter(this, _todoItem,// 数据源
				R.layout.listview4_tel_mess, // ListItem的XML实现
				new String[] { "info_buywebsite", "info_origenalPrice"}, new int[] {
						R.id.tel_mess_company, R.id.tel_mess_phone});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> av, View v, int index,
					long id) {
				// Item taps open details only while the static gestureFlag is true, and it starts
				// out true.
				if (gestureFlag == true) {
					ClickItemListener(av, v, index);
				}
			}
		});
		list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Returning true marks the long press as handled, so the list takes no further
				// action for it.
				LongMenuSelect(position);
				Log.v("具体的项目", position + "aa");
				return true;
			}
		});

	}

	private static boolean gestureFlag = true;

	public void LongMenuSelect(final int index) {

		new AlertDialog.Builder(this).setTitle("请选择，您将删除您的短信记录")
				.setPositiveButton("删除", new DialogInterface.OnClickListener() {
					public void onClick(View v) {

					}

					@Override
					public void onClick(DialogInterface dialog, int which) {
						MyPro(Mess_record.this, "删除中");
						new Thread() {
							public void run() {
								// index is the position captured at the long press, and the Sail
								// stored under JingDongValue supplies the description used as the
								// delete key.
								Sail igo = (Sail) _todoItem.get(index).get(
										"JingDongValue");

								// Every row whose description equals that value is removed, so
								// rows sharing a description disappear together.
								String SQLString = "DELETE FROM mess WHERE description  =?;";

								db.getReadableDatabase().execSQL(SQLString,
										new Object[] { igo.getDescription() });
								db.getReadableDatabase().close();

								// Message 87 makes the handler reload the table and rebind the
								// list.
								sendMessage(87);
							}
						}.start();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(View v) {

					}

					public void onClick(DialogInterface dialog, int which) {

					}
				}).show();
	}

	public Handler myhandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 87:// 数据库删除成功
				// The reload runs on the handler's thread, so the refreshed rows are in place
				// before pd is dismissed.
				_todoItem = readDataFromeDB();
				// 生成适配器的Item和动态数组对应的元素
				adapter = new SimpleAdapter(Mess_record.this, _todoItem,// 数据源
				R.layout.listview4_tel_mess, // ListItem的XML实现
						new String[] { "info_buywebsite", "info_origenalPrice" },
						new int[] { R.id.tel_mess_company, R.id.tel_mess_phone });
				list.setAdapter(adapter);
				if (pd.isShowing()) {
					pd.dismiss();
				}

				break;
			case 83:// 刚进入，获取数据库的内容
				list.setAdapter(adapter);
				if (pd.isShowing()) {
					pd.dismiss();
				}
				break;

			}
		}
	};

	public void ClickItemListener(AdapterView<?> av, View v, int index) {
		Sail igo;
		// Rows without a JingDongValue entry ignore the tap, and each row built by
		// queryJingDongCarData has one.
		if (_todoItem.get(index).containsKey("JingDongValue")) {
			igo = (Sail) _todoItem.get(index).get("JingDongValue");
			Intent intent = new Intent();
			intent.putExtra("igo", igo);
			intent.setClass(this, Information.class);
			startActivity(intent);

		}
	}

	// 从数据库取出公司和电话，显示在List中
	private ArrayList<HashMap<String, Object>> readDataFromeDB() {
		// queryJingDongCarData appends into _todoItem, so clearing it first keeps a reload from
		// doubling the rows; the same list object is returned.
		if (!_todoItem.isEmpty()) {
			_todoItem.removeAll(_todoItem);
		}
		_todoItem = queryJingDongCarData();
		return _todoItem;
	}

	public ArrayList<HashMap<String, Object>> queryJingDongCarData() {
		try {
			Cursor cursor = db.getReadableDatabase().rawQuery("select * from mess",
					null);
			while (cursor.moveToNext()) {
				// Columns 0 to 22 are passed to Sail by position, so the table's column order must
				// match the constructor's parameters.
				Sail sa = new Sail(cursor.getString(0),
						cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4),
						cursor.getString(5), cursor.getString(6),
						cursor.getString(7), cursor.getString(8),
						cursor.getString(9), cursor.getString(10),
						cursor.getString(11), cursor.getString(12),
						cursor.getString(13), cursor.getString(14),
						cursor.getString(15), cursor.getString(16),
						cursor.getString(17), cursor.getString(18),
						cursor.getString(19), cursor.getString(20),
						cursor.getString(21), cursor.getString(22));
				HashMap<String, Object> map = new HashMap<String, Object>();

				map.put("info_buywebsite", sa.getCompany());
				// For a telephone value 12345 the second line of the row reads 电话:12345.
				map.put("info_origenalPrice", "电话:" + sa.getTelphone());
				map.put("JingDongValue", sa);
				_todoItem.add(map);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.getReadableDatabase().close();
		return _todoItem;
	}

	/**
	 * The return button finishes the activity, and the edit button only shows a hint that deletion
	 * works by long press.
	 */
	View.OnClickListener Listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.liulan_return:
				Mess_record.this.finish();
				break;
			case R.id.liulan_edit:
				MyToast(Mess_record.this, "请长按删除，并最终会删除您的短信记录");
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

}
