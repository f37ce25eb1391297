/*
 * Holds an update's version, content and download strings; only content and download have getters.
 */
package com.edu.buy;

public class Version
{
	private String version;
	private String content;
	private String download;

	public Version(String version, String content, String download)
	{
		super();
		this.version = version;
		this.content = content;
		this.download = download;
	}

	public String getContent()
	{
		return content;
	}

	public String getDownload()
	{
		return download;
	}
}
