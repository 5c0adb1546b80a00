/*
 * Creates, pins and deletes notices, and checks whether a user may publish one. A new notice is
 * saved as a NoticeCommunity link holding a Notice built from the app request and a Community that
 * carries only its id. Pinning and deleting first load the notice by id through NoticeDao and then
 * pass the loaded object back to it. Each method reports success as a boolean and prints any
 * exception instead of throwing.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.AppNormalNotice;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.app.dao.AppNewNoticeDao;
import com.fendarel.zhihui.app.dao.NoticeCommunityDao;
import com.fendarel.zhihui.app.dao.NoticeDao;
import com.fendarel.zhihui.app.service.AppNewNotice;
import com.fendarel.zhihui.usermanager.dao.CommunityDao;
import com.fendarel.zhihui.usermanager.entity.Community;

import java.util.ArrayList;
import java.util.List;

public class AppNewNoticeImpl implements AppNewNotice {

	private NoticeCommunityDao noticeCommunityDao;
	private CommunityDao communityDao;
	private NoticeDao noticeDao;

	private AppNewNoticeDao appNewNoticeDao;
	
	
	
	
	@Override
	public boolean newNotice(AppNormalNotice appNormalNotice) {
		Notice notice = new Notice(appNormalNotice);
		// Only the community id is set; no other community data is loaded before the link is
		// written.
		Community community = new Community();
		community.setCommunityid(appNormalNotice.getCommmnuityId());
		NoticeCommunity noticeCommunity = new NoticeCommunity();
		noticeCommunity.setNotice(notice);
		noticeCommunity.setCommunity(community);
		try{
			noticeCommunityDao.add(noticeCommunity);
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		return true;
	}


	public NoticeDao getNoticeDao() {
		return noticeDao;
	}


	public void setNoticeDao(NoticeDao noticeDao) {
		this.noticeDao = noticeDao;
	}


	public NoticeCommunityDao getNoticeCommunityDao() {
		return noticeCommunityDao;
	}


	public void setNoticeCommunityDao(NoticeCommunityDao noticeCommunityDao) {
		this.noticeCommunityDao = noticeCommunityDao;
	}


	@Override
	public boolean canPublishNotice(String username) {
		// A user may publish only when the DAO returns null or an empty list; any returned notice
		// blocks publishing, and a failed query also answers false.
		List<Notice> notices = new ArrayList<Notice>();
		try{
			notices = appNewNoticeDao.canPublishNotice(username);
		}catch(Exception e){
			System.out.println(e.getStackTrace());
			return false;
		}
		
		if(notices == null || notices.size()==0){
			return true;
		}else{
			return false;
		}
		
	}


	public AppNewNoticeDao getAppNewNoticeDao() {
		return appNewNoticeDao;
	}


	public void setAppNewNoticeDao(AppNewNoticeDao appNewNoticeDao) {
		this.appNewNoticeDao = appNewNoticeDao;
	}


	public CommunityDao getCommunityDao() {
		return communityDao;
	}


	public void setCommunityDao(CommunityDao communityDao) {
		this.communityDao = communityDao;
	}
//置顶功能的实现	
	@Override
	public boolean updistopnotice(int noticeid) {
		boolean blag = false;
		try{
			// If the lookup returns null, setIsTop throws; the exception is caught and false is
			// returned.
			Notice notice = noticeDao.getnotice(noticeid);
			notice.setIsTop(true);
			noticeDao.updistopnotice(notice);
			// Set only after the update returns, so false means the load or the update threw.
			blag = true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return blag;
	}

//删除公告功能的实现
	@Override
	public boolean delnotice(int noticeid) {
		boolean blag = false;
		try{
			 // The notice is loaded first, and the loaded object, not the bare id, is handed to
			 // delnotice.
			 Notice notice = noticeDao.getnotice(noticeid);
			 noticeDao.delnotice(notice);
			 blag = true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return blag;
	}



}
