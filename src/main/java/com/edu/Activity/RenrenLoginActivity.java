/*
 * Handles a two-step Renren login. "Go authenticate" fetches an id from the server on a worker
 * thread, stores it in luid and opens the Renren authorize page with that id as the state. "Local
 * verify" is allowed only after that step. It requests get_code for the same id and parses the XML
 * reply. A value of 1 stores the account name, sets the login flags and closes the screen; a value
 * of 3 reports failure. Worker threads report through numeric codes passed to sendMessage, and
 * HandlerOther turns these into UI actions.
 */
package com.edu.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.edu.util.GetHttpData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class RenrenLoginActivity extends MainMenuActivity {
	
	/**
	 * 人人账户登录认证
	 */
	
	private static String luid = "";   //用于人人登录认证传递的id
	public  static boolean isRenrenLogin = false;  //判断人人是否登录
	private String renrenName = "";  //人人账户名称
	private Button renzhengBtn = null;  //前往认证
	private Button bendiRenzhengBtn = null;  //本地验证
	/**
	 * Set only when the authorize page is opened in case 30255; a new instance starts at false and
	 * must authenticate again.
	 */
	private boolean isRenzheng = false;  //判断是否认证过
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.renren_login);
		
		initView();
	}
	private void initView(){
		renzhengBtn = (Button) findViewById(R.id.renrenlogin_go_renzheng);
		bendiRenzhengBtn = (Button) findViewById(R.id.renrenlogin_yanzheng);
		renzhengBtn.setOnClickListener(btnClickListener);
		bendiRenzhengBtn.setOnClickListener(btnClickListener);
	}
	/**
	 * Unlike the authenticate path, this does not check the network first; a null stream simply
	 * becomes 3031, the server-error toast.
	 */
	private void localVerificationThread(){
		MyPro(this, "正在本地验证.....");
		new Thread(){
			public void run(){
				GetHttpData getHttpData = new GetHttpData();
				String url = "http://api.service.example:3007/login/get_code?client_id=" + luid;
				InputStream in = getHttpData.GetData(url);  //返回数据流
				if(in != null){
					getVerificationResponseinfo(in);
				}else{
					sendMessage(3031);
				}
			}
		}.start();
	}
	private void goToRenzhengThread(){
   		 MyPro(RenrenLoginActivity.this, "正准备数据....");
   		 final boolean online = isNetworkAvailable(); //判断是否联网，它的提示只能在主线程显示
   		 new Thread(){
   			 public void run(){
   				 if(online){
   					 GetHttpData getHttpData = new GetHttpData();
   	   				 String luidUrl = "http://api.service.example:3007/login/get_local_id";
   	   				 InputStream luidInputStream = getHttpData.GetData(luidUrl);
   	   				 StringBuffer buffer = new StringBuffer();
   	   				 if(luidInputStream != null){
   	   					 try{
   	   						 // Uses the platform default charset and joins lines with no
   	   						 // separator. An empty body, a failed stream or any exception during
   	   						 // reading all become code 4.
   	   						 InputStreamReader isReader = new InputStreamReader(luidInputStream);
   	   						 BufferedReader reader = new BufferedReader(isReader);
   	   						 String line = "";
   	   						 while((line = reader.readLine()) != null){
   	   							buffer.append(line);
   	   						 }
   	   						 luid = buffer.toString();
   	   						 if(!luid.equals("")&& !luid.equals(null)){
   	   							 sendMessage(30255);
   	   						 }else{
   	   							 sendMessage(4);
   	   						 }
   	   		   				
   	   					 }catch(Exception e){
   	   						sendMessage(4);
   	   					 }
   	   				 }else{
   	   					sendMessage(4);
   	   				 }
   				 }else{
   					 sendMessage(103);
   				 }
   				
   			 }
   		 }.start();
   	 }
   	/**
   	 * One listener serves both buttons and dispatches on the view id.
   	 */
   	View.OnClickListener btnClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			switch(v.getId()){
				case R.id.renrenlogin_go_renzheng:  //前往认证
					goToRenzhengThread();
					break;
				case R.id.renrenlogin_yanzheng:  //本地验证
					if(isRenzheng){
						localVerificationThread(); //验证方法
					}else{
						MyToast(RenrenLoginActivity.this, "请先去认证！");
					}
					break;
			}
		}
    	
    };
	@Override
	public void HandlerOther(int what){
		switch(what){
		  case 4:  //异常
			  if(pd != null) pd.dismiss();
			  MyToast(this, "数据准备失败！");
			  break;
		  case 103:  //检查网络
			  if(pd != null) pd.dismiss();
			  MyToast(this, "请检查您的网络！");
			  break;
		  case 30255:  //打开人人授权页面
			  if(pd != null) pd.dismiss();
			  // The luid put in state is the same value later sent as client_id to get_code.
			  String renrenUrl = "https://graph.renren.com/oauth/authorize?"+ 
	         		"client_id="+ "YOUR_RENREN_CLIENT_ID"+"&response_type=code&" +
	         		"redirect_uri="+ "http://api.service.example:3007/login/get_auth" + "&"+
	         		"display=mobile&"+
	         		"x_renew=true&" +
	         		"state="+ luid;
			  HttpView(renrenUrl);
			  isRenzheng = true;
			  break;
		  case 30277:  //登录
			  Toast.makeText(this, "欢迎您 " + renrenName + "!", 3000).show();
				isRenrenLogin = true;
				ShopLogin.ShopLogin_2 = true;
				finish();
				break;
		  case 30288:  //状态结果
				MyToast(this, "您的验证没有通过，请检查您的人人账户验证！");
				break;
		  case 3031:
				MyToast(this,"服务器异常！");
        		break;
		}

	}
	/**
	 * Runs initView again, which finds the same buttons and sets the same listener, so repeating
	 * it has no further effect.
	 */
	@Override
	protected void onResume() {
		initView();
		super.onResume();
	}
	/**
	 * DOCTYPE is refused before parsing. The text of the first <response> element is read as an
	 * int. A value of 1 also reads the first <name> into renrenName before sending 30277, 3 sends
	 * 30288, and any other number sends nothing. Only parser configuration, SAX and IO exceptions
	 * are mapped to 3031.
	 */
	private void getVerificationResponseinfo(InputStream is){
		try {
			  DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			  // 拒绝DOCTYPE声明，防止外部实体注入；解析器不支持时忽略
			  try {
				  factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			  } catch (ParserConfigurationException ignored) {
			  }
			  DocumentBuilder documentBuilder = factory.newDocumentBuilder();
			  Document doc = documentBuilder.parse(is);
			  String response = doc.getElementsByTagName("response").item(0).getFirstChild().getNodeValue().toString();
			  int responseInt = Integer.parseInt(response);
			  switch(responseInt){
			  	case  1:
			  		renrenName = doc.getElementsByTagName("name").item(0).getFirstChild().getNodeValue().toString();
			  		sendMessage(30277);  //验证通过
			  		break;
			  	case  3:
			  		sendMessage(30288);  //验证未通过
			  		break;
			  }
		  } catch (ParserConfigurationException e) {
			  e.printStackTrace();
			  sendMessage(3031);
		  } catch (SAXException e) {
			  e.printStackTrace();
			  sendMessage(3031);
		  } catch (IOException e) {
			  e.printStackTrace();
			  sendMessage(3031);
		  }
	}
}
