/*
 * Holds one shop entry, with eleven string fields set once in the constructor. Only name, HttpUrl,
 * server, login and pay have getters.
 */
package com.edu.buy;

/**
 * One <eshop> entry of assets/eshop.xml.
 */
public class Eshop
{
	private String name;
	private String groupName;
	private String HttpUrl;
	private String buy;
	private String trial;
	private String color;
	private String server;
	private String weather;
	private String baidu;
	private String login;
	private String pay;

	/**
	 * The arguments follow the field order. Since all are Strings, two swapped arguments still
	 * compile and fill the wrong fields.
	 */
	public Eshop(String name, String groupName, String HttpUrl, String buy, String trial, String color, String server, String weather, String baidu, String login, String pay)
	{
		super();
		this.name = name;
		this.groupName = groupName;
		this.HttpUrl = HttpUrl;
		this.buy = buy;
		this.trial = trial;
		this.color = color;
		this.server = server;
		this.weather = weather;
		this.baidu = baidu;
		this.login = login;
		this.pay = pay;
	}

	public String getName()
	{
		return name;
	}

	public String getHttpUrl()
	{
		return HttpUrl;
	}

	public String getServer()
	{
		return server;
	}

	public String getLogin()
	{
		return login;
	}

	public String getPay()
	{
		return pay;
	}
}
