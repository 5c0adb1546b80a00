/*
 * Declares paged ServiceNotice lookups filtered by type id and community, each paired with a count
 * that takes the same filters without the Page, so callers can compute page totals.
 */
package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ServiceNotice;

import java.util.List;

public interface ServiceNoticeList {

	public List<ServiceNotice> GetserviceNoticesAccordingTypeId(int typeid, Page page, int communityId);

	public int getTotleCount(int typeid, int communityId);
	
	/**
	 * The progress flags, username and notice are passed to the matching count too.
	 */
	public List<ServiceNotice> getServiceNoticesByAdvancedSearch(int typeid,Page page,int communityId, String undeal, String dealing, String dealed, String username, Notice notice);

	/**
	 * The argument order matches getServiceNoticesByAdvancedSearch with the Page left out.
	 */
	public int getTotleCountByAdvancedSearch(int typeid,int communityId,String undeal,String dealing,String dealed,String username, Notice notice);
}
