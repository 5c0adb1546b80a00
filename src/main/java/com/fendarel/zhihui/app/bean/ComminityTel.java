/*
 * App view of a community service phone number, copied from a Phone.
 */
package com.fendarel.zhihui.app.bean;

/**
 * 小区服务电话, as the app shows it: a copy of a Phone's name, number and image.
 */
public class ComminityTel {

	private String name;

	private String phone;

	private String img;

	/**
	 * Copies the three values at construction, so later changes to the Phone are not seen; phone
	 * must not be null, and its id, authority and community are left out.
	 */
	public ComminityTel(Phone phone) {
		this.name = phone.getName();
		this.phone = phone.getPhone();
		this.img = phone.getImg();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

}
