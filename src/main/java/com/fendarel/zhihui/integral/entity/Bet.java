/*
 * Plain bean for one bet points record: an id, a type, a points amount, a username, an add flag
 * and a bet time held as a string. It has no logic, so values are only stored and read back
 * through the getters and setters.
 */
package com.fendarel.zhihui.integral.entity;

//赌啤话题实体类
//赌话题积分表
public class Bet {

	private int bet_id;
	
	private String bet_type;
	
	private int bet_integral;
	
	private String username;
	
	private boolean is_add;
	
	private String bet_time;

	public Bet(){
		
	}
	
	/**
	 * bet_id is not an argument, so it stays 0 until setBet_id is called.
	 */
	public Bet(String bet_type, int bet_integral, String username,boolean is_add,String bet_time) {
		super();
		this.bet_type = bet_type;
		this.bet_integral = bet_integral;
		this.bet_time = bet_time;
		this.username = username;
		this.is_add = is_add;
	}

	public boolean getIs_add() {
		return is_add;
	}

	public void setIs_add(boolean is_add) {
		this.is_add = is_add;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getBet_integral() {
		return bet_integral;
	}

	public void setBet_integral(int bet_integral) {
		this.bet_integral = bet_integral;
	}

	public String getBet_type() {
		return bet_type;
	}

	public void setBet_type(String bet_type) {
		this.bet_type = bet_type;
	}
	
	public int getBet_id() {
		return bet_id;
	}

	public void setBet_id(int bet_id) {
		this.bet_id = bet_id;
	}

	public String getBet_time() {
		return bet_time;
	}

	public void setBet_time(String bet_time) {
		this.bet_time = bet_time;
	}
	
}
