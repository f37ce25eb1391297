/*
 * Stand-in for the third-party ViewFlow widget (org.taptwo.android.widget), which no registry
 * serves: a view that shows its adapter's view at the current selection and, once its timer is
 * started, moves to the next position every time span. Only the members the app calls.
 */
package org.taptwo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Unlike the real ViewFlow, which pages by touch, this stub ignores touch and changes its view
 * only through setSelection or its timer.
 */
public class ViewFlow extends FrameLayout {
	private Adapter adapter;
	private int selection;
	private long timeSpan = 3000;

	private final Runnable flow = new Runnable() {
		@Override
		public void run() {
			setSelection(selection + 1);
			postDelayed(this, timeSpan);
		}
	};

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		setSelection(0);
	}

	/** The real widget keeps this many views built on each side; this one builds them on demand. */
	public void setmSideBuffer(int sideBuffer) {
	}

	public void setTimeSpan(long timeSpan) {
		this.timeSpan = timeSpan;
	}

	public void setSelection(int position) {
		selection = position;
		removeAllViews();
		if (adapter != null && position < adapter.getCount()) {
			addView(adapter.getView(position, null, this));
		}
	}

	public void startAutoFlowTimer() {
		removeCallbacks(flow);
		postDelayed(flow, timeSpan);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(flow);
		super.onDetachedFromWindow();
	}
}
