/*
 * Fills a Userinfo from one row held in an Excel object, sets its state to 1, stamps activation
 * and expiration dates and saves it through the UserinfoDao. That DAO must be injected through
 * setUserinfoDao before activateUser runs, which returns true on success and false on a caught
 * failure.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.ActivateUserService;
import com.ellefen.entity.Excel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

//用户激活服务类的方法实现
public class ActivateUserServiceImpl implements ActivateUserService {
	private UserinfoDao userinfoDao;

	public UserinfoDao getUserinfoDao() {
		return userinfoDao;
	}

	public void setUserinfoDao(UserinfoDao userinfoDao) {
		this.userinfoDao = userinfoDao;
	}

	@Override
	public boolean activateUser(Userinfo user, Excel e) {
		// 填充用户的信息
		user.setEmail(e.getTwelveth_em());
		user.setHouseProperty(e.getFifteenth_housepath());
		user.setIdentity(e.getFourteenth_idypath());
		user.setMicrocChannel(e.getThirteenth_wc());
		user.setRealName(e.getNinth_realname());
		user.setPhone(e.getEleventh_pho());
		user.setState(1);
		Community com1 = new Community();
		// The numeric cells are parsed before the try block. A blank or non-numeric community,
		// building, unit, layer or room value therefore throws NumberFormatException to the caller
		// instead of returning false.
		com1.setCommunityid(Integer.parseInt(e.getThird_comId()));
		user.setCommunity(com1);
		// 验证该用户所在的小区是否需要划分区域，然后将所在的区域号填加给改用户
		if (!e.getFourth_compart().equals(""))
			user.setCommunitypart(Integer.parseInt(e.getFourth_compart()));
		user.setBuilding(Integer.parseInt(e.getFifth_build()));
		user.setUnit(Integer.parseInt(e.getSixth_unit()));
		user.setLayer(Integer.parseInt(e.getSeventh_layer()));
		user.setRoom(Integer.parseInt(e.getEightth_room()));
		try {
			// Formatting today as yyyy-MM-dd and parsing it back drops the time of day, so the
			// activation time is midnight of the current day.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d = new Date();
			String sd = df.format(d);
			user.setActivationTime(df.parse(sd));
			Calendar c = Calendar.getInstance();
			c.setTime(d);
			// The expiration cell is a count of months added to the current instant and then
			// truncated the same way. A value of 12 gives midnight on the same calendar day one
			// year later.
			c.add(Calendar.MONTH, Integer.parseInt(e.getSixteenth_expirationTime()));
			String str = df.format(c.getTime());

			user.setExpirationTime(df.parse(str));
			userinfoDao.update(user);
			return true;
		} catch (ParseException e1) {

			e1.printStackTrace();
			return false;
		} catch (Exception e1) {
			e1.printStackTrace();
			return false;
		}

	}

}
