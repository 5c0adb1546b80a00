/*
 * Holds one image URL with its type and the single vote, notice or community it belongs to, any of
 * which may be null. The String constants give dotted paths through the notice, imagetype and
 * community fields.
 */
package com.fendarel.zhihui.app.bean;

import com.fendarel.zhihui.usermanager.entity.Community;

import java.io.Serializable;

public class Image implements Serializable {

	// Fields

	/**图片表**/
	private static final long serialVersionUID = 1L;
	private Integer imageId;
	private Imagetype imagetype;
	private Vote vote;
	private Notice notice;
	private String url;
	/**
	 * No constructor sets community, so it stays null unless setCommunity is called.
	 */
	private Community community; 
	
	/**
	 * Paths to the key property of each related object, written as field name then property name.
	 */
	public static final String NOTICEID = "notice.noticeId";

	public static final String IMAGETYPEID = "imagetype.imageTypeId";
	
	public static final String COMMUNITY_COMMUNITYID = "community.communityid";

	// Constructors

	public Image() {
	}

	/**
	 * Leaves vote, notice and community null, so the image belongs to nothing until one of them is
	 * set.
	 */
	public Image(Imagetype imagetype, String url) {
		this.imagetype = imagetype;
		this.url = url;
	}

	/** full constructor */
	public Image(Imagetype imagetype, Vote vote, Notice notice,
			 String url) {
		// Community is not among the arguments, so it stays null here too; imageId is left null by
		// every constructor.
		this.imagetype = imagetype;
		this.vote = vote;
		this.notice = notice;
		this.url = url;
	}

	// Property accessors
	public Integer getImageId() {
		return imageId;
	}

	public void setImageId(Integer imageId) {
		this.imageId = imageId;
	}
	
	public Imagetype getImagetype() {
		return imagetype;
	}

	public void setImagetype(Imagetype imagetype) {
		this.imagetype = imagetype;
	}

	public Vote getVote() {
		return vote;
	}

	public void setVote(Vote vote) {
		this.vote = vote;
	}

	public Notice getNotice() {
		return notice;
	}

	public void setNotice(Notice notice) {
		this.notice = notice;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Community getCommunity() {
		return community;
	}

	public void setCommunity(Community community) {
		this.community = community;
	}

}
