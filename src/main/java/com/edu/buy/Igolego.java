/*
 * A serializable product record, so a whole product can travel between screens in an Intent. Its
 * 28 string fields are set once by the constructor. Only the title and the product id can be read
 * back.
 */
package com.edu.buy;

import java.io.Serializable;

/**
 * One shop product, as ParseXml reads it and Product receives it.
 */
public class Igolego implements Serializable
{
	private String mall;
	private String shop;
	private String atitle;
	private String classifyName;
	private String time;
	private String detail;
	private String t1;
	private String t3;
	private String current;
	private String image1;
	private String image2;
	private String image3;
	private String link;
	private String prime;
	private String productId;
	private String discount;
	private String address;
	/**
	 * Coordinates are kept as text, like every other field here, so any caller needing numbers
	 * must parse them.
	 */
	private String longitude;
	private String latitude;
	private String phoneNum;
	private String linkman;
	private String gEndData;
	private String dAddress;
	private String city;
	private String merchantEndTime;
	private String area;
	private String openTime;
	private String trafficInfo;

	/**
	 * The 28 String parameters follow the field order. Since every one is a String, the compiler
	 * can't catch a swapped pair, so callers must keep the order exactly.
	 */
	public Igolego(String mall, String shop, String atitle, String classifyName, String time, String detail, String t1, String t3, String current, String image1, String image2, String image3, String link, String prime, String productId, String discount, String address, String longitude, String latitude, String phoneNum, String linkman, String gEndData, String dAddress, String city, String merchantEndTime, String area, String openTime, String trafficInfo)
	{
		super();
		this.mall = mall;
		this.shop = shop;
		this.atitle = atitle;
		this.classifyName = classifyName;
		this.time = time;
		this.detail = detail;
		this.t1 = t1;
		this.t3 = t3;
		this.current = current;
		this.image1 = image1;
		this.image2 = image2;
		this.image3 = image3;
		this.link = link;
		this.prime = prime;
		this.productId = productId;
		this.discount = discount;
		this.address = address;
		this.longitude = longitude;
		this.latitude = latitude;
		this.phoneNum = phoneNum;
		this.linkman = linkman;
		this.gEndData = gEndData;
		this.dAddress = dAddress;
		this.city = city;
		this.merchantEndTime = merchantEndTime;
		this.area = area;
		this.openTime = openTime;
		this.trafficInfo = trafficInfo;
	}

	public String getAtitle()
	{
		return atitle;
	}

	public String getProductId()
	{
		return productId;
	}
}
