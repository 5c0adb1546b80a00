package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ServiceNotice;

import java.util.List;

public interface ServiceNoticeList {

	/**
	 * Each list method pairs with a count taking the same arguments minus Page.
	 */
	public List<ServiceNotice> GetserviceNoticesAccordingTypeId(int communityId, Page page, int typeId);

	public int getTotleCount(int communityId, int typeId);
	
	/**
	 * Times and text filters are strings, and notice2 is passed to the matching count too.
	 */
	public List<ServiceNotice> getServiceNoticesByAdvancedSearch(int communityId,Page page,int typeId, String startTime, String endTime, String title, String content, Notice notice2);

	public int getTotleCountByAdvancedSearch(int communityId,int typeId,String startTime,String endTime,String title,String content, Notice notice2);
}
