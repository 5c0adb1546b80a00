package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

/**
 * 发布、查询、修改公告
 */
public interface AddNoticeService {
	//按用户角色创建公告并添加到对应小区
	public boolean propertyAddNotice(String imageUrls, Userinfo user, String title, String noticeContent, String date,
			String comid_distant, String telNum, String sorceContent, String titleContent, String score, int menuId,
			String indexPage, String thumbImg);
	//添加公告
	public boolean addnotice(int noticetype, Userinfo user, String content, String date, String imageUrls,
			String indexpage, Menu menu, String noticetitle);
	//查询公告
	public Notice getnotice(int noticeid);
	//修改公告
	public boolean updnotice(Notice notice);
}
