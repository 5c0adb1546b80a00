/*
 * Lists a community's service notices of one type a page at a time, either plainly or through an
 * advanced search, and counts the totals for each. The list methods fetch Notice rows from the
 * injected ServiceNoticeListDao and wrap each one in a ServiceNotice in the same order. The count
 * methods take the same filters without the page.
 */
package com.fendarel.zhihui.bbs.service.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.dao.ServiceNoticeListDao;
import com.fendarel.zhihui.bbs.service.ServiceNoticeList;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ServiceNotice;

import java.util.ArrayList;
import java.util.List;

public class ServiceNoticeListImpl implements ServiceNoticeList {
	private ServiceNoticeListDao serviceNoticeListDao;

	public ServiceNoticeListDao getServiceNoticeListDao() {
		return serviceNoticeListDao;
	}

	public void setServiceNoticeListDao(ServiceNoticeListDao serviceNoticeListDao) {
		this.serviceNoticeListDao = serviceNoticeListDao;
	}

	public List<ServiceNotice> GetserviceNoticesAccordingTypeId(
			int typeid, Page page,int communityId) {
		List<ServiceNotice> list = new ArrayList<ServiceNotice>();
		List<Notice> notices = serviceNoticeListDao.GetserviceNoticesByTypeId(typeid, page,communityId);
		ServiceNotice sNotice;
		for (int i = 0; i < notices.size(); i++) {
			 sNotice = new ServiceNotice(notices.get(i));
				list.add(sNotice);
		}
		return list;
	}

	public int  getTotleCount(int typeid,int communityId) {
		return serviceNoticeListDao.getTotleCount(typeid, communityId);
	}
	
	/**
	 * undeal, dealing, dealed, username and the sample notice go to the DAO as given; how blank or
	 * null values narrow the search is decided there.
	 */
	public List<ServiceNotice> getServiceNoticesByAdvancedSearch(int typeid, Page page, int communityId, String undeal,
			String dealing, String dealed, String username, Notice notice) {
		List<ServiceNotice> list = new ArrayList<ServiceNotice>();
		List<Notice> notices = serviceNoticeListDao.getServiceNoticesByAdvancedSearch(typeid, page, communityId, undeal, dealing, dealed, username, notice);
		ServiceNotice sNotice;
		for (int i = 0; i < notices.size(); i++) {
			 sNotice = new ServiceNotice(notices.get(i));
				list.add(sNotice);
		}
		return list;
	}

	/**
	 * Should get the same filters as getServiceNoticesByAdvancedSearch, so the total fits its
	 * pages.
	 */
	public int getTotleCountByAdvancedSearch(int typeid,
			int communityId, String undeal, String dealing, String dealed,
			String username, Notice notice){
		return serviceNoticeListDao.getTotleCountByAdvancedSearch(typeid, communityId, undeal, dealing, dealed, username, notice);
	}
}
