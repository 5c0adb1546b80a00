/*
 * Declares paged lookups of ServiceNotice records for a community, each paired with a count method
 * that takes the same filters without the Page.
 */
package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ServiceNotice;

import java.util.List;

public interface CommitteeQueryServiceNotice {

	public List<ServiceNotice> serviceNotices(int communityId, Page page);
	
	public int totleCount(int communityId);
	
	/**
	 * The progress and type flags arrive as strings.
	 */
	public List<ServiceNotice> searchServiceNotices(int communityId, Page page,String dealed,String dealing,String undeal,String help,String complain,String Repair);
	
	/**
	 * Takes the six flag strings in the same order as searchServiceNotices, so callers can pass
	 * identical arguments to both.
	 */
	public int totleCountBySearch(int communityId,String dealed,String dealing,String undeal,String help,String complain,String Repair);
}
