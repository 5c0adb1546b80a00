/*
 * Passes a notice id and a page number to RoplyDao to get that page of replies, and returns an
 * empty list if the query throws.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.AppReply;
import com.fendarel.zhihui.app.dao.RoplyDao;
import com.fendarel.zhihui.app.service.AppGetReply;

import java.util.ArrayList;
import java.util.List;

public class AppGetReplyImpl implements AppGetReply {

	private RoplyDao roplyDao;
	
	
	public RoplyDao getRoplyDao() {
		return roplyDao;
	}


	public void setRoplyDao(RoplyDao roplyDao) {
		this.roplyDao = roplyDao;
	}


	@Override
	public List<AppReply> getReplies(int noticeId,int pageNo) {
		List<AppReply> appReplies = new ArrayList<AppReply>();
		try{
			// The DAO's list replaces the initial empty one, so a null from the DAO is passed
			// through.
			appReplies = roplyDao.getNoticeRoply(noticeId,pageNo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return appReplies;
	}

}
