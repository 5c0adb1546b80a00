/*
 * Serializable bean that records one user following one space, linking a username string to a
 * Menu.
 */
package com.fendarel.zhihui.aerritory.entity;

import com.fendarel.zhihui.app.bean.Menu;

import java.io.Serializable;

/**
 * A user's follow of a space (Menu).
 */
public class MenuCollection implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	/**
	 * Stored as a plain string, not a user reference; listmenucollection matches it by equality.
	 */
	private String username;
	private Menu menu;

	public MenuCollection() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Menu getMenu() {
		return menu;
	}

	public void setMenu(Menu menu) {
		this.menu = menu;
	}

}
