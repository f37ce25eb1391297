/*
 * Shows the purchase rules for one product, passed in the intent under "product", and lets the
 * user go on to buy it. onCreate fetches the rules text on a background thread through getString,
 * then parses it on the UI thread. The text holds seven comma-separated key=value fields, which
 * fill t1 to t7 and set the static minCount and maxCount. The buy button forwards the product in a
 * Bundle to AddressSubmit when ShopLogin.ShopLogin_2 is set, and otherwise offers to open
 * ShopLogin.
 */
package com.edu.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.edu.buy.Igolego;
import com.edu.util.GetHttpData;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Product extends Activity {

	private TextView t1;
	private TextView t2;
	private TextView t3;
	private TextView t4;
	private TextView t5;
	private TextView t6;
	private TextView t7;
	private Button bn1;
	private Button bn2;
	public static Boolean buy = false;
	private String rules;
	Igolego igo;
	private GetHttpData getdata = new GetHttpData();
	private InputStream in;
	private String[] text;
	String parts[];
	/**
	 * Both are set from fields 1 and 2 of the rules, and keep the values of the last product whose
	 * rules were parsed.
	 */
	public static int minCount;
	public static int maxCount;
	Boolean r = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product);

		// The views must be found before the thread starts, because the UI runnable writes
		// straight into t1 to t7.
		initView();

		Intent intent = getIntent();
		// igo must be set before the thread starts, because getString builds its request from
		// igo's product id.
		igo = (Igolego) intent.getSerializableExtra("product");

		new Thread() {
			public void run() {
		rules = getString();
		runOnUiThread(new Runnable() {
			public void run() {
		// Nothing is shown when the rules could not be read.
		if (rules == null) {
			return;
		}

		// Each field's value is the text after its first "=": for "x=Y", split("=")[1] gives "Y".
		// Field 0 chooses the once-only or repeat message, fields 1 and 2 give the counts, field 3
		// chooses the return message, and fields 4 to 6 are shown as they are.
		parts = rules.split(",");
		String item = parts[0].split("=")[1];
		if (item.equals("Y")) {
			item = "您只能购买一次";

		} else {
			item = "您可以多次购买";

		}
		t1.setText(item);
		item = parts[1].split("=")[1];
		// For the value "2", minCount becomes 2; a non-numeric value would throw here on the UI
		// thread.
		minCount = Integer.parseInt(item);
		t2.setText(item.toString());

		item = parts[2].split("=")[1];
		maxCount = Integer.parseInt(item);
		t3.setText(item.toString());

		item = parts[3].split("=")[1];
		if (item.equals("Y")) {
			item = "您可以退货";
		} else {
			item = "对不起，您不可以退货";
		}
		t4.setText(item.toString());

		item = parts[4].split("=")[1];
		t5.setText(item.toString());

		item = parts[5].split("=")[1];
		t6.setText(item.toString());

		// getString adds "\n" after each line, so a one-line response whose last value is "abc"
		// shows "abc\n" in t7.
		item = parts[6].split("=")[1];
		t7.setText(item.toString());
			}
		});
			}
		}.start();
	}

	public void initView() {

		t1 = (TextView) this.findViewById(R.id.product_t1);
		t2 = (TextView) this.findViewById(R.id.product_t2);
		t3 = (TextView) this.findViewById(R.id.product_t3);
		t4 = (TextView) this.findViewById(R.id.product_t4);
		t5 = (TextView) this.findViewById(R.id.product_t5);
		t6 = (TextView) this.findViewById(R.id.product_t6);
		t7 = (TextView) this.findViewById(R.id.product_t7);
		bn1 = (Button) this.findViewById(R.id.product_bn1);
		bn2 = (Button) this.findViewById(R.id.product_bn2);
		bn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Logged in, the product goes on to the address form; without ShopLogin_2 the user is
				// offered ShopLogin. "取消" has no listener and only closes the dialog.
				if (ShopLogin.ShopLogin_2) {
					Log.v("log", "foods " + igo.getAtitle());
					Bundle date = new Bundle();
					date.putSerializable("myJingDong", igo);
					// AddressSubmit receives the product inside a Bundle stored under "bundle",
					// with the product itself under the key "myJingDong".
					startActivity(new Intent(Product.this, AddressSubmit.class).putExtra("bundle", date));
				} else {
					new AlertDialog.Builder(Product.this)
							.setTitle("提示")
							.setMessage("您还没有登陆！你要登陆吗？")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface arg0, int arg1) {
											Intent intent = new Intent();
											intent.setClass(Product.this,
													ShopLogin.class);
											startActivity(intent);
										}
									}).setNegativeButton("取消", null).create()
							.show();
				}
				
			}
		});
		bn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Product.this.finish();
			}
		});

	}

	/**
	 * Reads the info response for igo's product id as UTF-8 and also stores it in rules. Returns
	 * null if the stream is missing or reading fails.
	 */
	public String getString() {
		in = getdata
				.GetData("http://t.shop.example/api/info.php?id="
						+ igo.getProductId());

		// Every line read gets a "\n" appended, so the joined text always ends with a newline when
		// the response has any lines.
		StringBuilder builder = new StringBuilder();
		// Closing the reader closes in as well, also when reading fails.
		try (BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(in,
					"UTF-8"))) {
			String a = "";

			while ((a = bufferedReader2.readLine()) != null) {

				builder.append(a + "\n");

			}
			rules = builder.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// The same text is kept in the rules field and returned; onCreate assigns the returned
		// value to rules again.
		return rules;

	}
}
