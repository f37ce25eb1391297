/*
 * Shows the browsing records stored in the sail table, using the same row layout and field mapping
 * as Favorites. onCreate calls MyPro, then a worker thread registers the click listeners and posts
 * message 83. myhandler handles that message by rereading the table, attaching a new SimpleAdapter
 * and dismissing pd. onResume posts 105, which reloads the list without touching pd. A long press
 * deletes records by description on a worker thread and posts 87, which is handled like 83; the
 * edit button opens EditsLiuLan.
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

import com.edu.buy.Sail;
import com.edu.data.DBSQlhelp;
import com.edu.util.DefaultValue;

import java.util.ArrayList;
import java.util.HashMap;

public class LiuLan extends MainMenuActivity {
	Button retur;
	Button edit;
	private static boolean gestureFlag = true;
	ListView list;
	public SimpleAdapter adapter;
	/**
	 * One map per record; click handlers index it by list position, so it is replaced together
	 * with the adapter.
	 */
	public ArrayList<HashMap<String, Object>> _todoItem = new ArrayList<HashMap<String, Object>>();

	DBSQlhelp db = new DBSQlhelp(LiuLan.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liulan);
		initView();
		newThread();

	}

	@Override
	public void onResume() {
		super.onResume();
		sendMessage(105);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// 程序销毁的时候请记得退出把数据库关闭

		if (db.getReadableDatabase() != null
				&& db.getReadableDatabase().isOpen()) {
			db.getReadableDatabase().close();
		}

	}

	public void initView() {
		list = (ListView) findViewById(R.id.liulan_list);
		retur = (Button) findViewById(R.id.liulan_return);
		edit = (Button) findViewById(R.id.liulan_edit);
		retur.setOnClickListener(Listener);
		edit.setOnClickListener(Listener);

	}

	public void newThread() {
		MyPro(LiuLan.this, "努力更新中~~~");
		new Thread() {
			public void run() {
				// update only registers listeners here; the rows are read when message 83 reaches
				// the main thread.
				update();
				sendMessage(83);
			}
		}.start();
	}

	private void update() {
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				if (gestureFlag)
					ClickItemListener(parent, view, position);
			}
		});
		list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {

				LongMenuSelect(position);

				Log.v("具体的项目", position + "aa");
				// The long press is consumed, so no item click follows it.
				return true;
			}
		});

	}

	public void LongMenuSelect(final int index) {
		new AlertDialog.Builder(this)
				.setTitle("是否删除记录")
				.setPositiveButton("删除", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						MyPro(LiuLan.this, "删除中");
						new Thread() {
							public void run() {
								Sail igo = (Sail) _todoItem.get(index).get(
										"JingDongValue");
								// Every record whose description equals this item's description is
								// deleted.
								String SQLString = "DELETE FROM sail WHERE description  = ?;";
								db.getReadableDatabase().execSQL(SQLString,
										new Object[] { igo.getDescription() });
								db.getReadableDatabase().close();

								// Message 87 reloads the list and dismisses pd.
								sendMessage(87);
							}
						}.start();

					}

					public void onClick(View v) {

					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}

					public void onClick(View v) {

					}
				}).show();

	}

	/**
	 * Only rows holding a Sail start Information, which receives it as the extra igo.
	 */
	public void ClickItemListener(AdapterView<?> av, View v, int index) {
		if (_todoItem.get(index).containsKey("JingDongValue")) {
			Sail igo = (Sail) _todoItem.get(index).get("JingDongValue");

			Intent intent = new Intent();
			intent.putExtra("igo", igo);
			intent.setClass(LiuLan.this, Information.class);
			startActivity(intent);

		}
	}

	private ArrayList<HashMap<String, Object>> readDataFromeDB() {

		// queryJingDongCarData appends to the _todoItem field, so the list is emptied first to
		// keep a reload from duplicating rows.
		if (!_todoItem.isEmpty())
			_todoItem.removeAll(_todoItem);

		_todoItem = queryJingDongCarData();
		return _todoItem;
	}

	public ArrayList<HashMap<String, Object>> queryJingDongCarData() {
		try {
			Cursor cursor = db.getReadableDatabase().rawQuery(
					"select * from sail", null);

			// Columns 0 to 22 map by index to the Sail constructor, so the sail table's column
			// order must match it.
			while (cursor.moveToNext()) {
				Sail sa = new Sail(cursor.getString(0), cursor.getString(1),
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

				HashMap<String, Object> bMap = new HashMap<String, Object>();

				bMap.put("info_buywebsite", sa.getCompany());

				bMap.put("info_origenalPrice", sa.getJob_name());

				bMap.put("info_dicounts", "薪资:" + sa.getSalary());

				bMap.put("info_introduction", sa.getAddress());

				// A headcount of "0" gets the fixed wording 若干; any other value, such as 3, is
				// appended after the label.
				if (sa.getHeadcount().equals("0")) {
					bMap.put("info_now_price", "招聘人数：若干");
				} else {
					bMap.put("info_now_price", "招聘人数："+sa.getHeadcount());
				}

				bMap.put("info_address", "  " + sa.getWebsite());

				// The Sail is kept under JingDongValue for the detail screen and for delete, which
				// reads its description.
				bMap.put("JingDongValue", sa);

				_todoItem.add(bMap);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The database is closed after every query, including when reading failed.
		db.getReadableDatabase().close();
		return _todoItem;
	}

	/**
	 * Created during field initialization on the main thread, so messages posted from worker
	 * threads are handled on the main looper.
	 */
	public Handler myhandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {

			// Sent by the worker that newThread starts, and after a delete. This case fills the list
			// and dismisses pd.
			case 87:
			case 83: // 更新
				_todoItem = readDataFromeDB();
				adapter = new SimpleAdapter(LiuLan.this, _todoItem,
						R.layout.listview2, DefaultValue.Info_Key2, new int[] {
								R.id.sail_shopname, R.id.sail_Careername,R.id.sail_money,
								R.id.sail_address, R.id.sail_peoplename,
								R.id.sail_company });
				list.setAdapter(adapter);
				if (pd.isShowing()) {
					pd.dismiss();
				}
				break;
			// Sent from onResume, so the list is reread from the table each time the screen
			// returns to the foreground; pd is left alone.
			case 105:
				_todoItem = readDataFromeDB();
				adapter = new SimpleAdapter(LiuLan.this, _todoItem,
						R.layout.listview2, DefaultValue.Info_Key2, new int[] {
								R.id.sail_shopname, R.id.sail_Careername,R.id.sail_money,
								R.id.sail_address, R.id.sail_peoplename,
								R.id.sail_company });
				list.setAdapter(adapter);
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
	
	/**
	 * One listener serves both buttons and dispatches on the clicked view's id.
	 */
	View.OnClickListener Listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.liulan_edit:
				Intent intent = new Intent();
				intent.setClass(LiuLan.this, EditsLiuLan.class);
				startActivity(intent);
				break;
			case R.id.liulan_return:
				finish();
				break;
			}

		}
	};
}
