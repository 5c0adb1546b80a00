/*
 * Holds a notice type's id, name and image URL, copied once from a Noticetype.
 */
package com.fendarel.zhihui.app.bean;

public class Apptype {

	private int typeid;
	
	private String noticetypename;
	
	private String imgurl;

	public int getTypeid() {
		return typeid;
	}

	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}
	
	public String getNoticetypename() {
		return noticetypename;
	}

	public void setNoticetypename(String noticetypename) {
		this.noticetypename = noticetypename;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	/**
	 * There is no no-argument constructor, so every Apptype must be built from a Noticetype; a
	 * null argument throws NullPointerException.
	 */
	public Apptype(Noticetype noticetype) {
		this.typeid = noticetype.getNoticeTypeId();
		this.noticetypename = noticetype.getNoticeTypeName();
		this.imgurl = noticetype.getImgurl();
	}

	
	
	
}
