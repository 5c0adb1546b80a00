package com.fendarel.zhihui.bbs.dao;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.List;

public interface ManageNoticeListDao {
	/**
	 * Unpaged variant. getNoticeList and getTotltCount below take the search, property and order
	 * filters for paged results.
	 */
	List<Notice> getnoticelist(int menuid, int shopid, int top,
			String search, String prop, String order, String typename);
	//获取指定一级菜单下的公告总条数
	int getNoticeTotltCount(int menuid);
	//获取某菜单，某公告类型下的公告列表（条件全选）
	List<Notice> getNoticeList(int menuId, Page page,String search,Object[] propertys,String order);
	//获取只根据菜单和公告类型的查询结果总条数
	Integer getTotltCount(int menuId,String search,Object[] propertys,String order);
	//获取所有公告类型
	List<Noticetype> getnoticetype();
	
	/**
	 * Looks up one type by name, unlike getnoticetype, which returns them all.
	 */
	public Noticetype getNoticetype(String typename);
}
