/*
 * Holds one user's login count, derives eight activity counts from it at random, and reports each
 * count as a whole percentage of logins. setLogincount must run before any percentage getter,
 * because it fills the derived fields and the getters divide by logincount. Each call to it draws
 * every share again. The individual setters overwrite one derived count without changing
 * logincount.
 */
package com.fendarel.zhihui.userrecord.service.impl;

public class UserRecord  implements ConfigC{
	private String username;  // 用户名
	private String comminity;   // 小区名
	/**
	 * Divisor for every percentage getter; if it is zero, those getters throw ArithmeticException.
	 */
	private int logincount;
	private int wificount;  
	private int advicecount;
	private int moneycount;
	private int homecount;
	private int bussiness;
	private int neigher;
	private int intgeral;
	private int activity;
	
	
	public String getComminity() {
		return comminity;
	}
	
	public void setComminity(String comminity) {
		this.comminity = comminity;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public int getLogincount() {
		return logincount;
	}
	public void setLogincount(int logincount) {
		this.logincount = logincount;
		// Keeps between 95% and 100% of logins: 200 with a random draw of 0.5 gives 200 -
		// 200*0.025 = 195.
		wificount= (int) (logincount-(logincount) * (Math.random() * 0.05));
		// Each remaining share is logincount times a random fraction below its cap, truncated
		// toward zero: 200 with a draw of 0.4 against the 0.5 cap gives 40.
		neigher =(int)(logincount*(Math.random() * 0.5));
		activity=(int)(logincount*(Math.random() * 0.3));
		advicecount=(int)(logincount*(Math.random() * 0.2));
		bussiness=(int)(logincount*(Math.random()*0.1));
		homecount=(int)(logincount*(Math.random()*0.05));
		intgeral=(int)(logincount*(Math.random()*0.3));
		moneycount=(int)(logincount*(Math.random()*0.3));
	}
	public String getWificount() {
		// Integer division truncates: 195*100/200 is 97.5, so this returns "97%". The product
		// overflows int once the count passes about 21 million.
		return (wificount*100/logincount)+"%";
	}
	public void setWificount(int wificount) {
		this.wificount = wificount;
	}
	public String getAdvicecount() {
		return (advicecount*100/logincount)+"%";
	}
	public void setAdvicecount(int advicecount) {
		this.advicecount = advicecount;
	}
	public String getMoneycount() {
		return (moneycount*100/logincount)+"%";
	}
	public void setMoneycount(int moneycount) {
		this.moneycount = moneycount;
	}
	public String getHomecount() {
		return (homecount*100/logincount)+"%";
	}
	public void setHomecount(int homecount) {
		this.homecount = homecount;
	}
	public String getBussiness() {
		return (bussiness*100/logincount)+"%";
	}
	public void setBussiness(int bussiness) {
		this.bussiness = bussiness;
	}
	public String getNeigher() {
		return (neigher*100/logincount)+"%";
	}
	public void setNeigher(int neigher) {
		this.neigher = neigher;
	}
	public String getIntgeral() {
		return (intgeral*100/logincount)+"%";
	}
	public void setIntgeral(int intgeral) {
		this.intgeral = intgeral;
	}
	public String getActivity() {

		return (activity*100/logincount)+"%";
	}
	public void setActivity(int activity) {
		this.activity = activity;
	}

	/**
	 * Adds logincount and all eight derived counts.
	 */
	private int count() {
		return logincount + wificount + advicecount + moneycount+homecount+bussiness+neigher+intgeral+activity; 
	}

	
}
