/*
 * Holds a register answer's uid, desc and status; no field can be read back.
 */
package com.edu.buy;

public class RegisterUser
{
	private String uid;
	private String desc;
	private String status;

	public RegisterUser(String uid, String desc, String status)
	{
		super();
		this.uid = uid;
		this.desc = desc;
		this.status = status;
	}
}
