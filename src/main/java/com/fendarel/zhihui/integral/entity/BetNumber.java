/*
 * Bean for one day's pair of range numbers for betting, with its day string.
 */
package com.fendarel.zhihui.integral.entity;

//每日下注的随机范围数字
public class BetNumber {
	private int number_id;
	private int number1;
	private int number2;
	/**
	 * Stored as a string, so it is matched and sorted as text.
	 */
	private String time;

	public BetNumber() {
	}

	/**
	 * Leaves number_id at 0; nothing checks that number1 is not above number2.
	 */
	public BetNumber(int number1, int number2, String time) {
		this.number1 = number1;
		this.number2 = number2;
		this.time = time;
	}

	public int getNumber_id() {
		return number_id;
	}

	public void setNumber_id(int number_id) {
		this.number_id = number_id;
	}

	public int getNumber1() {
		return number1;
	}

	public void setNumber1(int number1) {
		this.number1 = number1;
	}

	public int getNumber2() {
		return number2;
	}

	public void setNumber2(int number2) {
		this.number2 = number2;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
