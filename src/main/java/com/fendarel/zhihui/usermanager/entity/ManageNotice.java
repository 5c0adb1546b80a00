/*
 * Flattens a Notice into the strings a notice list shows. The constructor copies id, content,
 * title, phone and publish date, takes the username from the notice's Userinfo, turns the menu
 * into a type label and the top flag into yes or no. The type is picked in order: menu id 14, 13
 * and 16 give the property, committee and common labels, then father menu id 1 and 3 give shop and
 * emergency phone; a notice matching none leaves type null.
 */
package com.fendarel.zhihui.usermanager.entity;

import com.fendarel.zhihui.app.bean.Notice;

import java.util.Date;

/**
 * 
 * 描述：用于显示公告
 *
 */
public class ManageNotice {
	private static final long serialVersionUID = 1L;
	
	private Integer noticeId;
	private String username;
	private String content;
	private String title;
	private String type;
	private String isTop;
	private Date published;
	private String phone;
	
	/**
	 * These labels are static but not final, so they are shared by every instance, and assigning
	 * one changes the label for all later notices.
	 */
	public static String COMMONNOTICE = "普通公告";
	public static String COMMITTEENOTICE = "业委会公告";
	public static String PROPERTYNOTICE = "物管公告";
	public static String SHOPNOTICE = "商铺";
	public static String EMERGENTPHONE = "应急电话";
	public static String DOTOP = "是";
	public static String DONOTTOP ="否"; 
	
	public ManageNotice(Notice notice){
		this.content=notice.getContent();
		this.noticeId=notice.getNoticeId();
		// The notice must have a Userinfo, or this throws NullPointerException.
		this.username = notice.getUserinfo().getUsername();
		this.title = notice.getNoticeTitle();	
		// Menu ids are checked before father menu ids, so a menu 14 whose father menu id is 1
		// still gets the property label.
		if(notice.getMenu().getMenuId()==14){
			this.type = PROPERTYNOTICE;
		}else if (notice.getMenu().getMenuId()==13){
			this.type = COMMITTEENOTICE;
		}else if(notice.getMenu().getMenuId()==16){
			this.type = COMMONNOTICE;
		}else if(notice.getMenu().getFathermenu().getFatherMenuId()==1){
			this.type = SHOPNOTICE;
		}else if(notice.getMenu().getFathermenu().getFatherMenuId()==3){
			this.type = EMERGENTPHONE;
		}
		// False maps to 否 and true maps to 是.
		if(!notice.getIsTop()){
			this.isTop = DONOTTOP;
		}else{
			this.isTop = DOTOP;
		}
		this.phone=notice.getPhone();
		this.published=notice.getPublished();
	}
	
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getIsTop() {
		return isTop;
	}
	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}
	public Date getPublished() {
		return published;
	}
	public void setPublished(Date published) {
		this.published = published;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
}
