/*
 * Same bulk delete screen as Edits, but it lists and deletes rows of table sail.
 */
package com.edu.Activity;

/**
 * Bulk delete of the viewing history (table sail).
 */
public class EditsLiuLan extends Edits {

	@Override
	protected String table() {
		return "sail";
	}
}
