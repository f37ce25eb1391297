/*
 * Serializable record of one cart entry that holds seven strings about a goods item and its state.
 * The constructor sets all seven at once, and each can then be read or changed on its own. The
 * price is kept as text, so any arithmetic on it needs parsing first.
 */
package com.edu.buy;

import java.io.Serializable;

public class ShoppingCart implements Serializable {
	private String Goods_Name;//商品名称
	private String Goods_Link;//商品链接
	private String Goods_seller;//商家
	private String Goods_location;//商家地址
	private String Goods_description;//商品描述
	private String Goods_price;//商品价格
	private String state;//状态

	/**
	 * Assigns through the setters rather than the fields directly, so any logic put in a setter
	 * also applies during construction; null arguments are stored unchanged.
	 */
	public ShoppingCart(String goods_Name, String goods_Link, String goods_seller,
			String goods_location, String goods_description, String goods_price ,String state) {
		setGoods_Name(goods_Name);
		setGoods_Link(goods_Link);
		setGoods_seller(goods_seller);
		setGoods_location(goods_location);
		setGoods_description(goods_description);
		setGoods_price(goods_price);
		setState(state);
	}

	public void setGoods_Name( String goods_Name ) {
		Goods_Name = goods_Name;
	}

	public String getGoods_Name( ) {
		return Goods_Name;
	}

	public void setGoods_Link( String goods_Link ) {
		Goods_Link = goods_Link;
	}

	public String getGoods_Link( ) {
		return Goods_Link;
	}

	public void setGoods_location( String goods_location ) {
		Goods_location = goods_location;
	}

	public String getGoods_location( ) {
		return Goods_location;
	}

	public void setGoods_seller( String goods_seller ) {
		Goods_seller = goods_seller;
	}

	public String getGoods_seller( ) {
		return Goods_seller;
	}

	public void setGoods_description( String goods_description ) {
		Goods_description = goods_description;
	}

	public String getGoods_description( ) {
		return Goods_description;
	}

	public void setGoods_price( String goods_price ) {
		Goods_price = goods_price;
	}

	public String getGoods_price( ) {
		return Goods_price;
	}
	
	public void setState( String state ) {
		this.state = state;
	}
	
	public String getState() {
		return this.state;
	}

	/**
	 * Joins link, seller, description, location and price with " : ", which puts description
	 * before location, unlike the constructor's order. Name and state are left out, and a null
	 * field prints as "null". For example, a null link and a price of "9.9" give "null : ... :
	 * 9.9".
	 */
	@Override
	public String toString( ) {
		String result = Goods_Link + " : " + Goods_seller + " : "
				+ Goods_description + " : " + Goods_location + " : " + Goods_price ;
		return result;
	}
}
