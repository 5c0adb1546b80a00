/*
 * Declares the page, menu, image and noticetop operations that pagemenu_imgbizimpl carries out
 * through pagemenu_imgdao. Each boolean method reports whether its write finished without an
 * exception. listall and totalCount serve paged listing.
 */
package com.fendarel.zhihui.community.service;

import com.fendarel.zhihui.community.entity.Cmenu;
import com.fendarel.zhihui.community.entity.Pageimg;
import com.fendarel.zhihui.community.entity.Pages;

import java.util.List;

public interface pagemenu_imgbiz {
	
	//保存cmenu
	public boolean menuadd(Cmenu menu);
	
	//保存Page
	public boolean pagemenu_imgadd(Pages page);
	
	//保存Pageimg
	public boolean imgadd(Pageimg pageimg);
	
	//查询出该社区下的所有menu
	public List<Cmenu> listmenu();
	
	//根据pagid查询图片
	public List<String> listimg(int pageid);
	
	//查出page表中该社区下的记录数
	public int totalCount();
	
	//分页查出该社区下的page
	public List<Pages> listall(int pageIndex, int pageSize,int communityid);

	//根据id查出page
	public Pages findbyid(int pageId);
	
	//修改page
	public boolean updpage(Pages page);
	
	//删除Page
	public boolean delpage(int pageId);
	
	//删除该page下的所有pageimg
	public boolean delimg(int pageId);
	
	//根据pagkid查出pageimg
	public Pageimg findbypageid(int id);
	
	/**
	 * Adds a top notice for a community, stamped with today's date. The implementation first
	 * removes one entry whenever the noticetop table already holds four or more.
	 */
	public boolean addnoticetop(int communityid,String link,String imgurl);

}
