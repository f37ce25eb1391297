/*
 * Lets the user pick a destination from the stops in XuanzeGongjiao.zhong, which the previous
 * screen fills, or the typed destination when there are none, then asks for a transit route. A tap
 * stores the choice in the static zhongdian and passes HttpView a query built from
 * MyLocations.city_so, XuanzeGongjiao.qidian and zhongdian.
 */
package com.edu.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XuanzeZhongdian extends MainMenuActivity {
	Button bn1;
	TextView text;
ListView view;
/**
 * Set only when rows came from zhong, so a row position can be used as a zhong index.
 */
Boolean hasStops=false;
List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();
/**
 * Destination name sent as des in the route query.
 */
public static String zhongdian="";
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzediqu);
        text=(TextView ) findViewById(R.id.or_by_x1);
        text.setText("选择附近公交地址");
		initView();
 
	}
	
	private void initView() {
		text=(TextView ) findViewById(R.id.or_by_x1);
        text.setText("选择附近公交地址");
		bn1 = (Button) findViewById(R.id.or_bybn1);
		bn1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				XuanzeZhongdian.this.finish();
			}
		});
		// zhong must be filled before this screen opens. When it is empty, or null because the
		// stops could not be fetched, the destination text is offered as the only row.
		if(XuanzeGongjiao.zhong==null||XuanzeGongjiao.zhong.size()==0)
		{
			MyToast2(XuanzeZhongdian.this, "该附近无公交地址");
			 view = (ListView) findViewById(R.id.xuanzediqu);
		        view.setOnItemClickListener(listener);
		        // The loop runs once, so the typed destination is the single row and only position
		        // 0 can be tapped.
		        for (int i = 0; i <1; i++) {
					Map<String, Object> list = new HashMap<String, Object>();
					list.put("a",MyLocations.Zhongdian);
					list.put("b","");
					listitems.add(list);
				}
			SimpleAdapter adapter = new SimpleAdapter(this, listitems,
					R.layout.selectaddress, new String[] { "a" ,"b"}, new int[] {
							R.id.select_tt1 ,R.id.select_tt2});
			view.setAdapter(adapter);
		}
		else
		{
			hasStops=true;
		    parseAndDisplay();
		}
	}
	
	 private void parseAndDisplay() {


	        view = (ListView) findViewById(R.id.xuanzediqu);
	        view.setOnItemClickListener(listener);
	        // Row i shows zhong element i, which onItemClick relies on to map a tap back to a
	        // stop.
	        for (int i = 0; i <XuanzeGongjiao.zhong.size(); i++) {
				Map<String, Object> list = new HashMap<String, Object>();
				list.put("a",XuanzeGongjiao.zhong.get(i).getStop_name());
				list.put("b","");
				listitems.add(list);
			}
		SimpleAdapter adapter = new SimpleAdapter(this, listitems,
				R.layout.selectaddress, new String[] { "a" ,"b"}, new int[] {
						R.id.select_tt1 ,R.id.select_tt2});
		view.setAdapter(adapter);
	         
	     }
	
	/**ListView的监听响应函数：记下终点并打开公交换乘查询页面*/
	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3) {
				if(hasStops)
				{
					zhongdian=XuanzeGongjiao.zhong.get(arg2).getStop_name();
					// Both branches build the same query and differ only in the des value; every
					// part goes through the one-argument URLEncoder.encode, which uses the
					// platform default charset.
					HttpView("http://maps.service.example:3007/map/transit_route?city="
							+URLEncoder.encode(MyLocations.city_so)+"&src="+URLEncoder.encode(XuanzeGongjiao.qidian)+"&des="+URLEncoder.encode(zhongdian));
					
				}
				else
				{
					// Without stops, the typed destination is used as it stands.
					zhongdian=MyLocations.Zhongdian;
					HttpView("http://maps.service.example:3007/map/transit_route?city="
							+URLEncoder.encode(MyLocations.city_so)+"&src="+URLEncoder.encode(XuanzeGongjiao.qidian)+"&des="+URLEncoder.encode(zhongdian));
					
				}
				
				}
		};


}
