/*
 * Carries one activity-community record: its id, name, start and end times kept as plain strings,
 * status, an upper limit, the owning community's name and three counts. There is no constructor,
 * so instances start with null strings and zero numbers and are filled through setters; nothing
 * here compares the counts with the limit.
 */
package com.fendarel.zhihui.activity.entity;

import java.io.Serializable;

public class RAC implements Serializable {

	private int activity_communityid;
	private String name;
	private String startTime;
	private String endtime;
	private String activity_status;
	private int upper_limit;  //上限
	
	private String communityName;  //该条记录所属社区名字  
	
	private int CNum;   //已选的数量
	private int RNum; //预约数量
	private int lineNum; //排队的数量
	
	
	public int getActivity_communityid() {
		return activity_communityid;
	}
	public void setActivity_communityid(int activity_communityid) {
		this.activity_communityid = activity_communityid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public String getActivity_status() {
		return activity_status;
	}
	public void setActivity_status(String activity_status) {
		this.activity_status = activity_status;
	}
	public String getCommunityName() {
		return communityName;
	}
	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
	public int getCNum() {
		return CNum;
	}
	/**
	 * The parameter differs from the field only by case, so the plain assignment reaches the field
	 * without needing this.
	 */
	public void setCNum(int cNum) {
		CNum = cNum;
	}
	public int getRNum() {
		return RNum;
	}
	public void setRNum(int rNum) {
		RNum = rNum;
	}
	public int getLineNum() {
		return lineNum;
	}
	public void setLineNum(int lineNum) {
		this.lineNum = lineNum;
	}
	public int getUpper_limit() {
		return upper_limit;
	}
	public void setUpper_limit(int upper_limit) {
		this.upper_limit = upper_limit;
	}
	
	
	
	
}
