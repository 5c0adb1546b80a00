/*
 * Links one Community to one Notice as a serializable bean, with a distant string carried
 * alongside; the string constants name its properties, and the dotted ones reach into the linked
 * community or notice.
 */
package com.fendarel.zhihui.app.bean;

import com.fendarel.zhihui.usermanager.entity.Community;

import java.io.Serializable;

public class NoticeCommunity implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer ncId;
	private Community community;// 多对一
	private Notice notice;// 多对一
	/**
	 * Package-private, unlike the other fields, so same-package code can read it directly as well
	 * as through getDistant.
	 */
	String distant;
	public static final String COMMUNITYID = "community.communityid";
	public static final String NOTICE = "notice";
	public static final String NOTICEID = "notice.noticeId";
	public static final String CLICKNUM = "notice.clickNum";
	/**
	 * Go by the string rather than the constant's name: the path it holds is
	 * notice.isMultipleChoice.
	 */
	public static final String ISTOP = "notice.isMultipleChoice";
	public static final String DISTANT = "distant";
	public static final String NOTICETITLE="notice.titleContent";
	
	public NoticeCommunity() {

	}

	/**
	 * ncId stays null here until it is set.
	 */
	public NoticeCommunity(Community community, Notice notice, String distant) {
		this.community = community;
		this.notice = notice;
		this.distant = distant;
	}

	public String getDistant() {
		return distant;
	}

	public void setDistant(String distant) {
		this.distant = distant;
	}

	public Integer getNcId() {
		return ncId;
	}

	public void setNcId(Integer ncId) {
		this.ncId = ncId;
	}

	public Community getCommunity() {
		return community;
	}

	public void setCommunity(Community community) {
		this.community = community;
	}

	public Notice getNotice() {
		return notice;
	}

	public void setNotice(Notice notice) {
		this.notice = notice;
	}
}
