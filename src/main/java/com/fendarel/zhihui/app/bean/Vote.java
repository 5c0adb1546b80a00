/*
 * Holds one choice in a vote attached to a notice: its label, its result as an Integer and an
 * optional Image, and it is serializable.
 */
package com.fendarel.zhihui.app.bean;

import java.io.Serializable;

/**
 * 投票选项实体bean
 */
public class Vote implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until assigned, because neither constructor sets it.
	 */
	private Integer voteId;// 编号
	private Notice notice;// 多对一
	private String vateName;// 投票选项
	/**
	 * An Integer, so a vote built with a null result keeps null rather than zero.
	 */
	private Integer voteResult;// 投票结果

	private Image image;

	public Vote() {

	}

	/**
	 * Leaves image null; the four-argument form attaches one.
	 */
	public Vote(Notice notice, String vateName, Integer voteResult) {
		this.notice = notice;
		this.vateName = vateName;
		this.voteResult = voteResult;
	}

	public Vote(Notice notice, String vateName, Integer voteResult, Image image) {
		this.notice = notice;
		this.vateName = vateName;
		this.voteResult = voteResult;
		this.image = image;
	}

	public Integer getVoteId() {
		return voteId;
	}

	public void setVoteId(Integer voteId) {
		this.voteId = voteId;
	}

	public Notice getNotice() {
		return notice;
	}

	public void setNotice(Notice notice) {
		this.notice = notice;
	}

	public String getVateName() {
		return vateName;
	}

	public void setVateName(String vateName) {
		this.vateName = vateName;
	}

	public Integer getVoteResult() {
		return voteResult;
	}

	public void setVoteResult(Integer voteResult) {
		this.voteResult = voteResult;
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

}
