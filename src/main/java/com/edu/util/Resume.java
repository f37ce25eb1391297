/*
 * Holds the status, document name and update time as strings; only status and doc_name can be read
 * back.
 */
package com.edu.util;

/**
 * A stored resume's state: status 0 when the user has one, its doc_name and update_at.
 */
public class Resume
{
	private String status;
	private String doc_name;
	private String update_at;

	public Resume(String status, String doc_name, String update_at)
	{
		super();
		this.status = status;
		this.doc_name = doc_name;
		this.update_at = update_at;
	}

	public String getStatus()
	{
		return status;
	}

	public String getDoc_name()
	{
		return doc_name;
	}
}
