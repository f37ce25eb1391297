/*
 * Builds the tab host screen and prints each tab's label and target activity, then builds the
 * current tab's activity from that tab's own intent and prints every visible text in its view
 * tree.
 */
package com.edu.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The start example (bash run.sh start): builds MainActivity from the manifest, prints its tabs,
 * then opens the current tab's screen, which Robolectric does not run by itself, and prints what
 * it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		TabHost host = Robolectric.buildActivity(MainActivity.class).setup().get().getTabHost();
		// The tab specs are read from the shadow's private tabSpecs field by reflection, so this
		// depends on that field name in the Robolectric version in use.
		List<TabHost.TabSpec> tabs = ReflectionHelpers.getField(shadowOf(host), "tabSpecs");
		for (TabHost.TabSpec tab : tabs) {
			System.out.println("tab " + shadowOf(tab).getIndicatorLabel() + " -> "
					+ shadowOf(tab).getContentAsIntent().getComponent().getShortClassName());
		}
		Intent current = shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent();
		Activity screen = Robolectric.buildActivity(
				Class.forName(current.getComponent().getClassName()).asSubclass(Activity.class), current)
				.setup().get();
		System.out.println("current tab " + screen.getClass().getSimpleName() + " shows:");
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Buttons and edit fields are TextViews too, so their text prints. A hidden view is not
		// printed, but its children are still walked, and isShown then leaves them out as well.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
