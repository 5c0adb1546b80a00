/*
 * Fetches one notice by id through NoticeDao, either wrapped as an AppAnnouncement or as its name
 * string; both methods print any exception and return null instead.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.AppAnnouncement;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.dao.NoticeDao;
import com.fendarel.zhihui.app.service.AppGetNotice;

public class AppGetNoticeImpl implements AppGetNotice {
	private NoticeDao noticeDao;
	
	
	@Override
	public AppAnnouncement getNotice(int noticeId) {
		// Null is returned when either the lookup or the AppAnnouncement constructor throws.
		AppAnnouncement appAnnouncement = null;
		try{
			Notice notice = noticeDao.findById(noticeId);
			appAnnouncement = new AppAnnouncement(notice);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return appAnnouncement;
	}


	public NoticeDao getNoticeDao() {
		return noticeDao;
	}

	
	public void setNoticeDao(NoticeDao noticeDao) {
		this.noticeDao = noticeDao;
	}


	@Override
	public String getNoticeName(int noticeId) {
		String username = null;
		try {
			username = noticeDao.getNoticeName(noticeId);
		}catch(Exception e) {
			e.printStackTrace();
		}
		return username;
	}

}
