/*
 * Starts the platform speech recognizer for free-form Mandarin as soon as this screen opens, and
 * finishes when the answer comes back. Only the top result is kept, in the static fields, so the
 * calling screen reads them after it resumes. If the user cancels or no text comes back, the
 * fields keep their old values.
 */
package com.edu.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import java.util.ArrayList;

/**
 * Voice input. The platform's speech recognizer does the listening; its first result is left in
 * ssiu and, closed by one "。", in builder, for the screen that opened this one.
 */
public class IatDemoActivity extends MainMenuActivity {
	/** The last dictation closed by "。"; null until one arrives. */
	public static StringBuilder builder = null;
	/** The last dictation; "" until one arrives and again once a screen has taken it. */
	public static String ssiu = "";
	/**
	 * The request code; onActivityResult doesn't check it, because this screen makes only this one
	 * request.
	 */
	private static final int LISTEN = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent listen = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		listen.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		listen.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
		try {
			startActivityForResult(listen, LISTEN);
		} catch (ActivityNotFoundException e) {
			// No activity on the device handles the recognize intent, so the screen shows a toast
			// and closes rather than staying open and blank.
			MyToast(this, "本机没有语音识别服务");
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// data can be null, for example when the user cancels, so it is checked before the results
		// are read.
		ArrayList<String> results = data == null ? null
				: data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
		if (resultCode == RESULT_OK && results != null && !results.isEmpty()) {
			ssiu = results.get(0);
			builder = new StringBuilder(ssiu).append("。");
		}
		// Runs after success and after failure alike, so the screen never stays open.
		finish();
	}
}
