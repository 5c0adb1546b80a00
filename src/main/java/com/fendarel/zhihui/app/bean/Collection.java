/*
 * Links one user to one notice they have collected, with a generated-style id that no constructor
 * sets.
 */
package com.fendarel.zhihui.app.bean;

import com.fendarel.zhihui.usermanager.entity.Userinfo;

import java.io.Serializable;

public class Collection implements Serializable {
	
	/** 收藏表 **/
	
	private static final long serialVersionUID = 1L;
	private Integer collectId;
	
	private Userinfo userinfo;
	
	private Notice notice;
	
	/**
	 * Dotted property paths that reach through the notice and userinfo fields to their key
	 * properties.
	 */
	public static final String NOTICEID = "notice.noticeId";
	
	public static final String NOTICE = "notice";

    /** default constructor */
    public Collection() {
    }
    
    /**
     * Leaves collectId null; the pair of references is stored as given, and null for either is not
     * rejected.
     */
    public Collection(Userinfo userinfo, Notice notice) {
		this.userinfo = userinfo;
		this.notice = notice;
	}

	public Integer getCollectId() {
		return collectId;
	}

	public void setCollectId(Integer collectId) {
		this.collectId = collectId;
	}
	
	public static final String USERINFO_USERNAME = "userinfo.username";

	public Userinfo getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(Userinfo userinfo) {
		this.userinfo = userinfo;
	}

	public Notice getNotice() {
		return notice;
	}

	public void setNotice(Notice notice) {
		this.notice = notice;
	}
	

}
