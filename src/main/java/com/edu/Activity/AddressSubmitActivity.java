/*
 * An address form like AddressSubmit, with voice input and local storage added. Fields are
 * prefilled from a MyAddr under "reEditAddr". Either microphone button opens IatDemoActivity. When
 * the user comes back, onResume appends the recognized text, read from that class's static fields,
 * to the city field. After a passing check, submit saves the address in the myaddr table,
 * replacing rows with the same phone number, then returns it under "myAddr" with result code 0.
 */
package com.edu.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.edu.data.DBSQlhelp;
import com.edu.util.MyAddr;

public class AddressSubmitActivity extends Activity {
//	 提交订单地址
	private EditText cityAndDistrictText;
	private EditText streetText = null;
	private EditText zipCodeText = null;
	private EditText tellText = null;
	private EditText myNameText = null;
	private Button checkBtn;
	private Button submitBtn;
	private boolean isValidAddress = false;
	private MyAddr myAddr;
    private ImageButton say1;
    private ImageButton say2;
    /**
     * The helper is created with this activity as context when the field is initialised, before
     * onCreate runs. The insert and delete methods use databases opened from it.
     */
    DBSQlhelp db=new DBSQlhelp(this);

    // 追加语音识别得到的文字
    @Override
    protected void onResume() {
    	super.onResume();
    	// A dictation is appended, not replaced, to the city field once: ssiu is cleared as it is
    	// taken, as Soso takes its own.
    	if(IatDemoActivity.ssiu!="")
    	{IatDemoActivity.ssiu="";
    	cityAndDistrictText.append(IatDemoActivity.builder);}
    }
	  @Override
	protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  this.setContentView(R.layout.address);
	  
