/*
 * Mutable holder for an error code, a result count and a stop count, all kept as strings. Its
 * fields are package-private, and unlike the classes beside it, it is not Serializable.
 */
package com.edu.buy;

public class soso_address
{
	String errorcode;
	String result_num;
	String stop_num;
	public soso_address(String errorcode, String result_num, String stop_num)
	{
		super();
		this.errorcode = errorcode;
		this.result_num = result_num;
		this.stop_num = stop_num;
	}
	public String getErrorcode()
	{
		return errorcode;
	}
	public void setErrorcode(String errorcode)
	{
		this.errorcode = errorcode;
	}
	public String getResult_num()
	{
		return result_num;
	}
	public void setResult_num(String result_num)
	{
		this.result_num = result_num;
	}
	public String getStop_num()
	{
		return stop_num;
	}
	public void setStop_num(String stop_num)
	{
		this.stop_num = stop_num;
	}
}
