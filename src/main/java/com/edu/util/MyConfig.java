/*
 * Wraps one private SharedPreferences file named after the given context's class, so each activity
 * class sees only its own keys. Writes use commit, which stores synchronously. A missing key reads
 * as "" or false.
 */
package com.edu.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A screen's saved settings (remembered names, passwords and check box states), kept apart from
 * every other screen's.
 */
public class MyConfig {
	private SharedPreferences preferences;

	public MyConfig(Context context) {
		preferences = context.getSharedPreferences(context.getClass().getName(), Context.MODE_PRIVATE);
	}

	public void SaveData(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public void SaveData(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	public String GetData(String key) {
		return preferences.getString(key, "");
	}

	public boolean GetBoolean(String key) {
		return preferences.getBoolean(key, false);
	}

	public void DeleteData(String key) {
		preferences.edit().remove(key).commit();
	}
}
