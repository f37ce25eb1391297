/*
 * Shows the about layout; its return button finishes this activity, so the user goes back to
 * whichever screen opened it.
 */
package com.edu.Activity;

import android.os.Bundle;
import android.view.View;

/**
 * The app's name and version.
 */
public class About extends MainMenuActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		findViewById(R.id.about_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
