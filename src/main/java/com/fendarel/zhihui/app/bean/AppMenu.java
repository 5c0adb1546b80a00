/*
 * App-facing view of a space or menu, filled either from a Menu with all its display fields or
 * from a Fathermenu with only id and name. Follow status and follower count are not set by either
 * constructor and stay at their defaults until a caller sets them.
 */
package com.fendarel.zhihui.app.bean;

/**
 * A space or menu as the app shows it, built from a Menu or a Fathermenu. A null Menu gives an
 * empty AppMenu with id 0.
 */
public class AppMenu {

	/**
	 * An int, so a source with a null id leaves it at 0.
	 */
	private int id;

	private String name;

	private String iconURL;

	private String describe;

	/** 空间创建者 */
	private String username;

	private Integer degree;

	/** 1 when the user follows this space */
	private int attention;

	/** 关注人数 */
	private Integer attentionsum;

	public AppMenu() {
	}

	public AppMenu(Menu menu) {
		if (menu != null) {
			// The check avoids the NullPointerException that unboxing a null Integer into the int
			// field would throw; for example, a Menu with menuId null and name "a" gives id 0 and
			// name "a".
			if (menu.getMenuId() != null) {
				this.id = menu.getMenuId();
			}
			this.name = menu.getMenuName();
			this.iconURL = menu.getUrl();
			this.describe = menu.getDescribe();
			this.username = menu.getUsername();
			this.degree = menu.getDegree();
		}
	}

	/**
	 * Unlike the Menu constructor, this one does not accept null; icon, description, creator and
	 * degree stay null.
	 */
	public AppMenu(Fathermenu fathermenu) {
		if (fathermenu.getFatherMenuId() != null) {
			this.id = fathermenu.getFatherMenuId();
		}
		this.name = fathermenu.getFatherName();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconURL() {
		return iconURL;
	}

	public void setIconURL(String iconURL) {
		this.iconURL = iconURL;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Integer getDegree() {
		return degree;
	}

	public void setDegree(Integer degree) {
		this.degree = degree;
	}

	public int getAttention() {
		return attention;
	}

	public void setAttention(int attention) {
		this.attention = attention;
	}

	public Integer getAttentionsum() {
		return attentionsum;
	}

	public void setAttentionsum(Integer attentionsum) {
		this.attentionsum = attentionsum;
	}

}
