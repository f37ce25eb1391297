/*
 * Holds only static fields, which screens write and later screens read. A value lasts until some
 * screen resets it, as YaoYao.onResume does for distance and near_shop_true, so stale values can
 * carry over from one search into the next.
 */
package com.edu.Activity;

import android.graphics.Bitmap;

import java.io.InputStream;

/**
 * Search state shared by the filter, list and map screens.
 */
public class near_shop {
	/** Search radius in km as the filter screen sets it; null when no radius is chosen. */
	public static String distance = null;
	/** The place typed in the filter screen's address box. */
	public static String city_near_shop = "";
	/** Set when a search is to go on from the filter screen. */
	public static Boolean near_shop_true = false;
	/** Set when the search is centred on an address rather than on a point. */
	public static boolean near_soso_address = false;
	/** Centre of a point search. */
	public static double latitude;
	public static double longitude;
	/** The map screen's last result request, its answer and the last marker it placed. */
	public static String HttpUrl;
	public static InputStream is;
	public static String s_latitude;
	public static String s_longitude;
	/** The map shown until a new one arrives. */
	public static Bitmap bitmap;
}
