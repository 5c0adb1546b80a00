/*
 * Holds an image type's id and name, plus int codes for image kinds. The constants are labelled by
 * their comments as notice top image, avatar, notice gallery and notice thumbnail.
 */
package com.fendarel.zhihui.app.bean;

import java.io.Serializable;

public class Imagetype implements Serializable {

	// Fields
/**图片类型表**/
	private static final long serialVersionUID = 1L;
	private Integer imageTypeId;
	private String typeName;
	/**
	 * Codes 1 to 4 are fixed constants, separate from the imageTypeId field, which no constructor
	 * sets.
	 */
	public static final int TOP = 1;// "公告顶部图"
	public static final int HEAD = 2;// "头像"
	public static final int PHOTO = 3;// "公告图集"
	public static final int THUMBNAIL = 4;// "公告缩略图"


	// Constructors

	/** default constructor */
	public Imagetype() {
	}

	/** minimal constructor */
	public Imagetype(String typeName) {
		this.typeName = typeName;
	}

	// Property accessors
	public Integer getImageTypeId() {
		return imageTypeId;
	}

	public void setImageTypeId(Integer imageTypeId) {
		this.imageTypeId = imageTypeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

}
