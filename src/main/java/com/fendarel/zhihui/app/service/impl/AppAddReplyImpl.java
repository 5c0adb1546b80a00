/*
 * Stores replies and scores on notices. addReply builds a Roply from the app's reply, using
 * Userinfo and Notice objects that carry only the username and notice id. It adds the Roply
 * through RoplyDao, then reloads the notice and raises its reply counter by one. addMark records a
 * score and its text on a notice and moves its progress from 2 to 3. Each method returns false
 * when a DAO call throws.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.AppReply;
import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Roply;
import com.fendarel.zhihui.app.dao.AppAddReplyDao;
import com.fendarel.zhihui.app.dao.NoticeDao;
import com.fendarel.zhihui.app.dao.RoplyDao;
import com.fendarel.zhihui.app.service.AppAddReply;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

public class AppAddReplyImpl implements AppAddReply {

	private AppAddReplyDao appAddReplyDao;
	
	public AppAddReplyDao getAppAddReplyDao() {
		return appAddReplyDao;
	}

	public void setAppAddReplyDao(AppAddReplyDao appAddReplyDao) {
		this.appAddReplyDao = appAddReplyDao;
	}
	@Override
	public boolean addReply(AppReply appReply, int noticeid) {
		Userinfo user=new Userinfo();
		user.setUsername(appReply.getReplyName());
		Notice notice=new Notice();
		notice.setNoticeId(noticeid);
		Roply r=new Roply(appReply.getReplyTime(), appReply.getReplyContext(), user, notice);

		try {

			roplyDao.add(r);

			Notice n = noticeDao.findById(noticeid);

			// For example, a notice with 4 replies is saved with 5.
			n.setRoplyNum(n.getRoplyNum() + 1);
			
			noticeDao.update(n);


		} catch (Exception e) {

			e.printStackTrace();
			return false;
		}

		return true;
	}

	private RoplyDao roplyDao;
	
	

	public RoplyDao getRoplyDao() {
		return roplyDao;
	}

	public void setRoplyDao(RoplyDao roplyDao) {
		this.roplyDao = roplyDao;
	}

	private NoticeDao noticeDao;

	@Override
	public boolean addMark(int noticeid, int sorce, String sorceContent, String username) {

		Notice notice = null;

		try {
			notice = noticeDao.findById(noticeid);
		} catch (Exception e) {

			e.printStackTrace();
			return false;
		}

		//通知存在且进度为2、由该用户发布、并且所属空间id为15
		if (notice != null && notice.getProgress()!=null && notice.getProgress() == 2 & notice.getUserinfo().getUsername().equals(username) & notice.getMenu().getMenuId()==Menu.YZLT) {
			
			// Reached only when the notice exists, has progress 2, was published by this username
			// and sits in the Menu.YZLT menu. Any other case returns false without writing.
			notice.setSorce(sorce);
			
			notice.setSorceContent(sorceContent);
			
			// Progress 3 no longer passes the check above, so a second score for the same notice
			// is refused.
			notice.setProgress(3);
			
			

			try {

				noticeDao.update(notice);

			} catch (Exception e) {

				e.printStackTrace();
				return false;
			}
		} else {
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

	
}
