/*
 * Holds a longitude and a latitude as unparsed strings; the constructor takes longitude first.
 */
package com.edu.buy;

public class LL
{
	private String longitude;
	private String latitude;

	public LL(String longitude, String latitude)
	{
		super();
		this.longitude = longitude;
		this.latitude = latitude;
	}

	public String getLongitude()
	{
		return longitude;
	}

	public String getLatitude()
	{
		return latitude;
	}
}