	  initAddrView();
      // getExtras() is dereferenced, so the launcher must pass some extra. The address itself may
      // be absent, which leaves the fields blank.
      myAddr=(MyAddr)(this.getIntent().getExtras().getSerializable("reEditAddr"));
      if(myAddr!=null)
      {
   	   cityAndDistrictText.setText(myAddr.getCityAndDistrict());
   	   streetText.setText(myAddr.getStreet());
   	   zipCodeText.setText(myAddr.getZipCode());
   	   tellText.setText(myAddr.getTell());
   	   myNameText.setText(myAddr.getMyName());
      }
	}
	  
	  private void initAddrView(){
		  cityAndDistrictText = (EditText) findViewById(R.id.order_zone);
		  streetText = (EditText) findViewById(R.id.order_street);
		  zipCodeText = (EditText) findViewById(R.id.order_zipcode);
		  tellText = (EditText) findViewById(R.id.order_tell);
		  myNameText = (EditText) findViewById(R.id.order_name);
		  

		  checkBtn = (Button) findViewById(R.id.order_checkAddr);
		  checkBtn.setOnClickListener(checkListener);
		  submitBtn = (Button) findViewById(R.id.order_submitAddr);
		  submitBtn.setOnClickListener(submitListener);
		  // Submit stays disabled until the check listener passes.
		  submitBtn.setEnabled(false);
		  
		  // Both voice buttons open the same recognizer screen, and its text always goes to the
		  // city field.
		  say1 = (ImageButton) findViewById(R.id.say1);
		  say2 = (ImageButton) findViewById(R.id.say2);
		  say1.setOnClickListener(say1new);
		  say2.setOnClickListener(say2new);
		  
	  }
	  
	  private void loseUIFocus(){
		  cityAndDistrictText.setFocusable(false);
		  streetText.setFocusable(false);
		  zipCodeText.setFocusable(false);
		  tellText.setFocusable(false);
		  myNameText.setFocusable(false);
	  }
	  
	  private OnClickListener say1new = new OnClickListener() {
	      public void onClick(View v) {
	    	  Intent intent=new Intent();
			    	  intent.setClass(AddressSubmitActivity.this, IatDemoActivity.class);
			    	  AddressSubmitActivity.this.startActivity(intent);
	  			}
	  	    };
	  	  private OnClickListener say2new = new OnClickListener() {
	  	      public void onClick(View v) {
	  	    	  Intent intent=new Intent();
					    	  intent.setClass(AddressSubmitActivity.this, IatDemoActivity.class);
					    	  AddressSubmitActivity.this.startActivity(intent);
	  	  			}
	  	  	    };
	  
	  private OnClickListener checkListener = new OnClickListener() {
		      public void onClick(View v) {

		    	  // Same rules as AddressSubmit: all fields non-empty, zip code exactly 6
		    	  // characters, phone exactly 11. For example, a 10-character phone makes
		    	  // isGoodTell false and the whole check fail.
		    	  boolean isGoodCityAndDistrict = (cityAndDistrictText.getText().length()!=0)?true:false;
		    	  boolean isGoodStreet = (!streetText.getText().toString().equals("") && 
		    			  !streetText.getText().toString().equals(null))?true:false;
		    	  boolean isGoodZipCode = (!zipCodeText.getText().toString().equals("") && 
		    			  !zipCodeText.getText().toString().equals(null) && zipCodeText.getText().toString().length() == 6)?true:false;
		    	  boolean isGoodTell = (!tellText.getText().toString().equals("") && 
		    			  !tellText.getText().toString().equals(null) && tellText.getText().toString().length() == 11)?true:false;
		    	  boolean isGoodMyName = (!myNameText.getText().toString().equals("") && 
		    			  !myNameText.getText().toString().equals(null))?true:false;
		    	  
		    	  // Submit is never disabled again here, so after a pass followed by a fail only
		    	  // this flag stops sending.
		    	  isValidAddress = (isGoodCityAndDistrict && isGoodStreet && isGoodZipCode && isGoodTell && isGoodMyName)?true:false;
		    	  
		    	  if(isValidAddress){
		    		  Toast toast = Toast.makeText(AddressSubmitActivity.this, "你的地址检测正确！", 2 * 1000);
		        	  toast.show();
		        	  
		        	  // Once the fields cannot take focus, the values saved and returned are the
		        	  // ones that passed the check.
		        	  loseUIFocus();
		        	  submitBtn.setEnabled(true);
		    	  }else
		    		  showMsg(AddressSubmitActivity.this, "你的地址信息有误,请检查！");
	  			}
	  	    };
	  	    
	  	    
       private OnClickListener submitListener = new OnClickListener() {
	      public void onClick(View v) {
	    	  if(isValidAddress){ 
	    		  myAddr=new MyAddr(cityAndDistrictText.getText().toString(),
	    				  streetText.getText().toString() ,
	    				  zipCodeText.getText().toString(),
	    				  tellText.getText().toString(),
	    				  myNameText.getText().toString());
	    		  // The insert's boolean result is ignored, so a failed save is only logged and
	    		  // the address is still returned to the caller.
	    		  insertMyAddrData(db.getReadableDatabase(), myAddr);
	    		  db.getReadableDatabase().close();
	    			 // The launching intent is reused as the result, so its extras, including
	    			 // "reEditAddr", go back along with the new address.
	    			 Intent intent=AddressSubmitActivity.this.getIntent();
	    			Bundle bundleData=new Bundle();
	    			bundleData.putSerializable("myAddr", myAddr);
	    			intent.putExtras(bundleData);
	    		 	setResult(0, intent);
	    		 	finish();
	    	  }
	    	  else
	    		  showMsg(AddressSubmitActivity.this, "请检测地址~");
	  	    }
	};

	

	  /**
	   * This runs for every key, not only Back. Code 1 marks a return without saving; a later
	   * submit overrides it with 0.
	   */
	  @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
	    	Intent intent = this.getIntent();
	    	
	    	setResult(1, intent);
	    	
	    	return super.onKeyDown(keyCode, event);
	    }
	  
		/**
		 * Shows a modal notice whose single button only dismisses it.
		 */
		public void showMsg(Context con, String msg){
			new AlertDialog.Builder(con)
        	.setTitle("提示")
                 .setMessage(msg)
                 .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton){
                	dialog.dismiss();
            	}
             }) .create().show();  
		}
	  /**
	   * Deletes stored rows that share igo's phone number, then inserts, so repeated submits for
	   * one phone leave a single row. The values are bound as parameters. The method returns false
	   * only when the insert throws; the earlier delete stays in effect, so the old address is
	   * gone in that case too.
	   */
	  public boolean insertMyAddrData(SQLiteDatabase dbs, MyAddr igo) {
			boolean flags = true;
		//插入之前先删除同一电话的旧地址
			deleteMyAddrData(dbs, igo.getTell().toString());
			try {
				// 把传递过来的数据 放到 execSQL 执行器里面去 ，进行插入操作 
				dbs.execSQL("insert into myaddr "
						+ "(cityAndDistrict , street ,zipCode , tell , myName) "
						+ "values(?,?,?,?,?);", new Object[] {
						igo.getCityAndDistrict().toString(),igo.getStreet().toString(),igo.getZipCode().toString(),
						igo.getTell().toString(),
						igo.getMyName().toString(), });
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			// Here db is the helper field, not the dbs parameter, so this closes the helper's
			// database. The submit listener then reopens it just to close it again.
			db.close();
			return flags;
		}
	   /**
	    * description holds the phone number to match. Errors are logged and swallowed, so the
	    * insert goes ahead either way.
	    */
	   public void deleteMyAddrData(SQLiteDatabase db, String description) {
			String SQLString = "DELETE FROM myaddr WHERE tell  =?;";
			try {
				db.execSQL(SQLString, new Object[] { description });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	
}
