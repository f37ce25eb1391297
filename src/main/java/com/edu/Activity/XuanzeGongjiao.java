/*
 * Lets the user pick a start point from the bus stops in MyLocations.gong, or from the typed start
 * address when that list is empty, then fetches the stops near the destination and opens
 * XuanzeZhongdian. A tap stores the chosen start in the static qidian. A worker thread then
 * downloads and parses the nearby-stop data into the static zhong before starting the next screen,
 * which reads both statics. hasStops, set in initView, tells the click handler whether row
 * positions map into gong.
 */
package com.edu.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.edu.buy.Address_soso;
import com.edu.util.ParseXml;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XuanzeGongjiao extends MainMenuActivity {
	Button bn1;
	TextView text;
	/**
	 * Written by the worker thread; set to null when the request throws, so ParseAddres is then
	 * handed null.
	 */
	InputStream is;
	String HttpUrl;
ListView view;
ParseXml px=new ParseXml();
/**
 * True only when rows were built from gong; then a row position is a gong index, otherwise the
 * single row is the typed start.
 */
Boolean hasStops=false;
/**
 * Nearby stops of the destination, replaced on each tap by whatever ParseAddres returns;
 * XuanzeZhongdian checks it for null as well as for empty.
 */
public static ArrayList<Address_soso> zhong=new ArrayList<Address_soso>();
List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();
/**
 * Start name sent as src in the route query built on the next screen.
 */
public static String qidian="";
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzediqu);

        
        text=(TextView ) findViewById(R.id.or_by_x1);
        text.setText("选择附近公交地址");
        
		initView();
 
	}
	
	private void initView() {

		bn1 = (Button) findViewById(R.id.or_bybn1);
		bn1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				finish();
			}
		});
		// With no stops near the start, one row showing MyLocations.Qidian is listed, so a tap can
		// only give position 0.
		if(MyLocations.gong.size()==0)
		{
			XuanzeGongjiao.this.MyToast(XuanzeGongjiao.this, "客户端无法解析");
			 view = (ListView) findViewById(R.id.xuanzediqu);
		        view.setOnItemClickListener(listener);
		        for (int i = 0; i <1; i++) {
					Map<String, Object> list = new HashMap<String, Object>();
					list.put("a",MyLocations.Qidian);
					list.put("b","");
					listitems.add(list);
				}
			// Key a fills select_tt1 with the name; key b puts an empty string in select_tt2.
			SimpleAdapter adapter = new SimpleAdapter(this, listitems,
					R.layout.selectaddress, new String[] { "a" ,"b"}, new int[] {
							R.id.select_tt1 ,R.id.select_tt2});
			view.setAdapter(adapter);
		}
		else
		{
			hasStops=true;
		    parseAndDisplay();}
	}
	
	 private void parseAndDisplay() {

	        view = (ListView) findViewById(R.id.xuanzediqu);
	        view.setOnItemClickListener(listener);
	        for (int i = 0; i < MyLocations.gong.size(); i++) {
				Map<String, Object> list = new HashMap<String, Object>();
				list.put("a",MyLocations.gong.get(i).getStop_name());
				list.put("b","");
				listitems.add(list);
			}
		SimpleAdapter adapter = new SimpleAdapter(this, listitems,
				R.layout.selectaddress, new String[] { "a" ,"b"}, new int[] {
						R.id.select_tt1 ,R.id.select_tt2});
		view.setAdapter(adapter);
	         
	     }
	
	/**ListView的监听响应函数：记下起点，查询终点附近的公交站后跳转*/
	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3) {
				if(hasStops)
				{
					// arg2 is a valid gong index here because parseAndDisplay added exactly one
					// row per gong entry, in order.
					qidian=MyLocations.gong.get(arg2).getStop_name();
					// Asks for stops within dist=1000 of the destination in MyLocations.city_so;
					// the one-argument URLEncoder.encode uses the platform default charset.
					HttpUrl = "http://maps.service.example:3007/map/get_nearby?city="
							+URLEncoder.encode(MyLocations.city_so)+"&dist=1000&address="+URLEncoder.encode(MyLocations.Zhongdian);
					MyPro(XuanzeGongjiao.this, "正在解析 请稍后");
					// Network I/O runs off the main thread, since Android rejects it there; the
					// progress dialog opened by MyPro is dismissed at the end of run.
					new Thread() {
						@Override
						public void run() {
							try {
								URL urll = new URL(HttpUrl);
								HttpURLConnection conn = null;
								conn = (HttpURLConnection) urll.openConnection();
								conn.setDoInput(true);
								conn.setDoOutput(true);
								conn.connect();
								is = conn.getInputStream();

							} catch (Exception e) {
								e.printStackTrace();
								// No stream: the next screen offers the destination text.
								is = null;
							}
							// The old list object is emptied before the field is pointed at the
							// new result.
							if(XuanzeGongjiao.zhong!=null)
							{
								XuanzeGongjiao.zhong.clear();
							}
							 XuanzeGongjiao.zhong=px.ParseAddres(is);
							 // The next screen starts only after zhong is assigned, because its
							 // initView reads zhong straight away.
							 GoTo(XuanzeGongjiao.this, XuanzeZhongdian.class);
							
							if (pd.isShowing()) {
								pd.dismiss(); // 关闭对话框
							}

						}
					}.start();
					
				}
				else
				{
					// There is no stop list here, so the typed start address becomes the start
					// name.
					qidian=MyLocations.Qidian;
					HttpUrl = "http://maps.service.example:3007/map/get_nearby?city="
							+URLEncoder.encode(MyLocations.city_so)+"&dist=1000&address="+URLEncoder.encode(MyLocations.Zhongdian);
					MyPro(XuanzeGongjiao.this, "正在解析 请稍后");
					new Thread() {
						@Override
						public void run() {
							try {
								URL urll = new URL(HttpUrl);
								HttpURLConnection conn = null;
								conn = (HttpURLConnection) urll.openConnection();
								conn.setDoInput(true);
								conn.setDoOutput(true);
								conn.connect();
								is = conn.getInputStream();

							} catch (Exception e) {
								e.printStackTrace();
								// No stream: the next screen offers the destination text.
								is = null;
							}
							if(XuanzeGongjiao.zhong!=null)
							{
								XuanzeGongjiao.zhong.clear();
							}
							 XuanzeGongjiao.zhong=px.ParseAddres(is);
							 GoTo(XuanzeGongjiao.this, XuanzeZhongdian.class);
							if (pd.isShowing()) {
								pd.dismiss(); // 关闭对话框
							}

						}
					}.start();
					
				}
		}
	};

	
	

}
