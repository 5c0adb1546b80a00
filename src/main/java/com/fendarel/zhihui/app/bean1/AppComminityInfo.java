/*
 * App-facing bean for a community: its id, its name and two links.
 */
package com.fendarel.zhihui.app.bean1;

/**
 * A community as the app shows it: id, name and its two links.
 */
public class AppComminityInfo {
	/**
	 * Package-private fields, so classes in this package can set them without the setters.
	 */
	Integer id;
	String name;
	/**
	 * Stored as given; nothing here checks the link format.
	 */
	String hom_link;
	String com_link;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHom_link() {
		return hom_link;
	}

	public void setHom_link(String hom_link) {
		this.hom_link = hom_link;
	}

	public String getCom_link() {
		return com_link;
	}

	public void setCom_link(String com_link) {
		this.com_link = com_link;
	}

}
