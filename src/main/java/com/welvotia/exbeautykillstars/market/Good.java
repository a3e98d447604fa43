package com.welvotia.exbeautykillstars.market;

/**
 * One billing item: display name, price and amount granted.
 */
public class Good {
	public String name;// 商品名
	public int value;// 商品价格
	public int num;// 商品数量
}
