/*
 * Persistent record for a money-making guide entry, carrying only its id and a weight that may be
 * null.
 */
package com.fendarel.zhihui.makemoney.bean;

/**
 * 赚钱攻略实体类
 */
public class Makemoney {
	private Integer id;
	private Integer weight;

	public Makemoney() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

}
