/*
 * Reports Integer.MAX_VALUE items and maps each position to one of three images by modulo. For
 * example, position 7 gives 7 % 3 = 1, which is banner2, so scrolling never reaches an end.
 */
package com.viewflowtest.cjy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.edu.Activity.R;

/**
 * The search screen's banner: its three images repeated without end, so any position is valid.
 */
public class ImageAdapter extends BaseAdapter {
	private static final int[] IMAGES = { R.drawable.banner1, R.drawable.banner2,
			R.drawable.banner3 };
	private Context context;

	public ImageAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return IMAGES[position % IMAGES.length];
	}

	@Override
	public long getItemId(int position) {
		// The position itself is the id, so ids stay unique even though the images repeat.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView view = new ImageView(context);
		view.setScaleType(ImageView.ScaleType.FIT_XY);
		view.setImageResource(IMAGES[position % IMAGES.length]);
		return view;
	}
}
