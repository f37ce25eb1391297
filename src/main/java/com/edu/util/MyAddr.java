/*
 * A serializable delivery address, so it can be passed between screens in an Intent; its five
 * strings are fixed by the constructor and each has a getter.
 */
package com.edu.util;

import java.io.Serializable;

/**
 * A delivery address as the address form fills it, in the myaddr table's column order.
 */
public class MyAddr implements Serializable
{
	private String cityAndDistrict;
	private String street;
	private String zipCode;
	private String tell;
	private String myName;

	/**
	 * Arguments in column order: city and district, street, zip code, phone, name.
	 */
	public MyAddr(String cityAndDistrict, String street, String zipCode, String tell, String myName)
	{
		super();
		this.cityAndDistrict = cityAndDistrict;
		this.street = street;
		this.zipCode = zipCode;
		this.tell = tell;
		this.myName = myName;
	}

	public String getCityAndDistrict()
	{
		return cityAndDistrict;
	}

	public String getStreet()
	{
		return street;
	}

	public String getZipCode()
	{
		return zipCode;
	}

	public String getTell()
	{
		return tell;
	}

	public String getMyName()
	{
		return myName;
	}
}
