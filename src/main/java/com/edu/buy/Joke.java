/*
 * Holds an id and some content text; only the content can be read back.
 */
package com.edu.buy;

public class Joke
{
	private String id;
	private String content;

	public Joke(String id, String content)
	{
		super();
		this.id = id;
		this.content = content;
	}

	public String getContent()
	{
		return content;
	}
}
