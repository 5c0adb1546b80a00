package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.List;

public interface ManageNoticeListDao {
	/**
	 * Paged by pageIndex and pageSize. getNoticeList and getTotltCount below take a Page and the
	 * username, menu and pin filters.
	 */
	List<Notice> getnoticelist(int pageIndex, int pageSize, int id,
			String username, String type, String noticetype, String statetime);
	//获取小区内的公告总条数
	int getNoticeTotltCount(int communityId);
	//获取某菜单，某公告类型下的公告列表（条件全选）
	List<Notice> getNoticeList(int communityId, Page page,String username,Object[] types,String isTOP);
	//获取只根据菜单和公告类型的查询结果总条数
	Integer getTotltCount(int communityId,String username,Object[] types,String isTOP);
	//获取所有公告类型
	List<Noticetype> getnoticetype();
	
	/**
	 * Looks up one type by name, unlike getnoticetype, which returns them all.
	 */
	public Noticetype getNoticetype(String typename);
}
