/*
 * Lists and counts a community's service notices one page at a time, optionally narrowed by the
 * dealed, dealing, undeal, help, complain and Repair strings. Each list method asks the injected
 * DAO for Notice rows and wraps each one in a ServiceNotice, keeping the DAO's order. The count
 * methods take the same arguments without the page, so callers can size their pagination.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.dao.CommitteeQueryServiceNoticeDao;
import com.fendarel.zhihui.bbs.service.CommitteeQueryServiceNotice;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ServiceNotice;

import java.util.ArrayList;
import java.util.List;

public class CommitteeQueryServiceNoticeImpl implements
		CommitteeQueryServiceNotice {
	private CommitteeQueryServiceNoticeDao committeeQueryServiceNoticeDao;

	public CommitteeQueryServiceNoticeDao getCommitteeQueryServiceNoticeDao() {
		return committeeQueryServiceNoticeDao;
	}

	public void setCommitteeQueryServiceNoticeDao(
			CommitteeQueryServiceNoticeDao committeeQueryServiceNoticeDao) {
		this.committeeQueryServiceNoticeDao = committeeQueryServiceNoticeDao;
	}

	public List<ServiceNotice> serviceNotices(int communityId, Page page) {
		List<ServiceNotice> list = new ArrayList<ServiceNotice>();
		List<Notice> notices = committeeQueryServiceNoticeDao
				.noticelistByCommitteeQuery(communityId, page);
		ServiceNotice sNotice;
		// An empty DAO result gives an empty list, not null; a null result would throw a
		// NullPointerException here.
		for (int i = 0; i < notices.size(); i++) {
			 sNotice = new ServiceNotice(notices.get(i));
				list.add(sNotice);
		}
		return list;
	}

	public int totleCount(int communityId) {
		return committeeQueryServiceNoticeDao.totleCount(communityId);
	}

		public List<ServiceNotice> searchServiceNotices(int communityId,Page page,
				String dealed, String dealing, String undeal,String help,
				String complain,String Repair) {
			List<ServiceNotice> list = new ArrayList<ServiceNotice>();
			// The six filter strings go to the DAO unchanged; how blank or null values narrow the
			// search is decided there, not here.
			List<Notice> notices = committeeQueryServiceNoticeDao.searchServiceNotices(communityId,page,
					dealed, dealing, undeal, help, complain, Repair);
			ServiceNotice sNotice;
			for (int i = 0; i < notices.size(); i++) {
				 sNotice = new ServiceNotice(notices.get(i));
					list.add(sNotice);
			}
			return list;
		}
	
		/**
		 * Takes the same filters as searchServiceNotices but no page, so the total fits the pages
		 * that search returns.
		 */
		public int totleCountBySearch(int communityId,String dealed, String dealing, String undeal,String help,
				String complain,String Repair){
			return committeeQueryServiceNoticeDao.totleCountBySearch(communityId, dealed, dealing, undeal, help, complain, Repair);
		}

}
