package com.edu.util;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * The adapter of the search result lists: each row map's keys fill the views of the row layout.
 */
public class SearchAdapter extends SimpleAdapter {

	public SearchAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
			String[] from, int[] to) {
		super(context, data, resource, from, to);
	}
}
