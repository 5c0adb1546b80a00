/*
 * Flat view of one shop or emergency-phone notice, filled from a Notice at construction and never
 * updated from it afterwards.
 */
package com.fendarel.zhihui.usermanager.entity;

import com.fendarel.zhihui.app.bean.Notice;

import java.util.Date;

/**
 * 
 * 描述：用于显示商铺及应急电话
 *
 */
public class ShopList {

	private Integer noticeId;
	private String username;
	private String title;
	private String content;
	private String type;
	private String phone;
	private Date published;

	/**
	 * The notice must have a userinfo and a menu with a father menu (1 shop, 3 emergency phone).
	 */
	public ShopList(Notice notice){
		this.noticeId = notice.getNoticeId();
		this.username = notice.getUserinfo().getUsername();
		this.title = notice.getNoticeTitle();
		this.content = notice.getContent();
		// Comparing this Integer with an int literal unboxes it, so the test is by value for any
		// id; a null father menu id throws NullPointerException.
		Integer fatherMenuId = notice.getMenu().getFathermenu().getFatherMenuId();
		// Any id other than 1 or 3 leaves type null, and code that groups by type must allow for
		// that.
		if(fatherMenuId == 1){
			this.type = ManageNotice.SHOPNOTICE;
		}else if(fatherMenuId == 3){
			this.type = ManageNotice.EMERGENTPHONE;
		}
		this.phone = notice.getPhone();
		this.published = notice.getPublished();
	}

	public Integer getNoticeId() {
		return noticeId;
	}
	public void setNoticeId(Integer noticeId) {
		this.noticeId = noticeId;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getType() {
		return type;
	}
	/**
	 * The setters can overwrite the copied values after construction. There is no no-argument
	 * constructor, so a ShopList always starts from a Notice.
	 */
	public void setType(String type) {
		this.type = type;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public Date getPublished() {
		return published;
	}
	public void setPublished(Date published) {
		this.published = published;
	}

}
