/*
 * Bean holding a notice as the app submits it: author, target menu, title, text, images, type and
 * community, plus a private flag.
 */
package com.fendarel.zhihui.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A notice as the app submits it, turned into a Notice by Notice(AppNormalNotice).
 */
public class AppNormalNotice {

	/** 发布者 username */
	private String authorname;

	/**
	 * A primitive boolean, so it reads false unless the request sets it.
	 */
	private boolean privately;

	/**
	 * 0 when the request leaves it out.
	 */
	private int menuId;

	/** 内容 */
	private String context;

	/** 标题 */
	private String name;

	/**
	 * Starts as an empty list, so getImage does not return null unless setImage(null) is called.
	 */
	private List<Image> image = new ArrayList<Image>();

	/**
	 * The type is carried both as an id and as a name; nothing here keeps the two consistent.
	 */
	private int typeId;

	private String typeName;

	/** 小区ID */
	private int commmnuityId;

	public String getAuthorname() {
		return authorname;
	}

	public void setAuthorname(String authorname) {
		this.authorname = authorname;
	}

	public boolean isPrivately() {
		return privately;
	}

	public void setPrivately(boolean privately) {
		this.privately = privately;
	}

	public int getMenuId() {
		return menuId;
	}

	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Image> getImage() {
		return image;
	}

	public void setImage(List<Image> image) {
		this.image = image;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public int getCommmnuityId() {
		return commmnuityId;
	}

	public void setCommmnuityId(int commmnuityId) {
		this.commmnuityId = commmnuityId;
	}

}
