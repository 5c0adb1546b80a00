package com.fendarel.zhihui.bbs.service;

import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.ServiceNotice;

import java.util.List;

/**
 * Each list method has a count taking the same filters minus Page, so totals line up with pages.
 */
public interface CommitteeQueryServiceNotice {

	public List<ServiceNotice> serviceNotices(int userId, Page page);
	
	public int totleCount(int userId);
	
	/**
	 * All search filters, including times, arrive as strings.
	 */
	public List<ServiceNotice> searchServiceNotices(int userId, Page page,String title,String content,String publicTime,String endTime,String publisher,String result);
	
	public int totleCountBySearch(int userId,String title,String content,String publicTime,String endTime,String publisher,String result);
}
