/*
 * A serializable record of one posting, so whole postings can be passed between screens in an
 * Intent. The constructor sets all 23 string fields. comment_num is the only field with a setter,
 * so a screen can update the comment count on the object it holds. Every value, including counts,
 * salary and coordinates, stays as text, and callers parse it if they need a number.
 */
package com.edu.buy;

import java.io.Serializable;

/**
 * One job posting (or advice article) as the server's <product> element and the rows of the
 * sail, shoucang, tel and mess tables give it, fields in their column order.
 */
public class Sail implements Serializable
{
	private String website;
	private String job_name;
	private String release_time;
	/**
	 * Edits uses this value as the key when it deletes favourite and history rows, so every row
	 * that shares one description goes together.
	 */
	private String description;
	private String email;
	private String comment;
	private String salary;
	private String view_num;
	private String headcount;
	private String comment_num;
	private String pic_link;
	private String http_link;
	private String address;
	private String telphone;
	private String company_introduction;
	/**
	 * Longitude comes before latitude, here and in the constructor.
	 */
	private String longitude;
	private String latitude;
	private String city;
	private String website_num;
	private String fids;
	private String salary_range;
	private String type;
	private String company;

	/**
	 * The parameter order is the table column order. Since all 23 parameters are Strings, a
	 * shifted argument still compiles and quietly fills the wrong field.
	 */
	public Sail(String website, String job_name, String release_time, String description, String email, String comment, String salary, String view_num, String headcount, String comment_num, String pic_link, String http_link, String address, String telphone, String company_introduction, String longitude, String latitude, String city, String website_num, String fids, String salary_range, String type, String company)
	{
		super();
		this.website = website;
		this.job_name = job_name;
		this.release_time = release_time;
		this.description = description;
		this.email = email;
		this.comment = comment;
		this.salary = salary;
		this.view_num = view_num;
		this.headcount = headcount;
		this.comment_num = comment_num;
		this.pic_link = pic_link;
		this.http_link = http_link;
		this.address = address;
		this.telphone = telphone;
		this.company_introduction = company_introduction;
		this.longitude = longitude;
		this.latitude = latitude;
		this.city = city;
		this.website_num = website_num;
		this.fids = fids;
		this.salary_range = salary_range;
		this.type = type;
		this.company = company;
	}

	public String getWebsite()
	{
		return website;
	}

	public String getJob_name()
	{
		return job_name;
	}

	public String getRelease_time()
	{
		return release_time;
	}

	public String getDescription()
	{
		return description;
	}

	public String getEmail()
	{
		return email;
	}

	public String getComment()
	{
		return comment;
	}

	public String getSalary()
	{
		return salary;
	}

	public String getView_num()
	{
		return view_num;
	}

	public String getHeadcount()
	{
		return headcount;
	}

	public String getComment_num()
	{
		return comment_num;
	}

	/**
	 * The only mutator. It changes just this object; rows already stored elsewhere stay as they
	 * were.
	 */
	public void setComment_num(String comment_num)
	{
		this.comment_num = comment_num;
	}

	public String getPic_link()
	{
		return pic_link;
	}

	public String getHttp_link()
	{
		return http_link;
	}

	public String getAddress()
	{
		return address;
	}

	public String getTelphone()
	{
		return telphone;
	}

	public String getCompany_introduction()
	{
		return company_introduction;
	}

	public String getLongitude()
	{
		return longitude;
	}

	public String getLatitude()
	{
		return latitude;
	}

	public String getCity()
	{
		return city;
	}

	public String getWebsite_num()
	{
		return website_num;
	}

	public String getFids()
	{
		return fids;
	}

	public String getSalary_range()
	{
		return salary_range;
	}

	public String getType()
	{
		return type;
	}

	public String getCompany()
	{
		return company;
	}
}
