/*
 * Collects a delivery address in five text fields and returns it to the calling screen. The fields
 * are prefilled from a MyAddr passed in the launching intent. Sending takes two steps. The check
 * listener sets isValidAddress and enables the submit button, which setup disables. Only then does
 * the submit listener build a MyAddr, put it under "myAddr" in the launching intent and finish.
 * Any key press sets result code 1 on that same intent before the default key handling runs.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.edu.util.MyAddr;

public class AddressSubmit extends MainMenuActivity {
//	 提交订单地址
	private EditText cityAndDistrictText;
	private EditText streetText = null;
	private EditText zipCodeText = null;
	private EditText tellText = null;
	private EditText myNameText = null;
	private Button checkBtn;
	private Button submitBtn;
	/**
	 * Only the check listener writes this flag. The submit listener reads it instead of checking
	 * the fields again.
	 */
	private boolean isValidAddress = false;
	private MyAddr myAddr;

	  @Override
	protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  this.setContentView(R.layout.address);
	  
	  initAddrView();
      Intent intent = this.getIntent();
      // b is used right away, so a launch without a "bundle" extra throws here.
      Bundle b = intent.getBundleExtra("bundle");
      boolean pandanaddress = b.getBoolean("PanDuanAddress");
      // The address is optional; without it the fields keep their layout defaults.
      myAddr=(MyAddr)intent.getSerializableExtra("myaddr");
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
		  // Starting disabled means a passing check must come before any address can be sent.
		  submitBtn.setEnabled(false);
		  
	  }
	  
	  /**
	   * Called after a passing check so the user can no longer focus the fields, which keeps the
	   * checked values as the ones submit reads.
	   */
	  private void loseUIFocus(){
		  cityAndDistrictText.setFocusable(false);
		  streetText.setFocusable(false);
		  zipCodeText.setFocusable(false);
		  tellText.setFocusable(false);
		  myNameText.setFocusable(false);
	  }
	  
	  
	  private OnClickListener checkListener = new OnClickListener() {
		      public void onClick(View v) {

		    	  // Every field must be non-empty; the zip code must also be exactly 6 characters
		    	  // and the phone exactly 11. For example, "10001" fails and "100010" passes. Only
		    	  // the length is tested, so letters of the right count also pass.
		    	  boolean isGoodCityAndDistrict = (cityAndDistrictText.getText().length()!=0)?true:false;
		    	  boolean isGoodStreet = (!streetText.getText().toString().equals("") && 
		    			  !streetText.getText().toString().equals(null))?true:false;
		    	  boolean isGoodZipCode = (!zipCodeText.getText().toString().equals("") && 
		    			  !zipCodeText.getText().toString().equals(null) && zipCodeText.getText().toString().length() == 6)?true:false;
		    	  boolean isGoodTell = (!tellText.getText().toString().equals("") && 
		    			  !tellText.getText().toString().equals(null) && tellText.getText().toString().length() == 11)?true:false;
		    	  boolean isGoodMyName = (!myNameText.getText().toString().equals("") && 
		    			  !myNameText.getText().toString().equals(null))?true:false;
		    	  
		    	  // A failing check resets the flag but never disables submit again, so after a
		    	  // pass followed by a fail the flag, not the button, blocks sending.
		    	  isValidAddress = (isGoodCityAndDistrict && isGoodStreet && isGoodZipCode && isGoodTell && isGoodMyName)?true:false;
		    	  
		    	  if(isValidAddress){
		    		  Toast toast = Toast.makeText(AddressSubmit.this, "你的地址检测正确！", 2 * 1000);
		        	  toast.show();
		        	  
		        	  loseUIFocus();
		        	  submitBtn.setEnabled(true);
		    	  }else
		    		  showMsg(AddressSubmit.this, "你的地址信息有误,请检查！");
	  			}
	  	    };
	  	    
       private OnClickListener submitListener = new OnClickListener() {
	      public void onClick(View v) {
	    	  if(isValidAddress){ 
	    		  // Builds a new MyAddr from the current field text, replacing any address that
	    		  // was passed in.
	    		  myAddr=new MyAddr(cityAndDistrictText.getText().toString(),
	    				  streetText.getText().toString() ,
	    				  zipCodeText.getText().toString(),
	    				  tellText.getText().toString(),
	    				  myNameText.getText().toString());
	    			 // The launching intent is reused as the result, so its original extras go
	    			 // back along with the new address.
	    			 Intent intent=AddressSubmit.this.getIntent();
	    			Bundle bundleData=new Bundle();
	    			bundleData.putSerializable("myAddr", myAddr);
	    			intent.putExtras(bundleData);
	    		 	// Result code 0 means an address was submitted; the screen closes with it.
	    		 	setResult(0, intent);
	    		 	finish();
	    	  }
	    	  else
	    		  showMsg(AddressSubmit.this, "请检测地址~");
	  			}
	  	    };

	

	  /**
	   * This runs for every key, not only Back. Code 1 marks a return with no submitted address; a
	   * later submit overrides it with code 0.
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
	
}
