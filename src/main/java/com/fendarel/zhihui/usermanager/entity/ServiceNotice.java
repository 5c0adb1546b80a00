/*
 * Copies a Notice into a view of a service request. Id, title, content, publish time, type id,
 * progress and focus flag come from the notice, while username and phone come from the poster's
 * Userinfo. The constructor also builds a readable address from the building, unit, layer and
 * room, with the community part in front when it is set. If any of those four is null, the address
 * is the empty string.
 */
package com.fendarel.zhihui.usermanager.entity;

import com.fendarel.zhihui.app.bean.Notice;

import java.util.Date;

public class ServiceNotice {

	
	private static final long serialVersionUID = 1L;
	
	private Integer noticeId;
	private String title;
	/**
	 * setContent assigns this field without using this, which works because the parameter name
	 * differs in case.
	 */
	private String Content;
	private String username;
	private Date published;
	private String phone;
	private String address;
	private Integer typeid;
	private Integer progress;
	private Integer isFocusOn;
	
	public ServiceNotice(Notice notice){
		this.noticeId=notice.getNoticeId();
		this.title=notice.getNoticeTitle();
		this.Content=notice.getContent();
		this.username=notice.getUserinfo().getUsername();
		this.published=notice.getPublished();
		this.phone=notice.getUserinfo().getPhone();
		this.typeid=notice.getNoticetype();
		this.progress=notice.getProgress();
		this.isFocusOn=notice.getIsFocusOn();
		// All four parts must be present; one null part blanks the whole address instead of
		// printing null.
		if(notice.getUserinfo().getBuilding()==null||
				notice.getUserinfo().getUnit()==null||
				notice.getUserinfo().getLayer()==null||
				notice.getUserinfo().getRoom()==null){
		this.address="";
		}else{
			if(notice.getUserinfo().getCommunitypart()!=null){
				// Community part A, building 3, unit 2, layer 5 and room 1 give A分区  3幢  2单元  5层
				// 1室, with two spaces between parts.
				this.address=notice.getUserinfo().getCommunitypart()+"分区  "+
						notice.getUserinfo().getBuilding()+"幢  "+
						notice.getUserinfo().getUnit()+"单元  "+
						notice.getUserinfo().getLayer()+"层  "+
						notice.getUserinfo().getRoom()+"室";
			}else{
				this.address=notice.getUserinfo().getBuilding()+"幢  "+
						notice.getUserinfo().getUnit()+"单元  "+
						notice.getUserinfo().getLayer()+"层  "+
						notice.getUserinfo().getRoom()+"室";
			}
		}
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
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
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * Unboxes the Integer field, so a null typeid throws NullPointerException.
	 */
	public int getTypeid() {
		return typeid;
	}
	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}
	/**
	 * Same unboxing as getTypeid: a null progress throws NullPointerException.
	 */
	public int getProgress() {
		return progress;
	}
	public void setProgress(int progress) {
		this.progress = progress;
	}
	public Integer getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(Integer noticeId) {
		this.noticeId = noticeId;
	}
	public Integer getIsFocusOn() {
		return isFocusOn;
	}
	public void setIsFocusOn(Integer isFocusOn) {
		this.isFocusOn = isFocusOn;
	}
	
}
