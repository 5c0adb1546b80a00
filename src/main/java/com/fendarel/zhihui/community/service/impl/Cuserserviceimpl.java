/*
 * Saves and lists Cuser records through CuserDao, which must be injected through setCuserdao.
 * Savecuser stamps each new record with today's date in Chinese year-month-day text and reports
 * the outcome as a boolean. Listcuser returns null and totalCount returns 0 when the dao throws.
 * Each failure prints its stack trace instead of propagating.
 */
package com.fendarel.zhihui.community.service.impl;

import com.fendarel.zhihui.community.dao.CuserDao;
import com.fendarel.zhihui.community.dao.pagemenu_imgdao;
import com.fendarel.zhihui.community.entity.Cuser;
import com.fendarel.zhihui.community.service.Cuserservice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Cuserserviceimpl implements Cuserservice {
	private CuserDao cuserdao;
	/**
	 * Not used by Savecuser, which saves a new Cuser on each call.
	 */
	private Cuser user=new Cuser();
	private pagemenu_imgdao pagemenu_imgdao;
	public pagemenu_imgdao getPagemenu_imgdao() {
		return pagemenu_imgdao;
	}

	public void setPagemenu_imgdao(pagemenu_imgdao pagemenu_imgdao) {
		this.pagemenu_imgdao = pagemenu_imgdao;
	}

	public Cuser getUser() {
		return user;
	}

	public void setUser(Cuser user) {
		this.user = user;
	}

	public CuserDao getCuserdao() {
		return cuserdao;
	}

	public void setCuserdao(CuserDao cuserdao) {
		this.cuserdao = cuserdao;
	}

	@Override
	//保存cuser到数据库
	public boolean Savecuser(String makername, String videoname) {
		boolean bl=true;
		Date date2=new Date();//获取当前日期
		// A new SimpleDateFormat is made on each call because instances are not thread-safe, and
		// one service object can serve many callers.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");//设置日期格式
		String date=sdf.format(date2);//格式化当前日期
		Cuser user=new Cuser();
		// The setters and the save share one try, so an exception from any of them becomes a false
		// result.
		try{
			user.setName(makername);
			user.setVideoname(videoname);
			user.setDate(date);
			cuserdao.Savecuser(user);
		}catch(Exception e1){
			bl=false;
			e1.printStackTrace();
		}
		return bl;
	}

	@Override
	//查询出用户列表（分页）
	public List<Cuser> Listcuser(int pageIndex, int pageSize) {
		List<Cuser> list=null;
		try{
			// pageIndex and pageSize go to the dao unchanged, with no range check here. Whether
			// pages start at 0 or 1 is up to CuserDao.
			list=cuserdao.Listcuser(pageIndex, pageSize);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public int totalCount() {
		// Returns 0 when the dao throws, which is the same value an empty table gives.
		int count = 0;
		try{
			count=cuserdao.totalCount();
		}catch(Exception e){
			e.printStackTrace();
		}
		return count;
	}

}
