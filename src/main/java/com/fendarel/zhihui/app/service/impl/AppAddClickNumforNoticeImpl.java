/*
 * Stores a click count sent by the client on a notice. It loads the notice through the injected
 * NoticeDao, overwrites its click number and writes it back. A failure at any step is printed and
 * reported as false.
 */
package com.fendarel.zhihui.app.service.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.dao.NoticeDao;
import com.fendarel.zhihui.app.service.AppAddClickNumforNotice;

/**通知点击量
 * @see AppAddClickNumforNotice
 * @see NoticeDao
 *
 */
public class AppAddClickNumforNoticeImpl  implements
		AppAddClickNumforNotice {
	
	
	/**保存或是修改通知信息接口*/
	private NoticeDao noticeDao;


	/**
	 * @see AppAddClickNumforNotice#addClickNumforNotice(int, int)
	 */
	@Override
	public boolean addClickNumforNotice(int noticeid, int clicknum) {

		try {
			
			
			Notice notice = noticeDao.findById(noticeid);
			
			// The given value replaces the stored count instead of being added to it, so callers
			// must pass the new total.
			notice.setClickNum(clicknum);
			
			noticeDao.update(notice);
			
			return true;
			
		} catch (Exception e) {
			
			e.printStackTrace();

			return false;
		}

	}
	
	
	
	/**
	 * @return noticeDao；通过系统录入的通知唯一标识noticeId获取通知信息接口
	 */
	public NoticeDao getNoticeDao() {
		return noticeDao;
	}

	/**
	 * @param noticeDao 通过系统录入的通知唯一标识noticeId获取通知信息接口
	 */
	public void setNoticeDao(NoticeDao noticeDao) {
		this.noticeDao = noticeDao;
	}
}
