/*
 * Adds no fields and no behaviour of its own. The constructor passes all 23 arguments to Sail in
 * the same order, so a copy_Sail works anywhere a Sail does and differs only in its runtime type.
 */
package com.edu.buy;

/**
 * Same fields as Sail; ParseXml.Parsec_Sail fills it from the same <product> elements.
 */
public class copy_Sail extends Sail
{
	/**
	 * The argument order must match Sail's constructor exactly, because a shifted String still
	 * compiles.
	 */
	public copy_Sail(String website, String job_name, String release_time, String description,
			String email, String comment, String salary, String view_num, String headcount,
			String comment_num, String pic_link, String http_link, String address, String telphone,
			String company_introduction, String longitude, String latitude, String city,
			String website_num, String fids, String salary_range, String type, String company)
	{
		super(website, job_name, release_time, description, email, comment, salary, view_num,
				headcount, comment_num, pic_link, http_link, address, telphone,
				company_introduction, longitude, latitude, city, website_num, fids, salary_range,
				type, company);
	}
}
