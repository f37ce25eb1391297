/*
 * Builds the tabbed start screen: onCreate adds five tabs in display order, and addTab uses each
 * label as both the tab tag and its indicator and starts the given activity as the tab content.
 */
package com.edu.Activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The start screen: one tab for each of the five main screens.
 */
public class MainActivity extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TabHost tabHost = getTabHost();
		addTab(tabHost, "首页", YaoYao.class);
		addTab(tabHost, "搜索", Soso.class);
		addTab(tabHost, "资讯", ZiXun.class);
		addTab(tabHost, "用户管理", ManagerPeople.class);
		addTab(tabHost, "更多", More.class);
	}

	private void addTab(TabHost tabHost, String label, Class<?> screen) {
		tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label)
				.setContent(new Intent(this, screen)));
	}
}
