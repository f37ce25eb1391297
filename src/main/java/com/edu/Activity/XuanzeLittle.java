/*
 * Lists the subcategories of the category chosen before this screen opens, and returns the one
 * tapped. parseAndDisplay compares XuanZeOrderBy.string_FenLei with each of the twelve entries of
 * StringNum.all and copies the matching StringNum array into the rows. The click handler repeats
 * the same comparison to read the tapped name from that array into the static string_Little, then
 * finishes. Both methods must pair each all[] entry with the same array, and string_FenLei must be
 * set before this screen opens.
 */
package com.edu.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.edu.buy.Fenlei;
import com.edu.data.StringNum;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XuanzeLittle extends MainMenuActivity {
	Button bn1;
	TextView text;
	ListView view;
	
	/**
	 * One map per row, in array order, so a row position equals the array index the click handler
	 * reads.
	 */
	List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();
	GetHttpData getdata = new GetHttpData();
	ParseXml px=new ParseXml();
	/**
	 * Static so the chosen subcategory name outlives this activity after finish; it keeps its
	 * previous value when the back button closes the screen instead.
	 */
	public static String string_Little="";
	
	 ArrayList <Fenlei> fenlei=new ArrayList<Fenlei>();
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzediqu);
        
        initView();
	}

	/**
	 * Sets the title and the back button, then builds the rows.
	 */
	private void initView() {
		text=(TextView ) findViewById(R.id.or_by_x1);
		text.setText("选择子类");
		bn1 = (Button) findViewById(R.id.or_bybn1);
		bn1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				finish();
			}
		});
		try {
			parseAndDisplay();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	 private void parseAndDisplay() throws UnsupportedEncodingException {

	 
	        view = (ListView) findViewById(R.id.xuanzediqu);
	        // The listener is attached before any rows exist; taps can only arrive once the
	        // adapter is set at the end.
	        view.setOnItemClickListener(listener);
	        // Branches compare with ==, so string_FenLei has to hold the same String instance
	        // stored in StringNum.all. An equal but separate string matches no branch, and the
	        // list then stays empty, as it does whenever no entry matches.
	        if(XuanZeOrderBy.string_FenLei ==StringNum.all[0])
	        {
	        // Example: for all[0], each name in sFenLei_sail becomes one row, and tapping position
	        // 2 later stores sFenLei_sail[2].
	        for (int i = 0; i < StringNum.sFenLei_sail.length; i++) {
				Map<String, Object> list = new HashMap<String, Object>();
				list.put("a",StringNum.sFenLei_sail[i]);
				list.put("b","");
				listitems.add(list);
			}
	        }
	        else if(XuanZeOrderBy.string_FenLei==StringNum.all[1])
	        {
	        	 for (int i = 0; i < StringNum.sFenlei_Hr.length; i++) {
	 				Map<String, Object> list = new HashMap<String, Object>();
	 				list.put("a",StringNum.sFenlei_Hr[i]);
	 				list.put("b","");
	 				listitems.add(list);
	 			}
	        }
	        else if(XuanZeOrderBy.string_FenLei==StringNum.all[2])
	        {
	        	 for (int i = 0; i < StringNum.sFenlei_Computer.length; i++) {
	 				Map<String, Object> list = new HashMap<String, Object>();
	 				list.put("a",StringNum.sFenlei_Computer[i]);
	 				list.put("b","");
	 				listitems.add(list);
	 			}
	        }
	        else if(XuanZeOrderBy.string_FenLei==StringNum.all[3])
	        {
	        	 for (int i = 0; i < StringNum.sFenLei_YiYao.length; i++) {
	 				Map<String, Object> list = new HashMap<String, Object>();
	 				list.put("a",StringNum.sFenLei_YiYao[i]);
	 				list.put("b","");
	 				listitems.add(list);
	 			}
	        }
	        else if(XuanZeOrderBy.string_FenLei==StringNum.all[4])
	        {
	        	 for (int i = 0; i < StringNum.sFenLei_JinRong.length; i++) {
	 				Map<String, Object> list = new HashMap<String, Object>();
	 				list.put("a",StringNum.sFenLei_JinRong[i]);
	 				list.put("b","");
	 				listitems.add(list);
	 			}
	        }
	        else if(XuanZeOrderBy.string_FenLei==StringNum.all[5])
	        {
	        	 for (int i = 0; i < StringNum.sFenLei_Design.length; i++) {
	 				Map<String, Object> list = new HashMap<String, Object>();
	 				list.put("a",StringNum.sFenLei_Design[i]);
	 				list.put("b","");
	 				listitems.add(list);
	 			}
	        }
	        else if(XuanZeOrderBy.string_FenLei==StringNum.all[6])
	        {
	        	 for (int i = 0; i < StringNum.sFenLei_Console.length; i++) {
	 				Map<String, Object> list = new HashMap<String, Object>();
	 				list.put("a",StringNum.sFenLei_Console[i]);
	 				list.put("b","");
	 				listitems.add(list);
	 			}
	        }
	        else if(XuanZeOrderBy.string_FenLei==StringNum.all[7])
	        {
	        	 for (int i = 0; i < StringNum.sFenLei_Cai.length; i++) {
	 				Map<String, Object> list = new HashMap<String, Object>();
	 				list.put("a",StringNum.sFenLei_Cai[i]);
	 				list.put("b","");
	 				listitems.add(list);
	 			}
	        }
	        else if(XuanZeOrderBy.string_FenLei==StringNum.all[8])
	        {
	        	 for (int i = 0; i < StringNum.sFenLei_Fas.length; i++) {
	 				Map<String, Object> list = new HashMap<String, Object>();
	 				list.put("a",StringNum.sFenLei_Fas[i]);
	 				list.put("b","");
	 				listitems.add(list);
	 			}
	        }
	        else if(XuanZeOrderBy.string_FenLei==StringNum.all[9])
	        {
	        	 for (int i = 0; i < StringNum.sFenlei_FanYi.length; i++) {
	 				Map<String, Object> list = new HashMap<String, Object>();
	 				list.put("a",StringNum.sFenlei_FanYi[i]);
	 				list.put("b","");
	 				listitems.add(list);
	 			}
	        }
	        else if(XuanZeOrderBy.string_FenLei==StringNum.all[10])
	        {
	        	 for (int i = 0; i < StringNum.sFenLei_Nong.length; i++) {
	 				Map<String, Object> list = new HashMap<String, Object>();
	 				list.put("a",StringNum.sFenLei_Nong[i]);
	 				list.put("b","");
	 				listitems.add(list);
	 			}
	        }
	        else if(XuanZeOrderBy.string_FenLei==StringNum.all[11])
	        {
	        	 for (int i = 0; i < StringNum.sFenlei_ShiXi.length; i++) {
	 				Map<String, Object> list = new HashMap<String, Object>();
	 				list.put("a",StringNum.sFenlei_ShiXi[i]);
	 				list.put("b","");
	 				listitems.add(list);
	 			}
	        }
		// A single adapter serves every branch, since each branch only appends to listitems.
		SimpleAdapter adapter = new SimpleAdapter(this, listitems,
				R.layout.selectaddress, new String[] { "a" ,"b"}, new int[] {
						R.id.select_tt1 ,R.id.select_tt2});
		view.setAdapter(adapter);
	         
	     }

	/**ListView的监听响应函数 ，finish掉当前*/
	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		// Runs on a row tap with arg2 as the row position. Example: with all[3] selected, tapping
		// the first row stores sFenLei_YiYao[0].
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		       // arg2 indexes the same array that built the rows, so these branches must stay in
		       // step with parseAndDisplay. Changing the pairing on one side picks the wrong name
		       // or runs past the array end.
		       if(XuanZeOrderBy.string_FenLei ==StringNum.all[0])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenLei_sail[arg2];
		        }
		        else if(XuanZeOrderBy.string_FenLei==StringNum.all[1])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenlei_Hr[arg2];
		        }
		        else if(XuanZeOrderBy.string_FenLei==StringNum.all[2])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenlei_Computer[arg2];
		        }
		        else if(XuanZeOrderBy.string_FenLei==StringNum.all[3])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenLei_YiYao[arg2];
		        }
		        else if(XuanZeOrderBy.string_FenLei==StringNum.all[4])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenLei_JinRong[arg2];
		        }
		        else if(XuanZeOrderBy.string_FenLei==StringNum.all[5])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenLei_Design[arg2];
		        }
		        else if(XuanZeOrderBy.string_FenLei==StringNum.all[6])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenLei_Console[arg2];
		        }
		        else if(XuanZeOrderBy.string_FenLei==StringNum.all[7])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenLei_Cai[arg2];
		        }
		        else if(XuanZeOrderBy.string_FenLei==StringNum.all[8])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenLei_Fas[arg2];
		        }
		        else if(XuanZeOrderBy.string_FenLei==StringNum.all[9])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenlei_FanYi[arg2];
		        }
		        else if(XuanZeOrderBy.string_FenLei==StringNum.all[10])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenLei_Nong[arg2];
		        }
		        else if(XuanZeOrderBy.string_FenLei==StringNum.all[11])
		        {
		        	XuanzeLittle.string_Little=StringNum.sFenlei_ShiXi[arg2];
		        }
		        
		       // Closing right after the assignment hands control back with string_Little already
		       // set.
		       XuanzeLittle.this.finish();
			}
		};
}
