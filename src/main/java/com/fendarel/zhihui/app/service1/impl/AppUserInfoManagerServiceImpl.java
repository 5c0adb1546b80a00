/*
 * Changes and reads user profile data through two injected DAOs. Password and nickname updates
 * load the Userinfo by username, change one field and write it back; a nickname change also
 * renames the user's menu entry. Both update methods turn any exception into false after printing
 * its stack trace. getUserInformation lets exceptions propagate and returns null for an unknown
 * user.
 */
package com.fendarel.zhihui.app.service1.impl;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean1.AppUserInfomation;
import com.fendarel.zhihui.app.dao.MenuDao;
import com.fendarel.zhihui.app.service1.AppUserInfoManagerService;
import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;

public class AppUserInfoManagerServiceImpl implements AppUserInfoManagerService {

	private UserinfoDao userinfoDao;
	private MenuDao menuDao;
	
	
	
	
	public MenuDao getMenuDao() {
		return menuDao;
	}

	public void setMenuDao(MenuDao menuDao) {
		this.menuDao = menuDao;
	}

	public UserinfoDao getUserinfoDao() {
		return userinfoDao;
	}

	public void setUserinfoDao(UserinfoDao userinfoDao) {
		this.userinfoDao = userinfoDao;
	}

	@Override
	public boolean modifyPassword(String username, String password) {
		try {
			// If no user matches, userinfo is null and the next line throws, which the catch turns
			// into a false result.
			Userinfo userinfo=userinfoDao.findUserinfoByUsername(username);
			userinfo.setPassword(password);
			userinfoDao.update(userinfo);
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean modifyNickeyname(String username, String nickeyname) {
		try {
			Userinfo userinfo=userinfoDao.findUserinfoByUsername(username);
			userinfo.setNickname(nickeyname);
			userinfoDao.update(userinfo);  
			// Runs after the Userinfo update call, so a failure here still returns false even
			// though that update has already been issued.
			Menu menu=menuDao.menuidbyusername(username);
			menu.setMenuName(nickeyname);
			menuDao.saveorupdatemenu(menu);  
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}	
	}

	@Override
	public AppUserInfomation getUserInformation(String username) {
		Userinfo user=userinfoDao.findUserinfoByUsername(username);
		if (user == null) {
			return null;
		}
		AppUserInfomation appuser=new AppUserInfomation();
		// The address is the community name followed by each present part in order, with its
		// suffix; for example part 2, building 5, unit 1, layer 3 and room 4 append 2区5幢1单元304室,
		// where the layer and the padded room run together.
		if(user.getCommunity() != null){
			StringBuilder address= new StringBuilder();
			address.append(user.getCommunity().getCommunityName());
			if (user.getCommunitypart() != null) {
				address.append(user.getCommunitypart()+"区");
			}
			if(user.getBuilding() !=null){
				address.append(user.getBuilding()+"幢");
			}
			if(user.getUnit() !=null){
				address.append(user.getUnit()+"单元");
			}
			if(user.getLayer() !=null){
				address.append(user.getLayer());
			}
			if (user.getRoom() !=null) {
				// single-digit room numbers are zero-padded
				if (user.getRoom() < 10) {
					address.append("0"+user.getRoom()+"室");
				}else{
					// Rooms of 10 or more are appended unchanged, so layer 12 with room 15 ends in
					// 1215室.
					address.append(user.getRoom()+"室");
				}
			}
				appuser.setAddress(address.toString());
				appuser.setComminityname(user.getCommunity().getCommunityName());
		}else {
			// A user with no community gets the same fixed placeholder for both the address and
			// the community name.
			appuser.setAddress("未登记");
			appuser.setComminityname("未登记");
		}
		
		// Nickname, portrait and username are copied in both branches.
		appuser.setNickeyname(user.getNickname());
		appuser.setPortrait(user.getPortrait());
		appuser.setUsername(user.getUsername());
		return appuser;
	}
	

}
