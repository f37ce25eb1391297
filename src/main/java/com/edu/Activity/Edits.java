/*
 * Lists each row of a table as "company  job_name" with a check box, and deletes the checked rows.
 * load fills the list and, alongside it, descriptions, so list position n maps to the description
 * that is the delete key for that row. deleteChecked deletes by those keys and then calls load
 * again. Subclasses change only table().
 */
package com.edu.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.edu.data.DBSQlhelp;

import java.util.ArrayList;

/**
 * Bulk delete of the favourites (table shoucang): the checked rows are removed by description,
 * the rule the long-press delete uses.
 */
public class Edits extends MainMenuActivity {
	DBSQlhelp db = new DBSQlhelp(this);
	ListView list;
	/** Descriptions of the listed rows, by position. */
	ArrayList<String> descriptions = new ArrayList<String>();

	/** The table whose rows are listed. */
	protected String table() {
		return "shoucang";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit);
		list = (ListView) findViewById(R.id.edit_list);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		findViewById(R.id.edit_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.edit_dele).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteChecked();
			}
		});
		load();
	}

	/**
	 * Rows and descriptions are filled in the same loop, so one index points to the same record in
	 * both lists; the checked positions depend on that.
	 */
	private void load() {
		ArrayList<String> rows = new ArrayList<String>();
		descriptions.clear();
		Cursor cursor = db.getReadableDatabase().rawQuery(
				"select company, job_name, description from " + table(), null);
		while (cursor.moveToNext()) {
			rows.add(cursor.getString(0) + "  " + cursor.getString(1));
			descriptions.add(cursor.getString(2));
		}
		cursor.close();
		db.getReadableDatabase().close();
		// Drops the old check marks so they don't carry over to whatever rows now sit at those
		// positions.
		list.clearChoices();
		list.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_multiple_choice, rows));
	}

	/**
	 * A delete matches on description, so checking one row also removes every other row with the
	 * same description.
	 */
	private void deleteChecked() {
		SparseBooleanArray checked = list.getCheckedItemPositions();
		for (int i = 0; i < checked.size(); i++) {
			// The sparse array can hold positions whose value is false, such as rows that were
			// checked and then unchecked; those are skipped.
			if (checked.valueAt(i)) {
				db.getWritableDatabase().execSQL("DELETE FROM " + table() + " WHERE description  = ?;",
						new Object[] { descriptions.get(checked.keyAt(i)) });
			}
		}
		db.getWritableDatabase().close();
		load();
	}
}
