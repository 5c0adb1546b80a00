/*
 * Serializable bean for a notice category with its name, icon URL, link, active flag and sort
 * weight.
 */
package com.fendarel.zhihui.app.bean;

import java.io.Serializable;

/**
 * A notice category shown in the app. tag 1 is active, 0 deleted; weight orders the list.
 */
public class Noticetype implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer noticeTypeId;
	private String noticeTypeName;
	private String imgurl;
	private String linkurl;
	/**
	 * Integer rather than int, so a row with no tag yields null and callers must check before
	 * unboxing.
	 */
	private Integer tag;
	/**
	 * Integer like tag, so it can also be null.
	 */
	private Integer weight;

	public Noticetype() {
	}

	public Integer getNoticeTypeId() {
		return noticeTypeId;
	}

	public void setNoticeTypeId(Integer noticeTypeId) {
		this.noticeTypeId = noticeTypeId;
	}

	public String getNoticeTypeName() {
		return noticeTypeName;
	}

	public void setNoticeTypeName(String noticeTypeName) {
		this.noticeTypeName = noticeTypeName;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getLinkurl() {
		return linkurl;
	}

	public void setLinkurl(String linkurl) {
		this.linkurl = linkurl;
	}

	public Integer getTag() {
		return tag;
	}

	public void setTag(Integer tag) {
		this.tag = tag;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

}
