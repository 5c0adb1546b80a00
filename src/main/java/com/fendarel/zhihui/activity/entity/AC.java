/*
 * Holds one activity as seen from a community: id, name, description, status text, price and the
 * community's name, as a serializable bean. It is filled either all at once through the
 * six-argument constructor or field by field through the no-argument constructor and setters, and
 * does no checking or computing of its own.
 */
package com.fendarel.zhihui.activity.entity;

import java.io.Serializable;

public class AC implements Serializable{

	private int acti_id;
	private String name;
	private String description;
	private String activity_status;
	private double price;
	private String community_name;
	
	
	/**
	 * Parameters are matched by position, not name; the body assigns them in a different order,
	 * which is harmless since each goes to its own field.
	 */
	public AC(int acti_id, String name, String description,
			String activity_status, double price, String community_name) {
		this.acti_id = acti_id;
		this.activity_status = activity_status;
		this.description = description;
		this.price = price;
		this.community_name = community_name;
		this.name = name;
	}
	
	
	public AC() {}


	public int getActi_id() {
		return acti_id;
	}


	public void setActi_id(int acti_id) {
		this.acti_id = acti_id;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public String getActivity_status() {
		return activity_status;
	}


	public void setActivity_status(String activity_status) {
		this.activity_status = activity_status;
	}


	public double getPrice() {
		return price;
	}


	public void setPrice(double price) {
		this.price = price;
	}


	public String getCommunity_name() {
		return community_name;
	}


	public void setCommunity_name(String community_name) {
		this.community_name = community_name;
	}
	
	
	
	
}
