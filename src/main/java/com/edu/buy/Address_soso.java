/*
 * Serializable holder for a single stop name string that is set at construction and can be read or
 * replaced afterwards.
 */
package com.edu.buy;

import java.io.Serializable;

public class Address_soso implements Serializable
{
	private String stop_name;

	public Address_soso(String stop_name)
	{
		super();
		this.stop_name = stop_name;
	}

	public String getStop_name()
	{
		return stop_name;
	}

	public void setStop_name(String stop_name)
	{
		this.stop_name = stop_name;
	}
}
