package com.fendarel.zhihui.app.bean;

import java.util.Date;

/**
 * 供前台显示的评价
 */
public class AppReply {

	//评论内容
	private String replyContext;
	
	//评论时间
	private Date replyTime;
	
	//评论者 username
	private String replyer;
	
	//评论者用户名
	private String replyName;
	
	//评论者头像
	private String replyPortrait;

	/**
	 * @return replyPortrait : return the property replyPortrait.
	 */
	public String getReplyPortrait() {
		return replyPortrait;
	}

	/**
	 * @param replyPortrait : set the property replyPortrait.
	 */
	public void setReplyPortrait(String replyPortrait) {
		this.replyPortrait = replyPortrait;
	}

	/**
	 * @return replyer : return the property replyer.
	 */
	public String getReplyer() {
		return replyer;
	}

	/**
	 * @param replyer : set the property replyer.
	 */
	public void setReplyer(String replyer) {
		this.replyer = replyer;
	}

	/**
	 * @return replyContext : return the property replyContext.
	 */
	public String getReplyContext() {
		return replyContext;
	}

	/**
	 * @param replyContext : set the property replyContext.
	 */
	public void setReplyContext(String replyContext) {
		this.replyContext = replyContext;
	}

	/**
	 * @return replyName : return the property replyName.
	 */
	public String getReplyName() {
		return replyName;
	}

	/**
	 * @param replyName : set the property replyName.
	 */
	public void setReplyName(String replyName) {
		this.replyName = replyName;
	}

	/**
	 * @return replyTime : return the property replyTime.
	 */
	public Date getReplyTime() {
		return replyTime;
	}

	/**
	 * @param replyTime : set the property replyTime.
	 */
	public void setReplyTime(Date replyTime) {
		this.replyTime = replyTime;
	}
	
	public AppReply() {
		
	}
	
	/**
	 * Builds the display form of a stored reply. The reply's Userinfo must not be null, because
	 * four of the fields are read from it.
	 */
	public AppReply(Roply re) {
		this.replyContext = re.getContent();
		this.replyer = re.getUserinfo().getUsername();
		this.replyName = re.getUserinfo().getNickname();
		// With no nickname, the display name falls back to the username. It stays null only when
		// both are missing.
		if (replyName == null) {
			replyName = re.getUserinfo().getUsername();
		}
		this.replyTime = re.getTime();
		this.replyPortrait = re.getUserinfo().getPortrait();
	}
}
