/*
 * Stand-in for the 4399 payment service's order, which no registry serves: a price in yuan and
 * the goods bought.
 */
package cn.m4399.recharge;

public class RechargeOrder {
	private final String je;
	private final String goods;

	public RechargeOrder(String je, String goods) {
		this.je = je;
		this.goods = goods;
	}

	public String getJe() {
		return je;
	}

	public String getGoods() {
		return goods;
	}
}
