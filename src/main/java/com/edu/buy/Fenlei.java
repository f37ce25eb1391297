/*
 * Holds a group name and a count, both as strings; neither can be read back.
 */
package com.edu.buy;

public class Fenlei
{
	private String groupName;
	private String num;

	public Fenlei(String groupName, String num)
	{
		super();
		this.groupName = groupName;
		this.num = num;
	}
}
