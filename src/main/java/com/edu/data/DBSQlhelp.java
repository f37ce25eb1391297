/*
 * Opens the app's SQLite database through SQLiteOpenHelper and builds five tables when the
 * database file is first created. Four of them share one 23-column schema, and the fifth holds a
 * five-column personal address. Each table comes from its own private method, which runs a CREATE
 * TABLE IF NOT EXISTS statement and logs any SQLException instead of rethrowing it. No column has
 * a key or constraint, so SQLite accepts duplicate rows.
 */
package com.edu.data;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBSQlhelp extends SQLiteOpenHelper {
	/**
	 * File name that the one-argument constructor gives to SQLiteOpenHelper; opening with a
	 * different name through the four-argument constructor makes a separate database.
	 */
	public static final String DB_NAME="zhangSanLiSi";
	/**
	 * SQLiteOpenHelper compares this with the version stored in an existing file and calls
	 * onUpgrade when the stored one is lower.
	 */
	public static final  int DB_VERSION = 1;

	/**
	 * Lets the caller pick the file name, cursor factory and version; with a null name,
	 * SQLiteOpenHelper keeps the database in memory.
	 */
	public DBSQlhelp(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	/**
	 * This creates sail, shoucang, mess and tel in that order, then myaddr. The first four have the
	 * same TEXT-only column list, so a row built for one of them fits any of the others.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		//销售
		createSailCarTable(db);
		createshoucangTable(db);
		createMessTable(db);
		createTelTable(db);
		createMyAddrTable(db);
	}
	
	/**
	 * The body is empty, so opening an existing file with a higher version only records the new
	 * number, and onCreate does not run again.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	/**
	 * Usual entry point, using DB_NAME, DB_VERSION and the default cursor factory; the file is
	 * opened only when getReadableDatabase or getWritableDatabase is first called.
	 */
	public DBSQlhelp(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}
	
	//创建京东购物车表
	private void createJingDongCartTable(SQLiteDatabase db) {
		// Twenty-eight TEXT columns, with longitude and latitude also stored as text; IF NOT
		// EXISTS makes the call a no-op when the table is already there.
		String SQLString="  CREATE TABLE IF NOT EXISTS sunn (mall TEXT, shop TEXT,atitle TEXT,classifyName TEXT,time TEXT,detail TEXT," +
				"t1 TEXT,t3 TEXT,current TEXT,image1 TEXT,image2 TEXT,image3 TEXT,link TEXT,prime TEXT,productId TEXT,discount TEXT,address TEXT,longitude TEXT,latitude TEXT," +
				"phoneNum TEXT,linkman TEXT,gEndData TEXT,dAddress TEXT,city TEXT,merchantEndTime TEXT,area TEXT,openTime TEXT,trafficInfo TEXT);";
		// Catching the error here lets the caller continue; a failure shows up only in the stack
		// trace and the printed line.
		try {
			db.execSQL(SQLString);
		} catch (SQLException e) {
			e.printStackTrace();
			System.out.println("创建JingDong表失败");
		}
	}
	
	//创建个人地址表
	private void createMyAddrTable(SQLiteDatabase db) {
		// All five columns are TEXT, so values such as zip code and phone keep any leading zeros
		// exactly as entered.
		String SQLString="  CREATE TABLE IF NOT EXISTS myaddr (cityAndDistrict TEXT, street TEXT,zipCode TEXT, tell TEXT, myName TEXT);";
		try {
			db.execSQL(SQLString);
		} catch (SQLException e) {
			e.printStackTrace();
			System.out.println("创建dizhi表失败");
		}
	}
	/**
	 * 创建京东购物车table
	 * @param db
	 */
	private void createJingDongCarTable(SQLiteDatabase db) {
		// Same 28 columns in the same order as sunn, so a row from one has the same shape as a row
		// from the other.
		String SQLString="  CREATE TABLE IF NOT EXISTS car (mall TEXT, shop TEXT,atitle TEXT,classifyName TEXT,time TEXT,detail TEXT," +
				"t1 TEXT,t3 TEXT,current TEXT,image1 TEXT,image2 TEXT,image3 TEXT,link TEXT,prime TEXT,productId TEXT,discount TEXT," +
				"address TEXT,longitude TEXT,latitude TEXT," +
				"phoneNum TEXT,linkman TEXT,gEndData TEXT,dAddress TEXT,city TEXT,merchantEndTime TEXT,area TEXT,openTime TEXT,trafficInfo TEXT);";
		try {
			db.execSQL(SQLString);
		} catch (SQLException e) {
			e.printStackTrace();
			System.out.println("创建JingDong购物车表失败");
		}
	}
	
	/**
	 * 创建销售table
	 */
	private void createSailCarTable(SQLiteDatabase db) {
		// This column list is repeated verbatim in shoucang, tel and mess; changing one copy
		// without the others breaks the shared layout that the onCreate comment relies on.
		String SQLString="  CREATE TABLE IF NOT EXISTS sail (website TEXT,job_name TEXT,release_time TEXT,description TEXT,email TEXT," +
		"comment TEXT,salary TEXT,view_num TEXT,headcount TEXT,comment_num TEXT,pic_link TEXT,http_link TEXT,address TEXT,telphone TEXT," +
		"company_introduction TEXT,longitude TEXT,latitude TEXT,city TEXT,website_num TEXT,fids TEXT,salary_range TEXT,type TEXT,company TEXT);";
		// If this statement fails, onCreate still goes on to shoucang, mess, tel and myaddr,
		// because the exception stops here.
		try {
			db.execSQL(SQLString);
		} catch (SQLException e) {
			e.printStackTrace();
			System.out.println("创建souzhitianxishoucang表失败");
		}
	}
	
	private void createshoucangTable(SQLiteDatabase db) {
		String SQLString="  CREATE TABLE IF NOT EXISTS shoucang (website TEXT,job_name TEXT,release_time TEXT,description TEXT,email TEXT," +
		"comment TEXT,salary TEXT,view_num TEXT,headcount TEXT,comment_num TEXT,pic_link TEXT,http_link TEXT,address TEXT,telphone TEXT," +
		"company_introduction TEXT,longitude TEXT,latitude TEXT,city TEXT,website_num TEXT,fids TEXT,salary_range TEXT,type TEXT,company TEXT);";
		try {
			db.execSQL(SQLString);
		} catch (SQLException e) {
			e.printStackTrace();
			System.out.println("创建souzhitianxishoucang表失败");
		}
	}
	/**
	 * Same 23-column list as sail, and it is created after mess, as the call order in onCreate
	 * shows.
	 */
	private void createTelTable(SQLiteDatabase db) {
		String SQLString="  CREATE TABLE IF NOT EXISTS tel (website TEXT,job_name TEXT,release_time TEXT,description TEXT,email TEXT," +
		"comment TEXT,salary TEXT,view_num TEXT,headcount TEXT,comment_num TEXT,pic_link TEXT,http_link TEXT,address TEXT,telphone TEXT," +
		"company_introduction TEXT,longitude TEXT,latitude TEXT,city TEXT,website_num TEXT,fids TEXT,salary_range TEXT,type TEXT,company TEXT);";
		try {
			db.execSQL(SQLString);
		} catch (SQLException e) {
			e.printStackTrace();
			System.out.println("创建tel表失败");
		}
	}
	private void createMessTable(SQLiteDatabase db) {
		String SQLString="  CREATE TABLE IF NOT EXISTS mess (website TEXT,job_name TEXT,release_time TEXT,description TEXT,email TEXT," +
		"comment TEXT,salary TEXT,view_num TEXT,headcount TEXT,comment_num TEXT,pic_link TEXT,http_link TEXT,address TEXT,telphone TEXT," +
		"company_introduction TEXT,longitude TEXT,latitude TEXT,city TEXT,website_num TEXT,fids TEXT,salary_range TEXT,type TEXT,company TEXT);";
		// As with the other tables, IF NOT EXISTS means that running this again on an existing
		// database leaves its rows untouched.
		try {
			db.execSQL(SQLString);
		} catch (SQLException e) {
			e.printStackTrace();
			System.out.println("创建mess表失败");
		}
	}
}
