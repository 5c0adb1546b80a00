/*
 * Serializable bean for one dwelling's location and head count, with every part held as a string.
 */
package com.fendarel.zhihui.usermanager.entity;

import java.io.Serializable;

/**住房信息：幢、单元、层、室、人数、分区
 */
public class Building implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Held as text here, while SearchUserBean holds building number, unit, layer and room as
	 * Integers. Moving values between the two needs a parse or a toString, and a non-numeric
	 * string here will not parse.
	 */
	private String buildingNum;
	private String unit;
	private String layer;
	private String room;
	private String people;
	private String communitypart;

	public Building() {
	}

	public String getBuildingNum() {
		return buildingNum;
	}

	public void setBuildingNum(String buildingNum) {
		this.buildingNum = buildingNum;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getLayer() {
		return layer;
	}

	public void setLayer(String layer) {
		this.layer = layer;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public String getPeople() {
		return people;
	}

	public void setPeople(String people) {
		this.people = people;
	}

	public String getCommunitypart() {
		return communitypart;
	}

	public void setCommunitypart(String communitypart) {
		this.communitypart = communitypart;
	}

}
