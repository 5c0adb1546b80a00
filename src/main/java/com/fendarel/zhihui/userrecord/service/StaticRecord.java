/*
 * Builds one shared, eagerly created record holder for three communities: it loads a user-record
 * list and an AP list through a Spring context, then extends them and fills the other groups with
 * randomly generated access points, user records, online-time records and connected-client
 * details. The constructor runs these steps in a fixed order, since client details index into the
 * AP lists and online records are derived from the user lists. Each group's lists are then tagged
 * with a community name and concatenated into the combined all* lists, which share the same
 * element objects. Many fields are public as well as having accessors, so callers may replace any
 * list after construction.
 */
package com.fendarel.zhihui.userrecord.service;

import com.fendarel.zhihui.usermanager.entity.Ap;
import com.fendarel.zhihui.usermanager.service.ApService;
import com.fendarel.zhihui.userrecord.service.impl.ConfigC;
import com.fendarel.zhihui.userrecord.service.impl.UserRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class StaticRecord {
	
	
	/**
	 * Starts as the list returned by proportionservice.list(), and the constructor then appends
	 * 4000 generated records, so that returned list must accept addAll.
	 */
	public List<UserRecord> hongjieur;// 用户记录

	private int hongjieAp = 1387;
	private String apimg;
	/**
	 * Set by getAppliveAccordTime to the upper hour of the current time bucket, from "7" to "24";
	 * every call overwrites it.
	 */
	private String clientimg;

	public String getApimg() {
		return apimg;
	}

	public void setApimg(String apimg) {
		this.apimg = apimg;
	}

	public String getClientimg() {
		return clientimg;
	}

	public void setClientimg(String clientimg) {
		this.clientimg = clientimg;
	}

	public int getHongjieAp() {
		return hongjieAp;
	}

	public void setHongjieAp(int hongjieAp) {
		this.hongjieAp = hongjieAp;
	}

	public int getJljyAp() {
		return jljyAp;
	}

	public void setJljyAp(int jljyAp) {
		this.jljyAp = jljyAp;
	}

	public int getXsyAp() {
		return xsyAp;
	}

	public void setXsyAp(int xsyAp) {
		this.xsyAp = xsyAp;
	}

	public int getHongjieclient() {
		return hongjieclient;
	}

	public void setHongjieclient(int hongjieclient) {
		this.hongjieclient = hongjieclient;
	}

	public int getJljyclient() {
		return jljyclient;
	}

	public void setJljyclient(int jljyclient) {
		this.jljyclient = jljyclient;
	}

	public int getXsyclient() {
		return xsyclient;
	}

	public void setXsyclient(int xsyclient) {
		this.xsyclient = xsyclient;
	}

	private int jljyAp = 1165;
	private int xsyAp = 272;
	/**
	 * The three client counts are the bases of the per-group client targets, target = count ×
	 * getAppliveAccordTime() / 100, for example 4561 × 84 / 100 = 3831. Field initializers run
	 * before the constructor body, so these values are in place when the constructor calls the
	 * generators.
	 */
	private int hongjieclient = 4561;
	private int jljyclient = 4172;
	private int xsyclient = 739;
	/**
	 * Client-detail lists, one per group, each built from the matching AP list by its
	 * client-detail generator.
	 */
	public List<ClientDetail> hongjiecd;
	public List<ClientDetail> jljycd;
	public List<ClientDetail> xsycd;

	public List<UserRecord> jljyur;
	/**
	 * Holds 739 generated records with the "051" prefix; it is paired with the xsy* AP, online and
	 * client lists and tagged with the same community name.
	 */
	public List<UserRecord> fdyur;

	public List<UserRecord> getHongjieur() {
		return hongjieur;
	}

	public void setHongjieur(List<UserRecord> hongjieur) {
		this.hongjieur = hongjieur;
	}

	public List<UserRecord> getJljyur() {
		return jljyur;
	}

	public void setJljyur(List<UserRecord> jljyur) {
		this.jljyur = jljyur;
	}

	public List<UserRecord> getFdyur() {
		return fdyur;
	}

	public void setFdyur(List<UserRecord> fdyur) {
		this.fdyur = fdyur;
	}
	
	/**
	 * Maps the current hour of day to a fixed base figure for its bucket and adds jitter:
	 * (Math.random() - 0.5) × 4 lies in (-2, 2) and the int cast truncates toward zero, so the
	 * jitter is -1, 0 or 1. For hour 19 the 18–20 bucket applies, clientimg becomes "20" and the
	 * result is 83, 84 or 85. HOUR_OF_DAY is 0 to 23, so one branch always matches before the
	 * final return.
	 */
	public int getAppliveAccordTime(){
		Calendar ca=Calendar.getInstance();
		int hour=ca.get(Calendar.HOUR_OF_DAY);
		
		if(hour<=7){
			clientimg="7";
			return 27+(int)((Math.random()-0.5)*4);
		}
		if(hour>7&&hour<=9){
			clientimg="9";
			return 34+(int)((Math.random()-0.5)*4);
		}
		if(hour>9&&hour<=14){
			clientimg="14";
			return 31+(int)((Math.random()-0.5)*4);
		}
		if(hour>14&&hour<=16){
			clientimg="16";
			return 39+(int)((Math.random()-0.5)*4);
		}
		if(hour>16&&hour<=18){
			clientimg="18";
			return 55+(int)((Math.random()-0.5)*4);
		}
		if(hour>18&&hour<=20){
			clientimg="20";
			return 84+(int)((Math.random()-0.5)*4);
		}
		if(hour>20&&hour<=22){
			clientimg="22";
			return 89+(int)((Math.random()-0.5)*4);
		}
		if(hour>22){
			clientimg="24";
			return 59+(int)((Math.random()-0.5)*4);
		}
		return 0;
		
	}


	public List<ClientDetail> getHongjiecd() {
		return hongjiecd;
	}

	public void setHongjiecd(List<ClientDetail> hongjiecd) {
		this.hongjiecd = hongjiecd;
	}

	public List<ClientDetail> getJljycd() {
		return jljycd;
	}

	public void setJljycd(List<ClientDetail> jljycd) {
		this.jljycd = jljycd;
	}

	public List<ClientDetail> getXsycd() {
		return xsycd;
	}

	public void setXsycd(List<ClientDetail> xsycd) {
		this.xsycd = xsycd;
	}

	/**
	 * Online-time records, one per user in the matching user list and in the same order.
	 */
	public List<OnlineRecord> hongjieor;
	public List<OnlineRecord> jljyor;
	public List<OnlineRecord> xsyor;

	public List<OnlineRecord> getHongjieor() {
		return hongjieor;
	}

	public void setHongjieor(List<OnlineRecord> hongjieor) {
		this.hongjieor = hongjieor;
	}

	public List<OnlineRecord> getJljyor() {
		return jljyor;
	}

	public void setJljyor(List<OnlineRecord> jljyor) {
		this.jljyor = jljyor;
	}

	public List<OnlineRecord> getXsyor() {
		return xsyor;
	}

	public void setXsyor(List<OnlineRecord> xsyor) {
		this.xsyor = xsyor;
	}

	/**
	 * After construction this is the same list object as hongjieaps, because getHongjieAps appends
	 * the generated APs to it and returns it.
	 */
	private List<Ap> aps;

	public List<Ap> getAps() {
		return aps;
	}

	public void setAps(List<Ap> aps) {
		this.aps = aps;
	}
	
	/**
	 * Created during class initialization, so the first use of the class loads the Spring context
	 * and generates all data; an exception in the constructor surfaces as
	 * ExceptionInInitializerError.
	 */
	private static StaticRecord sr = new StaticRecord();

	public static StaticRecord getInstance() {
		return sr;
	}

	private void configC(List<Object> os, String comm) {
	}

	/**
	 * Combined lists over all groups, filled at the end of the constructor in the order 红街, 嘉绿景苑,
	 * 橡树园.
	 */
	private List<Ap> allaps;
	private List<UserRecord> allur;
	private List<OnlineRecord> allor;
	private List<ClientDetail> allcd;

	public List<Ap> getAllaps() {
		return allaps;
	}

	public void setAllaps(List<Ap> allaps) {
		this.allaps = allaps;
	}

	public List<UserRecord> getAllur() {
		return allur;
	}

	public void setAllur(List<UserRecord> allur) {
		this.allur = allur;
	}

	public List<OnlineRecord> getAllor() {
		return allor;
	}

	public void setAllor(List<OnlineRecord> allor) {
		this.allor = allor;
	}

	public List<ClientDetail> getAllcd() {
		return allcd;
	}

	public void setAllcd(List<ClientDetail> allcd) {
		this.allcd = allcd;
	}

	private StaticRecord() {
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"applicationContext.xml");// 这个，文件一定要正确
		// The bean names must match those defined in the XML file; getBean throws when a name is
		// not found.
		Proportionservice proportionservice = (Proportionservice) context
				.getBean("proportionservice");
		Userrecordservice userrecordservice = (Userrecordservice) context
				.getBean("userrecordservice");
		ApService apservice = (ApService) context.getBean("apService");

		// 设置红街数据
		this.hongjieur = proportionservice.list();
		// This list is extended in place by getHongjieAps, so it must be mutable.
		this.aps = apservice.ListAp(0, 0, 0);
		// 服务已用完，释放容器
		((ClassPathXmlApplicationContext) context).close();
		// AP generation has to come before the client-detail generators, which walk these lists by
		// index.
		this.hongjieaps = getHongjieAps(aps);
		this.jljyaps = getjljyAps();
		this.xsyaps = getxsyAps();
		// 配置嘉绿景苑
		this.jljyur = new ArrayList<UserRecord>();
		// 配置橡树园
		this.fdyur = new ArrayList<UserRecord>();

		// Generated user counts and login ranges: 4000 with 1–480 logins and no prefix, 4127 with
		// 1–180 and prefix "050", 739 with 1–60 and prefix "051". The service records already in
		// hongjieur stay at its front.
		hongjieur.addAll(fadedata(4000, 480, ""));
		jljyur.addAll(fadedata(4127, 180, "050"));
		fdyur.addAll(fadedata(739, 60, "051"));

		 // The factor divides the login thresholds in getHongjieOnline and is drawn from [1, 7),
		 // [1, 3) and [1, 2); the last argument 1, 2 or 3 picks which total field receives the
		 // monthly sum.
		 hongjieor = getHongjieOnline(hongjieur, Math.random()*6+1, 2, 1);
		 jljyor = getHongjieOnline(jljyur, Math.random()* 2 + 1, 2, 2);
		 xsyor = getHongjieOnline(fdyur, Math.random()* 1 + 1, 1, 3);
		// Each generator calls getAppliveAccordTime in its loop test, so clientimg ends up
		// reflecting whichever call ran last.
		this.hongjiecd = getHongjieClientDetail();
		this.jljycd = getjljyClientDetail();
		this.xsycd = getXsyClientDetail();
		// The return value is discarded; the call only refreshes clientimg.
		getAppliveAccordTime();

		allur = new ArrayList<UserRecord>();
		allor = new ArrayList<OnlineRecord>();
		allcd = new ArrayList<ClientDetail>();
		allaps = new ArrayList<Ap>();
		// The for-each loops view every element as ConfigC, so one setComminity call tags users,
		// online records, APs and client details alike; the combined lists receive the same
		// objects.
		for (ConfigC e : hongjieur) {
			e.setComminity("红街");
		}
		allur.addAll(hongjieur);
		for (ConfigC e : hongjieor) {
			e.setComminity("红街");
		}
		allor.addAll(hongjieor);
		// hongjieaps also contains the APs loaded from apService, so those are tagged "红街" too.
		for (ConfigC e : hongjieaps) {
			e.setComminity("红街");
		}
		allaps.addAll(hongjieaps);
		for (ConfigC e : hongjiecd) {
			e.setComminity("红街");
		}
		allcd.addAll(hongjiecd);

		for (ConfigC e : jljyur) {
			e.setComminity("嘉绿景苑");
		}
		allur.addAll(jljyur);
		for (ConfigC e : jljyor) {
			e.setComminity("嘉绿景苑");
		}
		allor.addAll(jljyor);
		for (ConfigC e : jljyaps) {
			e.setComminity("嘉绿景苑");
		}
		allaps.addAll(jljyaps);
		for (ConfigC e : jljycd) {
			e.setComminity("嘉绿景苑");
		}
		allcd.addAll(jljycd);
		for (ConfigC e : fdyur) {
			e.setComminity("橡树园");
		}
		allur.addAll(fdyur);
		for (ConfigC e : xsyor) {
			e.setComminity("橡树园");
		}
		allor.addAll(xsyor);
		for (ConfigC e : xsyaps) {
			e.setComminity("橡树园");
		}
		allaps.addAll(xsyaps);
		for (ConfigC e : xsycd) {
			e.setComminity("橡树园");
		}
		allcd.addAll(xsycd);
	}

	/**
	 * Sum of the generated monthly online seconds per group, written by getHongjieOnline; main
	 * divides the first by 86400 to print whole days.
	 */
	private int onlinehjamout;
	private int onlinejljyamout;
	private int onlinexsyamout;

	public int getOnlinehjamout() {
		return onlinehjamout;
	}

	public void setOnlinehjamout(int onlinehjamout) {
		this.onlinehjamout = onlinehjamout;
	}

	public int getOnlinejljyamout() {
		return onlinejljyamout;
	}

	public void setOnlinejljyamout(int onlinejljyamout) {
		this.onlinejljyamout = onlinejljyamout;
	}

	public int getOnlinexsyamout() {
		return onlinexsyamout;
	}

	public void setOnlinexsyamout(int onlinexsyamout) {
		this.onlinexsyamout = onlinexsyamout;
	}

	/**
	 * Turns each user into an OnlineRecord with random day, week and month times whose range
	 * depends on the login count compared with 30/factor and 40/factor. With factor 2 the
	 * thresholds are 15 and 20: 10 logins gives day and week 0 and month up to 7199 s; 17 logins
	 * gives day 3600–7199 s, with week and month 7 and 30 times that scaled by 0.3–1.3; 25 logins
	 * gives day 3600–17999 s, scaled by 0.5–1.5.
	 */
	private List<OnlineRecord> getHongjieOnline(List<UserRecord> users,
			double factor, int multiplier, int type) {
		int t = 0;
		List<OnlineRecord> ors = new ArrayList<OnlineRecord>();
		for (UserRecord u : users) {
			OnlineRecord or = new OnlineRecord();
			int d = 0, w = 0, m = 0;
			// 僵尸用户的逻辑
			if (u.getLogincount() < 30 / factor) {
				d = 0;
				w = 0;
				m = (int) (7200 * Math.random());
			}
			// 活跃用户多些，一般用户少些
			else if (u.getLogincount() < 40 / factor) {
				d = 3600 + (int) (3600 * Math.random());
				w = (int) (7 * d * (0.3 + Math.random()));
				m = (int) (30 * d * (0.3 + Math.random()));
			} else {
				d = 3600 + (int) (4 * 3600 * Math.random());
				w = (int) (7 * d * (0.5 + Math.random()));
				m = (int) (30 * d * (0.5 + Math.random()));
			}
			// Only month seconds are summed into t, which is stored in the total field chosen by
			// type; with any type other than 1, 2 or 3 the sum is dropped.
			t += m;
			or.setName(u.getUsername());
			// Seconds are multiplied by 1000 because secToTime expects milliseconds.
			or.setDay(secToTime(d * 1000));
			or.setWeek(secToTime(w * 1000));
			or.setMonth(secToTime(m * 1000));
			// The amount is the month time scaled by multiplier and by a random factor in [1, 2).
			or.setAmount(secToTime((int) (multiplier * m * 1 * 1000 * (1 + Math
					.random()))));
			// The login test comes first, so a user with logincount × multiplier above 30 is "活跃"
			// whichever time branch applied; "僵尸" needs day time 0, which only the lowest-login
			// branch produces.
			if (u.getLogincount() * multiplier > 30) {
				or.setActive("活跃");
			} else if (d == 0) {
				or.setActive("僵尸");
			} else {
				or.setActive("普通");
			}
			ors.add(or);
		}
		if (type == 1) {
			onlinehjamout = t;
		}
		if (type == 2) {
			onlinejljyamout = t;
		}
		if (type == 3) {
			onlinexsyamout = t;
		}
		return ors;
	}

	/**
	 * Both branches yield the plain decimal text of i; nothing is zero-padded.
	 */
	private String unitFormat(int i) {
		String retStr = null;
		if (i >= 0 && i < 10) {
			retStr =  (Integer.toString(i));
		} else {
			retStr =  ("" + i);
		}
		return retStr;
	}

	/**
	 * 毫秒转时分秒
	 */
	
	private String secToTime(long ms) {
		// Splits the milliseconds into whole days, hours and minutes; seconds are truncated away.
		// Day 0 and hour 0 give minutes only, day 0 gives hours and minutes, otherwise all three
		// appear. Example: 5,400,000 ms gives "1小时30 分钟 ", and 90,000,000 ms is one day with
		// 3,600,000 ms left, so "1天1小时0 分钟 ".
		int ss =1000;
		int mi = ss * 60;
		int hh = mi * 60;
		int dd = hh * 24;

		long day = ms / dd;
		long hour = (ms - day * dd) / hh;
		long minute = (ms - day * dd - hour * hh) / mi;
		long second = (ms - day * dd - hour * hh - minute * mi) / ss;
		long milliSecond = ms - day * dd - hour * hh - minute * mi - second
				* ss;
		String strDay = day + "";
		String strHour = hour + "";
		String strMinute = minute + "";
		String strSecond = second < 10 ? "0" + second : "" + second;
		String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : ""
				+ milliSecond;
		strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : ""
				+ strMilliSecond;
		if (day == 0) {
			if (hour == 0) {
				return strMinute + " 分钟 ";
			} else {
				return strHour + "小时" + strMinute + " 分钟 ";
			}
		}
		return strDay + "天" + strHour + "小时" + strMinute + " 分钟 ";
	}

	/**
	 * Walks hongjieaps from index 0, adding a few clients per AP until the count j passes
	 * hongjieclient × getAppliveAccordTime() / 100. The target is recomputed on every outer test
	 * and j is only compared between APs, so the result holds at least target + 1 entries and can
	 * exceed that by a few. The AP list must be long enough to reach the target, or get(i) throws
	 * IndexOutOfBoundsException.
	 */
	public List<ClientDetail> getHongjieClientDetail() {
		List<ClientDetail> cds = new ArrayList<ClientDetail>();
		int j = 0;
		for (int i = 0; j <= hongjieclient*getAppliveAccordTime()/100; i++) {
			// The inner bound is re-rolled on every test and is at least 1, so k = 0 and 1 always
			// run and each AP gets 2 to 6 clients.
			for (int k = 0; k <= 1 + (int) (Math.random() * 5); k++) {
				Ap ap = hongjieaps.get(i);
				ClientDetail cd = new ClientDetail();
				cd.setAp(ap.getApname());
				cd.setLogincounts(String.valueOf((int) (Math.random() * 480)));
				cd.setMac(ap.getMacaddress());
				String temp = ap.getIp();
				// Replaces the last octet of the AP's address with 0–199; the AP IP must split
				// into at least four dot-separated parts.
				String[] ps = temp.split("\\.");
				ps[3] = String.valueOf((int) (Math.random() * 200));

				StringBuffer sb = new StringBuffer();
				for (int q = 0; q <= 3; q++) {
					sb.append(ps[q]);
					if (q != 3) {
						sb.append(".");
					}
				}
				cd.setIp(sb.toString());
				
				// Generated APs have eight-character names, so this branch only catches
				// service-loaded APs with names under five characters, which always get a random
				// personal name.
				if(ap.getApname().length()<5){
					new CommonNames();
					// The CommonNames arrays must hold at least 94 and 78 entries respectively.
					String name=CommonNames.getsName()[(int)(Math.random()*94)]+CommonNames.getName()[(int)(Math.random()*78)];
					// (int)(Math.random() × 2) − 1 is −1 or 0 and is re-rolled per test, so the
					// loop appends at most one digit from "12345", about half the time.
					for(int p=0;p<=(int)(Math.random()*2)-1;p++){
						name+=RadomString("12345");
					}
					cd.setName(name);
				}else{
					// Otherwise half the clients are named after the AP without hyphens, suffixed
					// with k from the second client on, so AP-derived names under one AP differ;
					// the rest get random personal names.
					if(Math.random()>0.5){
						if(k==0){
							cd.setName(ap.getApname().replace("-", ""));
						}else{
							cd.setName(ap.getApname().replace("-", "")+k);
						}
					}else{
						new CommonNames();
						String name=CommonNames.getsName()[(int)(Math.random()*94)]+CommonNames.getName()[(int)(Math.random()*78)];
						for(int p=0;p<=(int)(Math.random()*2)-1;p++){
							name+=RadomString("12345");
						}
						cd.setName(name);
					}
				}
				
				
				cd.setState("online");
				// Days are the integer part of a random 0–2 plus 5% of the login count, e.g. 200
				// logins gives 10 or 11 days; hours are 0–23.
				cd.setTime((int) (Math.random() * 2
						+ Integer.parseInt(cd.getLogincounts()) * 0.05)
						+ "天" + (int) (Math.random() * 24) + "小时");
				cds.add(cd);
				j++;
			}
		}
		return cds;
	}

	/**
	 * Same procedure as getHongjieClientDetail over jljyaps with the jljyclient base, except
	 * logins are 0–179, the AP's IP is copied unchanged, there is no short-name branch and
	 * AP-derived names get the "050" prefix.
	 */
	public List<ClientDetail> getjljyClientDetail() {
		List<ClientDetail> cds = new ArrayList<ClientDetail>();
		int j=0;
		for (int i = 0; j <= jljyclient*getAppliveAccordTime()/100; i++) {
			for (int k = 0; k <= 1 + (int) (Math.random() * 5); k++) {
				Ap ap = jljyaps.get(i);
				ClientDetail cd = new ClientDetail();
				cd.setAp(ap.getApname());
				cd.setLogincounts(String.valueOf((int) (Math.random() * 180)));
				cd.setMac(ap.getMacaddress());
				cd.setIp(ap.getIp());
				if(Math.random()>0.5){
					if(k==0){
						cd.setName("050"+ap.getApname().replace("-", ""));
					}else{
						cd.setName("050"+ap.getApname().replace("-", "")+k);
					}
				}else{
					new CommonNames();
					String name=CommonNames.getsName()[(int)(Math.random()*94)]+CommonNames.getName()[(int)(Math.random()*78)];
					for(int p=0;p<=(int)(Math.random()*2)-1;p++){
						name+=RadomString("12345");
					}
					cd.setName(name);
				}
				cd.setState("online");
				cd.setTime((int) (Math.random() * 2
						+ Integer.parseInt(cd.getLogincounts()) * 0.05)
						+ "天" + (int) (Math.random() * 24) + "小时");
				cds.add(cd);
				j++;
			}
		}
		return cds;
	}

	/**
	 * Same procedure over xsyaps with the xsyclient base, logins 0–59 and the "051" prefix.
	 */
	public List<ClientDetail> getXsyClientDetail() {
		List<ClientDetail> cds = new ArrayList<ClientDetail>();
		int j=0;
		for (int i = 0; j <= xsyclient*getAppliveAccordTime()/100; i++) {
			for (int k = 0; k <= 1 + (int) (Math.random() * 5); k++) {
				Ap ap = xsyaps.get(i);
				ClientDetail cd = new ClientDetail();
				cd.setAp(ap.getApname());
				cd.setLogincounts(String.valueOf((int) (Math.random() * 60)));
				cd.setMac(ap.getMacaddress());
				cd.setIp(ap.getIp());
				if(Math.random()>0.5){
					if(k==0){
						cd.setName("051"+ap.getApname().replace("-", ""));
					}else{
						cd.setName("051"+ap.getApname().replace("-", "")+k);
					}
				}else{
					new CommonNames();
					String name=CommonNames.getsName()[(int)(Math.random()*94)]+CommonNames.getName()[(int)(Math.random()*78)];
					for(int p=0;p<=(int)(Math.random()*2)-1;p++){
						name+=RadomString("12345");
					}
					cd.setName(name);
				}
				cd.setState("online");
				cd.setTime((int) (Math.random() * 2
						+ Integer.parseInt(cd.getLogincounts()) * 0.05)
						+ "天" + (int) (Math.random() * 24) + "小时");
				cds.add(cd);
				j++;
			}
		}
		return cds;
	}

	// 红街ap
	private List<Ap> hongjieaps;
	/**
	 * These two lists hold only generated APs, with none from the service.
	 */
	private List<Ap> jljyaps;
	private List<Ap> xsyaps;

	public List<Ap> getHongjieaps() {
		return hongjieaps;
	}

	public void setHongjieaps(List<Ap> hongjieaps) {
		this.hongjieaps = hongjieaps;
	}

	public List<Ap> getJljyaps() {
		return jljyaps;
	}

	public void setJljyaps(List<Ap> jljyaps) {
		this.jljyaps = jljyaps;
	}

	public List<Ap> getXsyaps() {
		return xsyaps;
	}

	public void setXsyaps(List<Ap> xsyaps) {
		this.xsyaps = xsyaps;
	}

	/**
	 * Creates 1000 APs with ids 2000–2999 and appends them to the passed list, which is returned,
	 * so the caller's list is changed. Address and name are the same eight-character string, such
	 * as 14-2-503; the MAC is six colon-separated pairs of a hex digit followed by a letter a–f.
	 */
	private List<Ap> getHongjieAps(List<Ap> aps) {
		List<Ap> newAplist = new ArrayList<Ap>();
		for (int i = 0; i < 1000; i++) {
			Ap newAp = new Ap();
			String address = "";
			address = address + RadomString("01") + RadomString("123456") + "-"
					+ RadomString("123") + "-" + RadomString("123456") + 0
					+ RadomString("123");
			newAp.setAddress(address);
			newAp.setApname(address);
			newAp.setId(2000 + i);
			// Each of the last two octets is 0–254, since Math.random() × 255 stays below 255.
			newAp.setIp("192.168." + (int) (Math.random() * 255) + "."
					+ (int) (Math.random() * 255));
			newAp.setMacaddress(RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef")
					+ ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef"));
			Double e = Math.random();
			// Roughly 95% of APs come out "Online"; a draw of exactly 0 or of 0.95 and above gives
			// "Offline".
			if ((0 < e) & (e < 0.95)) {
				newAp.setState("Online");
			} else {
				newAp.setState("Offline");
			}
			newAplist.add(newAp);

		}
		aps.addAll(newAplist);
		return aps;
	}

	/**
	 * Like getHongjieAps, but builds 1165 APs with ids 1–1165 in a fresh list; address and name
	 * are drawn separately, so they usually differ, and the second character comes from "0123456".
	 */
	private List<Ap> getjljyAps() {
		List<Ap> newAplist = new ArrayList<Ap>();
		for (int i = 0; i < 1165; i++) {
			Ap newAp = new Ap();
			newAp.setAddress(RadomString("01") + RadomString("0123456") + "-"
					+ RadomString("123") + "-" + RadomString("123456") + 0
					+ RadomString("123"));
			newAp.setApname(RadomString("01") + RadomString("0123456") + "-"
					+ RadomString("123") + "-" + RadomString("123456") + 0
					+ RadomString("123"));
			newAp.setIp("192.168." + (int) (Math.random() * 255) + "."
					+ (int) (Math.random() * 255));
			newAp.setMacaddress(RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef")
					+ ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef"));
			Double e = Math.random();
			if ((0 < e) & (e < 0.95)) {
				newAp.setState("Online");
			} else {
				newAp.setState("Offline");
			}
			newAplist.add(newAp);
			newAp.setId(i + 1);
		}
		return newAplist;
	}

	/**
	 * Same as getjljyAps with 272 APs and ids 1–272.
	 */
	private List<Ap> getxsyAps() {
		List<Ap> newAplist = new ArrayList<Ap>();
		for (int i = 0; i < 272; i++) {
			Ap newAp = new Ap();
			newAp.setAddress(RadomString("01") + RadomString("0123456") + "-"
					+ RadomString("123") + "-" + RadomString("123456") + 0
					+ RadomString("123"));
			newAp.setApname(RadomString("01") + RadomString("0123456") + "-"
					+ RadomString("123") + "-" + RadomString("123456") + 0
					+ RadomString("123"));
			newAp.setIp("192.168." + (int) (Math.random() * 255) + "."
					+ (int) (Math.random() * 255));
			newAp.setMacaddress(RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef")
					+ ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef") + ":"
					+ RadomString("0123456789abcdef")
					+ RadomString("abcdef"));
			Double e = Math.random();
			if ((0 < e) & (e < 0.95)) {
				newAp.setState("Online");
			} else {
				newAp.setState("Offline");
			}
			newAplist.add(newAp);
			newAp.setId(i + 1);
		}
		return newAplist;
	}

	// 生成随机用户记录
	private Collection<UserRecord> fadedata(int count, int maxLogin,
			String prefix) {
		// Half the users get a prefixed code-style name and half a random personal name; login
		// counts run from 1 to maxLogin, since (int)(random × maxLogin) is 0 to maxLogin − 1.
		List<UserRecord> l = new ArrayList<UserRecord>();
		for (int i = 0; i < count; i++) {
			UserRecord ur = new UserRecord();
			// 0-普通，其它散修
			int k = 1 + (int) (Math.random() * 5);
			if(Math.random()>0.5){
				if(k==0){
					ur.setUsername(prefix + RadomString("01")+ RadomString("0123456") + RadomString("123")+ RadomString("123456") + 0+ RadomString("123"));
				}else{
					ur.setUsername(prefix + RadomString("01")+ RadomString("0123456") + RadomString("123")+ RadomString("123456") + 0+ RadomString("123")+k);
				}
			}else{
				new CommonNames();
				String name=CommonNames.getsName()[(int)(Math.random()*94)]+CommonNames.getName()[(int)(Math.random()*78)];
				for(int p=0;p<=(int)(Math.random()*2)-1;p++){
					name+=RadomString("12345");
				}
				ur.setUsername(name);
			}
			ur.setLogincount((int) (Math.random() * maxLogin) + 1);
			l.add(ur);
		}
		return l;
	}

	/**
	 * Returns eight characters drawn independently from base; an empty base makes nextInt throw
	 * IllegalArgumentException.
	 */
	private String RadomString8(String base) {
		Random random = new Random();
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < 8; i++) {
			int number = random.nextInt(base.length());
			sb.append(base.charAt(number));
		}
		return sb.toString();
	}

	/**
	 * Returns one random character from base, using a new Random on each call; an empty base makes
	 * nextInt throw.
	 */
	private String RadomString(String base) {
		Random random = new Random();
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < 1; i++) {
			int number = random.nextInt(base.length());
			sb.append(base.charAt(number));

		}
		return sb.toString();
	}

	/**
	 * Calling getInstance triggers the full construction; the printed value is the 红街 monthly
	 * total in whole days, seconds divided by 86400 and truncated.
	 */
	public static void main(String[] args) {
		System.out.print(getInstance().getOnlinehjamout()/86400);
	}
}
