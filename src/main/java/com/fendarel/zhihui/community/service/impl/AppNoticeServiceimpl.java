/*
 * Records that a user marked a notice by saving, through CuserDao, a new Cuser row holding the
 * user name, the notice name and today's date. mark reports success as a boolean and never
 * rethrows. If setCuserdao was never called, the resulting NullPointerException is caught and mark
 * returns false.
 */
package com.fendarel.zhihui.community.service.impl;

import com.fendarel.zhihui.app.service1.AppNoticeService;
import com.fendarel.zhihui.community.dao.CuserDao;
import com.fendarel.zhihui.community.entity.Cuser;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppNoticeServiceimpl implements AppNoticeService{
	private CuserDao cuserdao;
	/**
	 * Not used by mark, which saves a new Cuser on each call.
	 */
	private Cuser user=new Cuser();
	public CuserDao getCuserdao() {
		return cuserdao;
	}
	public void setCuserdao(CuserDao cuserdao) {
		this.cuserdao = cuserdao;
	}
	public Cuser getUser() {
		return user;
	}
	public void setUser(Cuser user) {
		this.user = user;
	}
	/*
	 * 标记操作
	 */
	@Override
	public boolean mark(String username, String noticename) {
		boolean bl=true;
		Date date2=new Date();//获取当前日期
		// The pattern yields a four-digit year, a two-digit month and a two-digit day, each
		// followed by its Chinese unit character.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");//设置日期格式
		String date=sdf.format(date2);//格式化当前日期
		// A fresh Cuser on each call means concurrent marks cannot overwrite each other's fields
		// through shared state.
		Cuser user=new Cuser();
        user.setName(username);
        user.setVideoname(noticename);
		user.setDate(date);
		// Any exception from the save is printed and turned into a false result rather than passed
		// to the caller.
		try{
			cuserdao.Savecuser(user);//保存到cuser表
		}catch(Exception e){
			bl=false;
			e.printStackTrace();
		}
		return bl;
	}

}
