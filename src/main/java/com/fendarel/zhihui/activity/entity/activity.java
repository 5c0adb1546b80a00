/*
 * Serializable bean for an activity: id, name, description, an int community id, status, link,
 * price, and two untyped sets for its images and its community links. Those sets start empty, and
 * the seven-argument constructor replaces both with the sets it is given.
 */
package com.fendarel.zhihui.activity.entity;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class activity implements Serializable {
	private Integer actiId;
	private String name;
	private String description;
	/**
	 * An int, so an unset value reads as 0, while actiId is an Integer and reads as null until
	 * set.
	 */
	private int communitys_id;
	private String activity_status;
	private String link;
	private double price = 0; // 活动价格

	/**
	 * Raw Sets: elements carry no type, so readers must cast. Capacity 0 only delays allocation;
	 * the getters return an empty set, not null, unless a setter or constructor puts null in.
	 */
	private Set activity_imgs = new HashSet(0); // 活动具体图片
	private Set activity_communitys = new HashSet(0);

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public activity() {
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getCommunitys_id() {
		return communitys_id;
	}

	public void setCommunitys_id(int communitys_id) {
		this.communitys_id = communitys_id;
	}

	public String getActivity_status() {
		return activity_status;
	}



	public void setActivity_status(String activity_status) {
		this.activity_status = activity_status;
	}



	public activity(String name, String description) {
		super();
		this.name = name;
		this.description = description;
	}

	/**
	 * Does not touch actiId or activity_status, which stay null.
	 */
	public activity(String name, int communitys_id, double price, String link,
			String description, Set activity_imgs, Set activity_communitys) {
		super();
		this.communitys_id = communitys_id;
		this.link = link;
		this.price = price;
		this.name = name;
		this.description = description;
		this.activity_imgs = activity_imgs;
		this.activity_communitys = activity_communitys;
	}

	public Integer getActiId() {
		return actiId;
	}

	public void setActiId(Integer actiId) {
		this.actiId = actiId;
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

	public Set getActivity_imgs() {
		return activity_imgs;
	}

	public void setActivity_imgs(Set activity_imgs) {
		this.activity_imgs = activity_imgs;
	}

	public Set getActivity_communitys() {
		return activity_communitys;
	}

	public void setActivity_communitys(Set activity_communitys) {
		this.activity_communitys = activity_communitys;
	}

}
