/*
 * Shows the saved favorites list, read from the shoucang table, and a short joke preview fetched
 * over the network. onCreate fetches the joke on a worker thread, then reads the table and builds
 * the adapter. After that, onResume and myhandler reload the rows and attach a new SimpleAdapter.
 * The delete worker hands its result back by posting a numbered message through sendMessage, and
 * myhandler handles it on the main thread. The fields _todoItem and adapter are shared by all
 * these paths, and each reload replaces both.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import com.edu.buy.Joke;
import com.edu.buy.Sail;
import com.edu.data.DBSQlhelp;
import com.edu.util.DefaultValue;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class Favorites extends MainMenuActivity {
	public  int vertical = 1;
	Button bn1;
	private View view;
	private TextView favv_t1; 
	private InputStream joke;
	private static final int CWJ_HEAP_SIZE = 10 * 1024 * 1024;

	private static final float TARGET_HEAP_UTILIZATION = 0.75f;
	/**
	 * One map per favorite row; this is the list the adapter shows and the list that click
	 * handlers index by position, so it must be replaced together with the adapter.
	 */
	public ArrayList<HashMap<String, Object>> _todoItem = new ArrayList<HashMap<String, Object>>();

	DBSQlhelp db = new DBSQlhelp(Favorites.this);
	private Button edit;
	private Button re; 
	@Override
	public void onResume() {
		super.onResume();
		sendMessage(105);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// 程序销毁的时候请记得退出把数据库关闭

		if (db.getReadableDatabase() != null && db.getReadableDatabase().isOpen()) {
			db.getReadableDatabase().close();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fav);
		favv_t1=(TextView) findViewById(R.id.favv_tt1);
		bn1 = (Button) findViewById(R.id.fav_bn1);
		re = (Button) findViewById(R.id.fav_return);
		re.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
			
		}
	});
		
		bn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Favorites.this, Edits.class);
				startActivity(intent);
			}	
		});
		// The joke preview is filled in only when a network is available and the fetch and parse
		// both return a joke. The fetch runs off the main thread, the preview on it.
		if(isNetworkAvailable()){
			new Thread(){
				public void run(){
			// The response stream is kept in the field joke; if the fetch returns null, the
			// preview stays unchanged.
			joke=getdata.GetData("http://jokes.example:3007/main/get_joke?num=2");
			if(joke!=null){
				// jklist is replaced on the worker thread and read later on the main thread, both
				// by the preview and by the dialog.
				jklist=px.ParseJoke(joke);
				runOnUiThread(new Runnable(){
					public void run(){
				if(jklist!=null&&!jklist.isEmpty()){
					 // The preview takes up to the first 7 characters of the first joke.
					 String content=jklist.get(0).getContent().toString();
					 // Math.min keeps substring in range: a 4-character joke gives substring(0,
					 // 4), the whole text, while a 20-character joke gives its first 7 characters.
					 String t=content.substring(0, Math.min(7, content.length()));
					 
					 if(t!=null){
						 favv_t1.setText("轻松一刻:"+t+"...");
						 // Tapping the preview shows the whole first joke; the OK listener is
						 // empty because the positive button closes the dialog by itself.
						 favv_t1.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {

									new AlertDialog.Builder(Favorites.this)
									.setTitle("轻松一刻")
									.setMessage(jklist.get(0).getContent().toString())
									.setPositiveButton("OK",new DialogInterface.OnClickListener(){

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}}).create().show();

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
		 MyPro(Favorites.this,"努力更新中~~~");
		 // update() reads the table and prepares the adapter and listeners on the main thread,
		 // before onResume's message 105 reads it again. Message 114 attaches the adapter and
		 // dismisses pd.
		 runOnUiThread(new Runnable(){
				public void run(){
					 update();
					 sendMessage(114);
				}
		 });
	}

	private void update() {
		list = (ListView) findViewById(R.id.fav_l1);

		// The rows are reread and the adapter is built here, but the adapter is only attached to
		// the list when message 114 is handled.
		_todoItem = readDataFromeDB();

		// The i-th key of DefaultValue.Info_Key2 fills the i-th view id of the listview2 row, so
		// both arrays must stay in the same order.
		adapter = new SimpleAdapter(this, _todoItem, R.layout.listview2,
				DefaultValue.Info_Key2, new int[] { R.id.sail_shopname,
						R.id.sail_Careername,R.id.sail_money,
						R.id.sail_address, R.id.sail_peoplename,
						R.id.sail_company});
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
	private ArrayList<HashMap<String, Object>> readDataFromeDB() {

		// queryJingDongData appends to the _todoItem field, so the old rows are removed first;
		// without this, every reload would duplicate the list.
		if (!_todoItem.isEmpty())
			_todoItem.removeAll(_todoItem);

		_todoItem = queryJingDongData();


		return _todoItem;
	}

	public ArrayList<HashMap<String, Object>> queryJingDongData() {
		// The cursor is closed also when a row throws.
		try (Cursor cursor = db
					.getReadableDatabase()
					.rawQuery(
							"select * from shoucang",
							null)) {

			// Each row is read by column index 0 to 22 into a Sail, so the shoucang columns must
			// stay in the order the Sail constructor expects.
			while (cursor.moveToNext()) {
				Sail sa = new Sail(cursor.getString(0),
						cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4),
						cursor.getString(5),  cursor.getString(6),
						cursor.getString(7),  cursor.getString(8), 
						cursor.getString(9),  cursor.getString(10),
						cursor.getString(11),  cursor.getString(12),
						cursor.getString(13), cursor.getString(14), 
						cursor.getString(15), cursor.getString(16),
						cursor.getString(17),  cursor.getString(18),
						cursor.getString(19),  cursor.getString(20),
						cursor.getString(21),  cursor.getString(22));

				HashMap<String, Object> bMap = new HashMap<String, Object>();

				bMap.put("info_buywebsite" , sa.getCompany());

				bMap.put("info_origenalPrice", sa.getJob_name());

				bMap.put("info_dicounts" , "薪资:"+sa.getSalary());

				bMap.put("info_introduction", sa.getAddress());
				
                // A headcount of "0" is shown as the fixed wording 若干 rather than a number, so 0
                // reads 招聘人数：若干 while 5 reads 招聘人数：5.
                if(sa.getHeadcount().equals("0"))
                {
                	bMap.put("info_now_price", "招聘人数：若干");
                }else
                {
                	bMap.put("info_now_price", "招聘人数："+sa.getHeadcount());
                }

				bMap.put(  "info_address", "  "+sa.getWebsite());

				// The whole Sail is kept under JingDongValue, so a click can pass it to
				// Information and a delete can read its description.
				bMap.put("JingDongValue", sa);

				_todoItem.add(bMap);
			}
			db.getReadableDatabase().close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return _todoItem;
	}

	public void AddThread() {
	}


	public void ClickItemListener(AdapterView<?> av, View v, int index) {
	

		// Only rows holding a Sail open the detail screen, which receives it as the extra igo.
		if (_todoItem.get(index).containsKey("JingDongValue")) {
			Sail igo = (Sail) _todoItem.get(index).get("JingDongValue");

			Intent intent = new Intent();
			intent.putExtra("igo",igo);
			intent.setClass(Favorites.this, Information.class);
			startActivity(intent);
			
		}

	}

	public void LongMenuSelect(final int index) {
		new AlertDialog.Builder(this)
				.setTitle("请选择")
				.setPositiveButton("删除", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						MyPro(Favorites.this,"删除中");
						new Thread() {
							public void run() {
								
								// The row is looked up on the worker thread by the position
								// captured at long-press time.
								Sail igo = (Sail) _todoItem.get(index).get("JingDongValue");
								// Every favorite row whose description equals this item's
								// description is deleted, not only the pressed one.
								String SQLString = "DELETE FROM shoucang WHERE description  = ?;";
								db.getReadableDatabase()
										.execSQL(SQLString, new Object[] { igo.getDescription() });
								
								db.getReadableDatabase().close();
								// Message 87 rereads the table on the main thread, attaches a new
								// adapter and dismisses pd.
								sendMessage(87);
							}
						}.start();

					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();

	}

	private GetHttpData getdata =new GetHttpData();
	private ArrayList<Joke> jklist =new ArrayList<Joke>();
	private ParseXml px  =new ParseXml();
	private Button quit = null;
	SQLiteDatabase sq;
	private ListView list;
	public SimpleAdapter adapter;
	@Override
	public void sendMessage(int flag) {
		Message msg = new Message();
		msg.what = flag;
		myhandler.sendMessage(msg);
	}

	/**
	 * Created at field initialization on the main thread, so handleMessage runs on the main
	 * looper. Message 85 reruns update; 87 and 105 reread the table and attach a new adapter; 114
	 * attaches the adapter that update built. Messages 87 and 114 also dismiss pd.
	 */
	public Handler myhandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 85:
				update();
				break;
			case 87: //删除了东西后的结果
				_todoItem = readDataFromeDB();
				adapter = new SimpleAdapter(Favorites.this, _todoItem,
						R.layout.listview2, DefaultValue.Info_Key2, new int[] {
								R.id.sail_shopname, R.id.sail_Careername,R.id.sail_money,
								R.id.sail_address, R.id.sail_peoplename,
								R.id.sail_company });
				list.setAdapter(adapter);
				 if(pd.isShowing()){
					 pd.dismiss();
				 }
				break;
			
			case 105:
				// Sent from onResume, so the list is reread each time the screen returns to the
				// foreground; pd is not touched here.
				_todoItem = readDataFromeDB();
				adapter = new SimpleAdapter(Favorites.this, _todoItem,
						R.layout.listview2, DefaultValue.Info_Key2, new int[] {
								R.id.sail_shopname, R.id.sail_Careername,R.id.sail_money,
								R.id.sail_address, R.id.sail_peoplename,
								R.id.sail_company});
				list.setAdapter(adapter);
				break;
			case 114:
				list.setAdapter(adapter);
				 if(pd.isShowing()){
					 pd.dismiss();
				 }
				break;
			}
			// System.gc is requested after every message, whatever its code.
			System.gc();
			super.handleMessage(msg);
		}
	};
	private static boolean gestureFlag = true;
}
