/*
 * Manages pages, menus, page images and the noticetop list, all through one injected
 * pagemenu_imgdao. Write methods report success as true or false. Read methods return null, or 0
 * for the count, when the dao throws, after printing the stack trace. addnoticetop first counts
 * the noticetop rows. Once there are four or more, it deletes one before each insert, so a table
 * of four stays at four.
 */
package com.fendarel.zhihui.community.service.impl;

import com.fendarel.zhihui.community.dao.pagemenu_imgdao;
import com.fendarel.zhihui.community.entity.Cmenu;
import com.fendarel.zhihui.community.entity.Noticetop;
import com.fendarel.zhihui.community.entity.Pageimg;
import com.fendarel.zhihui.community.entity.Pages;
import com.fendarel.zhihui.community.service.pagemenu_imgbiz;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class pagemenu_imgbizimpl implements pagemenu_imgbiz {
	
	private pagemenu_imgdao pagemenu_imgdao;

	public pagemenu_imgdao getPagemenu_imgdao() {
		return pagemenu_imgdao;
	}

	public void setPagemenu_imgdao(pagemenu_imgdao pagemenu_imgdao) {
		this.pagemenu_imgdao = pagemenu_imgdao;
	}

	@Override
	//保存Pagemenuimg
	public boolean pagemenu_imgadd(Pages page) {
		boolean blag=true;
		try{
			pagemenu_imgdao.pagemenu_imgadd(page);
		}catch(Exception e){
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

	@Override
	//保存Cmenu
	public boolean menuadd(Cmenu menu){
		boolean blag=true;
		try{
			pagemenu_imgdao.menuadd(menu);
		}catch(Exception e){
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

	@Override
	//保存pageimg
	public boolean imgadd(Pageimg pageimg) {
		boolean blag=true;
		try{
			pagemenu_imgdao.imgadd(pageimg);
		}catch(Exception e){
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

	@Override
	//分页查询出该社区下的page
	public List<Pages> listall(int pageIndex, int pageSize, int communityid) {
		// A raw List holds whatever the dao returns and is handed back as List<Pages> without a
		// type check.
		List list=null;
		try{
			list=pagemenu_imgdao.listall(pageIndex,pageSize,communityid);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

	@Override
	//根据id获取page
	public Pages findbyid(int pageId) {
		Pages page=null;
		try{
			page=pagemenu_imgdao.findbyid(pageId);
		}catch(Exception e){
			e.printStackTrace();
		}
		return page;
	}

	@Override
	//修改Page
	public boolean updpage(Pages page) {
		boolean blag=true;
		try{
			pagemenu_imgdao.updpage(page);
		}catch(Exception e){
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

	@Override
	//删除Page
	public boolean delpage(int pageId) {
		boolean blag=true;
		try{
			// The page is loaded first because the dao deletes by entity, not by id. For an
			// unknown id, delpage receives whatever findbyid returns for it.
			Pages page=pagemenu_imgdao.findbyid(pageId);
			pagemenu_imgdao.delpage(page);
		}catch(Exception e){
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

	@Override
	//查出page表中该社区下的记录数
	public int totalCount() {
		int totalcount=0;
		try{
			totalcount=pagemenu_imgdao.totalCount();
		}catch(Exception e){
			e.printStackTrace();
		}
		return totalcount;
	}

	@Override
	//查出该社区下的所有menu
	public List<Cmenu> listmenu() {
		List<Cmenu> list=null;
		try{
			list=pagemenu_imgdao.listmenu();
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

	@Override
	//通过pageid查询到图片
	public List<String> listimg(int pageid) {
		List<String> list=null;
		try{
			list=pagemenu_imgdao.listimg(pageid);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

	@Override
	//删除该page下的所有图片
	public boolean delimg(int pageId) {
		boolean blag=true;
		// The statement text is built here and run by the dao; for example, pageId 12 ends the
		// text with "page.pageId=12".
		String sql="delete Pageimg where page.pageId="+pageId+"";
		try{
			pagemenu_imgdao.delimg(sql);
		}catch(Exception e){
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

	@Override
	//根据pageid查出pageimg
	public Pageimg findbypageid(int id) {
		Pageimg pageimg=null;
		try{
			pageimg=pagemenu_imgdao.findbypageid(id);
		}catch(Exception e){
			e.printStackTrace();
		}
		return pageimg;
	}

	@Override
	public boolean addnoticetop(int communityid, String link, String imgurl) {
		Noticetop noticetop=new Noticetop();
		noticetop.setCommunityid(communityid);
		noticetop.setImgurl(imgurl);
		noticetop.setLink(link);
		// Every entry added here is flagged as top with the value 1.
		noticetop.setIstop(1);
		Date date=new Date();//获取当前日期
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");//设置日期格式
		String date2=sdf.format(date);//格式化当前日期
		// toptime stores the date as formatted text at day precision, with no time of day.
		noticetop.setToptime(date2);
		boolean blag=true;
		try{
			// The count, the delete and the insert are separate dao calls. If the insert throws
			// after a delete, the removed entry is not restored and the method returns false.
			int count=pagemenu_imgdao.NoticetopCount();//查出noticetop表中的记录数
			//记录数达到4条时先删除列表中的第一条
			if(count>=4){
				List<Integer> list=pagemenu_imgdao.Findallnoticetop();
				// Which row counts as first depends on the order in which Findallnoticetop returns
				// ids. An empty list would make get(0) throw, which gives a false result.
				int noticetopid=list.get(0);
				pagemenu_imgdao.Delnotietop(noticetopid);
			}
			pagemenu_imgdao.addnoticetop(noticetop);//添加到noticetop表
		}catch(Exception e){
			blag=false;
			e.printStackTrace();
		}
		return blag;
	}

}
