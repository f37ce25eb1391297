/*
 * Holds one reverse-geocoding result, fixed by the constructor. Only the formatted address and the
 * city can be read back; YaoYao copies these into yao_city and yao_CITY.
 */
package com.edu.buy;

/**
 * One reverse-geocoding answer (GeocoderSearchResponse).
 */
public class Address
{
	private String formatted_address;
	private String business;
	private String street;
	private String district;
	private String city;
	private String province;
	private String cityCode;

	public Address(String formatted_address, String business, String street, String district, String city, String province, String cityCode)
	{
		super();
		this.formatted_address = formatted_address;
		this.business = business;
		this.street = street;
		this.district = district;
		this.city = city;
		this.province = province;
		this.cityCode = cityCode;
	}

	public String getFormatted_address()
	{
		return formatted_address;
	}

	public String getCity()
	{
		return city;
	}
}
