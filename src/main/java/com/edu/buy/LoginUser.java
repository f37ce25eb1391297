/*
 * Holds a login answer's uid, status, desc and errorcode as strings; it has no getters.
 */
package com.edu.buy;

public class LoginUser
{
	private String uid;
	private String status;
	private String desc;
	private String errorcode;

	public LoginUser(String uid, String status, String desc, String errorcode)
	{
		super();
		this.uid = uid;
		this.status = status;
		this.desc = desc;
		this.errorcode = errorcode;
	}
}
