/*
 * Shows job search results five at a time in a list with a footer button that loads more, fetching
 * them from a remote job service. onCreate reads the shop settings from an asset and builds one of
 * two list layouts depending on ZiXun.zixun. A worker thread then calls infoinit, which fetches
 * one page and appends its rows, and returnNumber, which fetches the total count; it posts a code
 * to myhandler, which updates the count label and the list on the main thread. Both fetches build
 * their query from static search settings held by other screens: keyword, salary range, filter
 * choices or location. index and index1 hold the current page, and total holds the count as text,
 * which drives the end-of-list check. Tapping a row stores that job in the local sail table and
 * opens its detail screen.
 */
package com.edu.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.edu.buy.Eshop;
import com.edu.buy.Igolego;
import com.edu.buy.Joke;
import com.edu.buy.Sail;
import com.edu.buy.Version;
import com.edu.data.DBSQlhelp;
import com.edu.util.DefaultValue;
import com.edu.util.GetHttpData;
import com.edu.util.ParseXml;
import com.edu.util.SearchAdapter;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeMenuActivity extends MainMenuActivity{
    static final String LIST = "com.edu.Activity.LIST";
    public static String ename;
    public static String eHttpUrl;
    public static String eXML;
    /**
     * Set by getEshop from the asset; while false, the order button only shows a trial-version
     * toast instead of opening OrderBy.
     */
    public static Boolean eisLogin=false;
    public static Boolean eisPay=false;
    public static String tempUrl = "desc";
    public static boolean Visibale = true;
    public static int Menu_State = 1;
    public static int updateCounts = 0;
    public static String PhoneNumber="";
    public static HashMap<String, Object> map;
    public static String egroupName;
    DBSQlhelp db = new DBSQlhelp(this);
    private boolean refume=true;
    public ArrayList<Eshop> eshoplist = new ArrayList<Eshop>();
    private String elogin;
    private String epay;
    Eshop eshop = null;
    ArrayList<Version> versionlist = new ArrayList<Version>();
    InputStream is;InputStream in;InputStream joke;
    InputStream inputStream = null;
    public ArrayList<Igolego> igolist = new ArrayList<Igolego>();
    ArrayList<Joke> jklist = new ArrayList<Joke>();
    public ArrayList<Sail> sail = new ArrayList<Sail>();
    public ParseXml px = new ParseXml();
    public MainActivity start = new MainActivity();
    MainMenuActivity main = new MainMenuActivity();
    Button addButton = null;
    Button re = null;
    Bitmap bitmapfac, bit;
    ImageView img;
    String[] group_s;
    int dec_len;
    private ListView listView;
    private TextView list_t2;
    private SensorManager mSensorManager;
    private Vibrator vibrator;
    private Display display;
    public String cityUrl = null;
    public String pHttpUrl = null;
    public String HttpNumber=null;
    public String GetHttpUrl=null;
    public String selfHttpUrl=null;
    private String keyword;
    /**
     * Total match count as text, written by returnNumber; it stays empty until a count fetch
     * succeeds and is parsed with Integer.parseInt wherever it is compared.
     */
    private String total="";
    private String total2="";
    private String eselfHttpUrl;
    int shengyu = 0;
    int VIEW_COUNT = 10;
    int totals = 0;
    /**
     * Current page, starting at 1; page n asks for rows (n-1)*5+1 onward, so page 3 starts at row
     * 11. The footer tap increments it, and it is rolled back when that page cannot be fetched.
     */
    int index = 1;
    int width = 0;
    int height = 0;
    /**
     * Moved in step with index; only case 1122 reads it, to compute the count shown after a
     * load-more.
     */
    int index1 = 1;
    @Override
    public void onResume() {
        super.onResume();
    }

    CharSequence[] order = { "现价↑", "现价↓"};
    /**
     * Rows bound to the list, one map per job; each map also holds its Sail under the key igolego
     * so a tap can recover it. Rows are only appended, so pages accumulate.
     */
    public List<HashMap<String, Object>> _todoItem = new ArrayList<HashMap<String, Object>>();
    byte[] byteBuffer = null;

    SimpleAdapter adapter = null;
    GetHttpData getdata=new GetHttpData();
    //底部动态图标
    private TextView home_t1;
    private TextView home_t2;
    private TextView home_t3;
    Button orderBn;
    private int Menu_DisLogin = 1;
    private int Menu_Login = 2;
    private boolean toLogout = false;
    private boolean isManuallyupdate = false;
    private boolean isOrder=false;
    /**
     * When false, infoinit fetches but neither parses nor adds rows; the field is private and
     * nothing in this class assigns it after initialisation.
     */
    private boolean isSearch=true;
    private boolean levelup=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        getEshop();
        // startView or startInfonite must run before the worker and the listener below, because
        // they create adapter, listView, home_t2 and addButton, which both use.
        if(ZiXun.zixun){
            startView();
        }else{
            startInfonite();
        }
        MyPro(HomeMenuActivity.this, "正在搜索职位，请稍等~~~");
        if (isNetworkAvailable()) {
            // The page and the count are fetched off the main thread; results come back through
            // myhandler, whose handleMessage runs on the main thread.
            new Thread() {
                public void run() {
                    infoinit();
                    returnNumber();
                    sendMessage(115);
                }
            }.start();
        } else {
            sendMessage(102);
        }

        addButton
                .setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // Both counters move before the check. For example, with total 12, taps
                        // take index to 2 (start 6), then 3 (start 11), then 4, where 15 >= 12 and
                        // the all-loaded toast is shown.
                        index++;
                        index1++;
                        try{

                            // Integer.parseInt throws while total is still empty, which lands in
                            // the catch below and asks the user to retry.
                            if ((index - 1) * 5 >= Integer.parseInt(total)) {
                                MyToast(HomeMenuActivity.this, "职位已经加载完毕");
                            } else {
                                MyPro(HomeMenuActivity.this, "正在搜索职位，请稍等~~~");
                                if (isNetworkAvailable()) {
                                    new Thread() {
                                        public void run() {
                                            infoinit();
                                            returnNumber();
                                            sendMessage(1122);
                                        }
                                    }.start();
                                } else {
                                    // No page is asked for, so the next tap asks for this one again.
                                    index--;
                                    index1--;
                                    sendMessage(102);
                                }
                            }
                        }
                        catch(Exception e){
                            e.printStackTrace();
                            MyToast(HomeMenuActivity.this,"请您重试");
                        }
                    }

                });
    }
    /**
     * Builds the count query from the same cases infoinit uses, without paging, fetches it and
     * stores the parsed result in total, which it also returns. A null stream is only logged,
     * leaving total as it was. Because of the branch order, filter mode (OrderBy.ShaiXuan) wins
     * over a set distance, and plain keyword search applies only when neither is set.
     */
    private String returnNumber(){
        if ( near_shop.distance == null&&!OrderBy.ShaiXuan) {
            HttpNumber = "http://www.jobs.example/career/get_groupnum?keyword="
                    + URLEncoder.encode(ZiXun.zixun ? ZiXun.zixun_key : Soso.keyword)
                    + "&salary_min="
                    + XuanZefanwei.salary_min
                    + "&salary_max="
                    + XuanZefanwei.salary_max;
        } else if(OrderBy.ShaiXuan){
            HttpNumber = "http://www.jobs.examplelux.api.example/career/get_groupnum?&city="
                    + URLEncoder.encode(XuanZeAddress.string_city)
                    + "&salary_min="
                    + XuanZefanwei.salary_min
                    + "&salary_max="
                    + XuanZefanwei.salary_max
                    + "&class="
                    + URLEncoder.encode(XuanzeLittle.string_Little)
                    + "&industry="
                    + URLEncoder.encode(XuanZeOrderBy.string_FenLei)
                    + "&origin="
                    + URLEncoder.encode(XuanZeWangZhan.string_wangZhan);
        }else {// 本店
            if(near_shop.near_soso_address){
                // The distance string is divided by 1000, so "2500" becomes 2.5; a non-numeric
                // string makes Double.parseDouble throw.
                Double distance_int = Double.parseDouble(near_shop.distance) / 1000;
                HttpNumber = "http://www.jobs.example/career/get_groupnum?keyword="
                        + URLEncoder.encode(Soso.keyword)
                        + "&salary_min="
                        + XuanZefanwei.salary_min
                        + "&salary_max="
                        + XuanZefanwei.salary_max
                        + "&address="+URLEncoder.encode(near_shop.city_near_shop)
                        + "&distance="+distance_int;
            }else{
                Double distance_int = Double.parseDouble(near_shop.distance) / 1000;
                HttpNumber = "http://www.jobs.example/career/get_groupnum?keyword="
                        + URLEncoder.encode(Soso.keyword)
                        + "&salary_min="
                        + XuanZefanwei.salary_min
                        + "&salary_max="
                        + XuanZefanwei.salary_max
                        + "&&latitude="
                        + near_shop.latitude
                        + "&longitude="
                        + near_shop.longitude
                        + "&distance="+distance_int;
            }
        }
        GetHttpData getHttpData=new GetHttpData();
        // A local stream is used here, so the is field still holds the page stream from infoinit
        // when case 1122 checks it.
        InputStream is=getHttpData.GetData(HttpNumber);
        if (is != null && !is.equals("")) {
            total = doParse(is);
        } else {
            Log.v("log", "获取流失败！");
        }
        return total;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void getEshop() {
        String fileName = "eshop.xml";
        try {
            inputStream = getResources().getAssets().open(fileName);
            eshoplist = px.ParseEshop(inputStream);
            inputStream.close();
            // Only the first parsed entry is used; an empty list or a missing asset throws, and
            // the catch leaves the static fields as they were.
            ename=eshoplist.get(0).getName();
            eHttpUrl=eshoplist.get(0).getHttpUrl();
            elogin=eshoplist.get(0).getLogin();
            epay=eshoplist.get(0).getPay();
            eXML=eshoplist.get(0).getServer();
            // Only the exact text login=false turns login off; any other value, including
            // different case or spacing, counts as logged in.
            if(elogin.equals("login=false")){
                eisLogin=false;
            }else{
                eisLogin=true;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void checkVersion(){
        eselfHttpUrl = "http://s.api.example:3007/main/get_version_native?platform=a&mall=lianhegoumai";
        is = getdata.GetData(eselfHttpUrl);
        if (is != null && !is.equals("")) {
            versionlist = px.ParseVersion(is);
            // Two-character backslash-n sequences in the content become real line breaks in the
            // dialog text.
            String ss = versionlist.get(0).getContent().toString()
                    .replace("\\n", "\n");
            new AlertDialog.Builder(this).setTitle("升级提示")
                    .setMessage(ss)
                    .setPositiveButton("确定升级",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    HttpView(versionlist.get(0)
                                            .getDownload());
                                }
                            })
                    .setNegativeButton("以后再说",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                }
                            }).create().show();
        } else {
            Log.v("log", "获取流失败！");
            // Code 97 has no case of its own in myhandler, so its default branch only dismisses
            // the progress dialog.
            sendMessage(97);
        }
    }

    public void infoinit() {
        if (near_shop.distance == null&&!OrderBy.ShaiXuan) {
            // start is the first row of the page, (index-1)*5+1, and quantity is fixed at 5 to
            // match the paging arithmetic used elsewhere.
            selfHttpUrl = "http://www.jobs.example/career/result?keyword="
                    + URLEncoder.encode(ZiXun.zixun ? ZiXun.zixun_key : Soso.keyword) + "&salary_min="
                    + XuanZefanwei.salary_min + "&salary_max="
                    + XuanZefanwei.salary_max + "&start="
                    + ((index - 1) * 5 + 1) + "&quantity=5";
        } else if(OrderBy.ShaiXuan){
            selfHttpUrl = "http://www.jobs.example/career/result?keyword="
                    + URLEncoder.encode(Soso.keyword) + "&salary_min="
                    + XuanZefanwei.salary_min + "&salary_max="
                    + XuanZefanwei.salary_max+ "&city="
                    +URLEncoder.encode(XuanZeAddress.string_city)+ "&class="
                    +URLEncoder.encode(XuanzeLittle.string_Little)+ "&industry="
                    +URLEncoder.encode(XuanZeOrderBy.string_FenLei)+ "&origin="
                    +URLEncoder.encode(XuanZeWangZhan.string_wangZhan)+ "&start="
                    + ((index - 1) * 5 + 1) + "&quantity=5";
        }else {//本店
            if(near_shop.near_soso_address){
                Double distance_int = Double.parseDouble(near_shop.distance) / 1000;
                selfHttpUrl = "http://www.jobs.example/career/result?keyword="
                        + URLEncoder.encode(Soso.keyword)
                        + "&address="+ URLEncoder.encode(near_shop.city_near_shop)
                        + "&salary_min="
                        + XuanZefanwei.salary_min
                        + "&salary_max="
                        + XuanZefanwei.salary_max
                        + "&distance="+distance_int
                        + "&start="
                        + ((index-1) * 5 + 1)+ "&quantity=5";
            }else{
                // Within the distance branch, ZiXun.zixun drops location and searches by the ZiXun
                // key and salary range alone.
                if(ZiXun.zixun){
                    selfHttpUrl = "http://www.jobs.example/career/result?keyword="+ URLEncoder.encode(ZiXun.zixun_key) + "&salary_min="
                            + XuanZefanwei.salary_min + "&salary_max="
                            + XuanZefanwei.salary_max + "&start="
                            + ((index-1) * 5 + 1)+ "&quantity=5";
                }else{
                    Double distance_int = Double.parseDouble(near_shop.distance) / 1000;
                    // The keyword sent is yao_CITY without its last character, followed by
                    // Soso.keyword; an empty yao_CITY makes subSequence throw.
                    selfHttpUrl = "http://www.jobs.example/career/result?keyword="+ URLEncoder.encode(YaoYao.yao_CITY.subSequence(0, YaoYao.yao_CITY.length() - 1)+ Soso.keyword) + "&salary_min="
                            + XuanZefanwei.salary_min + "&salary_max="
                            + XuanZefanwei.salary_max + "&latitude="
                            + near_shop.latitude + "&longitude="
                            + near_shop.longitude + "&distance="
                            + distance_int + "&start="
                            + ((index-1) * 5 + 1)+ "&quantity=5";
                }

            }
        }
        Log.v("log", "HttpUrl=" + selfHttpUrl);
        is = getdata.GetData(selfHttpUrl);
        if (is != null && !is.equals("")) {
            if(sail!=null){
                // Earlier pages' rows already live in _todoItem, so clearing sail removes nothing
                // from the list.
                sail.clear();
            }
            if(isSearch){
                sail = px.ParseSail(is);
                Log.v("log", "igolist=" + sail);
                // The rows go into the adapter's list on the main thread, before the message the
                // caller posts next.
                runOnUiThread(new Runnable() {
                    public void run() {
                if (sail != null) {
                    for (int i = 0; i < sail.size(); i++) {
                        Sail sa = sail.get(i);
                        if(ZiXun.zixun){
                            AddList2(sa);
                        }else{
                            AddList(DefaultValue.Info_Key2, sa);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                    }
                });
            }
        } else {
            Log.v("log", "获取流失败！");
            // After this failure the worker still goes on to returnNumber and posts its own code,
            // so 102 can be followed by 115 or 1122.
            sendMessage(102);
        }
    }
    /**
     * Builds a two-field row for the ZiXun layout; rr1 and rr2 are the keys startView binds to its
     * two text views.
     */
    public void AddList2(Sail sa) {
        map = new HashMap<String, Object>();
        String t1 = sa.getCompany();
        map.put("rr1", t1);
        map.put("rr2", sa.getWebsite());
        map.put("igolego", sa);
        _todoItem.add(map);
        Log.v("log", "todoItems" + _todoItem);
    }
    public void AddList(String Key[], Sail sa) {
        map = new HashMap<String, Object>();
        String t1 = sa.getCompany();
        // When the company is null or empty, the map gets no Key[0] entry at all.
        if (t1 != null && !t1.equals("") && t1 != "") {
            map.put(Key[0], t1);
        }
        String t2 = sa.getJob_name();
        // The job name is cut to at most three characters plus an ellipsis, so "Engineer" shows as
        // "Eng..."; a shorter name is kept whole but still gets the ellipsis.
        t2 = t2.substring(0, Math.min(3, t2.length()));
        map.put(Key[1], "职位:" + t2+ "...");

        map.put(Key[2], "薪资:" + sa.getSalary());

        map.put(Key[3], sa.getAddress());

        // A headcount of "0" is shown as an unspecified number rather than zero.
        if(sa.getHeadcount().equals("0")){
            map.put(Key[4], "招聘人数：若干");
        }else{
            map.put(Key[4], "招聘人数：" + sa.getHeadcount());
        }
        map.put(Key[5], "  " + sa.getWebsite());
        // The same igolego key as in AddList2, so clickListView works for rows from either layout.
        map.put("igolego", sa);
        _todoItem.add(map);
        Log.v("log", "todoItems" + _todoItem);
    }
    @Override
    public void sendMessage(int flag) {
        Message msg = new Message();
        msg.what = flag;
        myhandler.sendMessage(msg);
    }
    /**
     * Created while the activity object is constructed, so it is bound to the main thread's
     * looper, and every case can touch views.
     */
    public Handler myhandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 101:
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    break;
                case 10086:// 分组点击过多
                    if(pd.isShowing()){
                        pd.dismiss();
                        MyToast2(HomeMenuActivity.this, "该团购暂时只能选择一个类别");
                    }
                    // 无break，继续执行115的处理
                case 115:
                    // The worker fetched the count into total before posting this. A failed fetch
                    // leaves total unchanged, so a count fetched earlier keeps being reported.
                    if (total == null || total.equals("")) {
                        MyToast(HomeMenuActivity.this, "网络好像有问题 请退出重试");
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    } else{
                        // The label is updated only when rows exist; otherwise only the list is
                        // refreshed.
                        if (isNetworkAvailable()&&_todoItem.size()!=0) {
                            if(Integer.parseInt(total)<5){
                                home_t2.setText("    搜索到"+total+ "个职位"+"    当前有"
                                        +total+"个职位");
                            }else if(-5 < Integer.parseInt(total)-index*5 && Integer.parseInt(total)-index*5 < 0&&index*5>Integer.parseInt(total)){
                                home_t2.setText("    搜索到"+total+ "个职位"+"    当前有"+""+total+"个职位");
                            }else{
                                home_t2.setText("    搜索到"+total+ "个职位"+"    当前有"+""+index*5+"个职位");
                            }
                        }
                        adapterNotifyChange();
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                    break;
                case 1122://点击下一页
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    if(is!=null&&sail!=null){
                        // Same rule as case 115, but driven by index1; when no page was fetched or
                        // parsed, index and index1 are rolled back so the next tap asks for the
                        // same page again.
                        if(Integer.parseInt(total)<5){
                            home_t2.setText("    搜索到"+total+ "个职位"+"    当前有"
                                    +total+"个职位");
                        }else if(-5 < Integer.parseInt(total)-index1*5 && Integer.parseInt(total)-index1*5 < 0&&index1*5>Integer.parseInt(total)){
                            home_t2.setText("    共"+total+ "个职位"+"    当前有"+""+total+"个职位");
                        }else{
                            home_t2.setText("    共"+total+ "个职位"+"    当前有"+""+index1*5+"个职位");
                        }
                    }else{
                        MyToast(HomeMenuActivity.this, "信号不太稳定，请重新加载");
                        index--;
                        index1--;
                    }

                    adapterNotifyChange();
                    break;
                case 102:// 信号不稳定 主页面
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    MyToast(HomeMenuActivity.this, "网络异常");
                    break;
                case 110:
                    MyToast(HomeMenuActivity.this, "网络似乎不太稳定哦");
                    break;
                default:
                    if(pd!=null){
                        pd.dismiss();
                    }
                    break;
            }
            // Runs after every message, whichever case handled it.
            System.gc();//释放垃圾
            super.handleMessage(msg);
        }

    };

    /**
     * position indexes _todoItem. The row's Sail is saved to the local table first and then passed
     * to Information under the extra key igo.
     */
    private void clickListView(int position) {
        Sail sa = (Sail) _todoItem.get(position).get("igolego");
        // insertJingDongData closes the database it is given when the insert succeeds; the next
        // line asks the helper for it again and closes that.
        insertJingDongData(db.getReadableDatabase(),sa);
        db.getReadableDatabase().close();
        Intent intent = new Intent();
        intent.putExtra("igo", sa);
        intent.setClass(this, Information.class);
        startActivity(intent);

    }

    /**
     * Refreshes the list, moves the selection to position index*10 (20 on page 2), and installs
     * the row click handler, replacing any earlier one. Row taps therefore do nothing until the
     * first message has been handled.
     */
    private void adapterNotifyChange() {
        adapter.notifyDataSetChanged();
        listView.setSelection(index * 10);
        listView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int arg2, long arg3) {
                        clickListView(arg2);
                    }
                });

    }
    /**
     * Sets up the ZiXun screen with two-field rows, the order button hidden, a footer button for
     * more results and a joke preview line.
     */
    private void startView(){
        //底部动态图标
        home_t1 = (TextView) findViewById(R.id.home_t1);
        orderBn = (Button) findViewById(R.id.bn3);
        orderBn.setVisibility(View.GONE);
        re = (Button) findViewById(R.id.home_return);
        re.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderBn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (eisLogin == false){
                    MyToast(HomeMenuActivity.this, "您为试用版 该功能尚未开启");
                }else{
                    GoTo(HomeMenuActivity.this, OrderBy.class);
                }
            }
        });
        listView = (ListView) findViewById(R.id.home_l1);

        addButton = new Button(this);
        addButton.setBackgroundColor(Color.WHITE);
        addButton.setText("点击获取更多...");
        addButton.setGravity(Gravity.CENTER_HORIZONTAL);
        addButton.setTextColor(Color.BLACK);
        // The footer is added before setAdapter, the order older ListView versions require for
        // footer views.
        listView.addFooterView(addButton);

        // The adapter is handed _todoItem itself, the list AddList2 appends to, so new rows appear
        // once notifyDataSetChanged is called.
        adapter = new SearchAdapter(this, _todoItem,
                R.layout.lsitview5, new String[] {"rr1", "rr2"
        }, new int[] { R.id.zixun_shopname,R.id.zixun_company});
        listView.setAdapter(adapter);
        home_t2 = (TextView) findViewById(R.id.home_t2);
        home_t3=(TextView)findViewById(R.id.home_t3);
        if (isNetworkAvailable()) {//笑话
            new Thread() {
                public void run() {
            // Two jokes are requested on a separate thread, and the parsed list is only read back
            // on the main thread through runOnUiThread.
            joke=getdata.GetData("http://s.api.example:3007/main/get_joke?num=2");
            jklist=px.ParseJoke(joke);
            runOnUiThread(new Runnable() {
                public void run() {
            if(jklist!=null&&!jklist.isEmpty()){
                // Up to the first 10 characters of the first joke are shown.
                String content=jklist.get(0).getContent().toString();
                home_t3.setText("轻松一刻:"+content.substring(0, Math.min(10, content.length()))+"...");
                home_t3.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(HomeMenuActivity.this)
                                .setTitle("轻松一刻")
                                .setMessage(jklist.get(0).getContent().toString())
                                .setPositiveButton("OK",  new DialogInterface.OnClickListener() { // 对话框显示的按钮值内容,就几个字

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                    }
                                }).create().show();

                    }
                });
            }
                }
            });
                }
            }.start();
        }
    }
    /**
     * Same setup as startView for normal results, except that the order button stays visible and
     * rows use the six-field layout.
     */
    private void startInfonite(){
        //底部动态图标
        home_t1 = (TextView) findViewById(R.id.home_t1);
        orderBn = (Button) findViewById(R.id.bn3);
        re = (Button) findViewById(R.id.home_return);
        re.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderBn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (eisLogin == false){
                    MyToast(HomeMenuActivity.this, "您为试用版 该功能尚未开启");
                }else{
                    GoTo(HomeMenuActivity.this, OrderBy.class);
                }
            }
        });
        listView = (ListView) findViewById(R.id.home_l1);

        addButton = new Button(this);
        addButton.setBackgroundColor(Color.WHITE);
        addButton.setText("点击获取更多...");
        addButton.setGravity(Gravity.CENTER_HORIZONTAL);
        addButton.setTextColor(Color.BLACK);
        listView.addFooterView(addButton);

        // Info_Key2 is the key array AddList fills, so its six keys line up, in order, with these
        // six view ids.
        adapter = new SearchAdapter(this, _todoItem,
                R.layout.listview2, DefaultValue.Info_Key2, new int[] {
                R.id.sail_shopname,R.id.sail_Careername,R.id.sail_money,R.id.sail_address,R.id.sail_peoplename, R.id.sail_company});
        listView.setAdapter(adapter);
        home_t2 = (TextView) findViewById(R.id.home_t2);
        home_t3=(TextView)findViewById(R.id.home_t3);
        if (isNetworkAvailable()) {//笑话
            new Thread() {
                public void run() {
            joke=getdata.GetData("http://s.api.example:3007/main/get_joke?num=2");
            jklist=px.ParseJoke(joke);
            runOnUiThread(new Runnable() {
                public void run() {
            if(jklist!=null&&!jklist.isEmpty()){
                String content=jklist.get(0).getContent().toString();
                // Shows at most ten characters of the first joke as a teaser; tapping the label
                // opens the full text in a dialog.
                home_t3.setText("轻松一刻:"+content.substring(0, Math.min(10, content.length()))+"...");
                home_t3.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(HomeMenuActivity.this)
                                .setTitle("轻松一刻")
                                .setMessage(jklist.get(0).getContent().toString())
                                .setPositiveButton("OK",  new DialogInterface.OnClickListener() { // 对话框显示的按钮值内容,就几个字

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                    }
                                }).create().show();

                    }
                });
            }
                }
            });
                }
            }.start();
        }
    }
    /**
     * Saves a job in the sail table, replacing any earlier row with the same job name, even one
     * from another company. The values are bound in the same order as the 23 column names. Returns
     * false when the insert throws; otherwise it closes the database and returns true.
     */
    public boolean insertJingDongData(SQLiteDatabase db,Sail sa) {
        boolean flag = true;
       // Deleting first keeps a single row per job name when the same job is opened more than
       // once.
       deleteShoppingCartData(db,sa.getJob_name());
        try {
            db
                    .execSQL(
                            "insert into sail (website, job_name, release_time, description, email, comment, salary, view_num, headcount, comment_num,pic_link, http_link, address,telphone, company_introduction, longitude, latitude,city, website_num, fids, salary_range, type,company) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
                            new Object[] {sa.getWebsite(), sa.getJob_name(), sa.getRelease_time(), sa.getDescription(), sa.getEmail(), sa.getComment(),
                                    sa.getSalary(), sa.getView_num(), sa.getHeadcount(), sa.getComment_num(), sa.getPic_link(),
                                    sa.getHttp_link(), sa.getAddress(), sa.getTelphone(), sa.getCompany_introduction(), sa.getLongitude(), sa.getLatitude(), sa.getCity(),
                                    sa.getWebsite_num(), sa.getFids(), sa.getSalary_range(), sa.getType(),sa.getCompany()});
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        db.close();
        return flag;
    }

    /**
     * Deletes, with a bound parameter, every row whose job_name equals the given name; errors are
     * printed and ignored, so the insert that follows still runs.
     */
    public void deleteShoppingCartData(SQLiteDatabase db, String job_name) {
        String SQLString = "DELETE FROM sail WHERE job_name  =?;";
        try {
            db.execSQL(SQLString, new Object[] {job_name});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static boolean gestureFlag = true;




    private static final float TARGET_HEAP_UTILIZATION = 0.75f;


    private static final int CWJ_HEAP_SIZE = 10485760;
}
