/*
 * Keeps two lists. rows is the caller's list, which can still be growing. shown is a private copy,
 * and it is the only list the base adapter reads. notifyDataSetChanged refreshes the copy before
 * it tells the views.
 */
package com.edu.util;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The adapter of the search result lists: each row map's keys fill the views of the row layout.
 * The lists add their rows on worker threads and tell the adapter on the main thread, so it shows
 * the rows as they were when it was made or last told, never a list that is still growing.
 */
public class SearchAdapter extends SimpleAdapter {
	private final List<? extends Map<String, ?>> rows;
	private final List<Map<String, ?>> shown;

	public SearchAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
			String[] from, int[] to) {
		// The copy is taken here. For example, with 10 rows now and 5 added later, the list shows
		// 10 until notifyDataSetChanged runs.
		this(context, data, new ArrayList<Map<String, ?>>(data), resource, from, to);
	}

	private SearchAdapter(Context context, List<? extends Map<String, ?>> rows,
			List<Map<String, ?>> shown, int resource, String[] from, int[] to) {
		super(context, shown, resource, from, to);
		this.rows = rows;
		this.shown = shown;
	}

	@Override
	public void notifyDataSetChanged() {
		// Must run on the main thread, because the list views read shown there.
		shown.clear();
		shown.addAll(rows);
		super.notifyDataSetChanged();
	}
}
