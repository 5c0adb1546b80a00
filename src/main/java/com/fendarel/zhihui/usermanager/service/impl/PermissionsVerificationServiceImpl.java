/*
 * Decides whether the user in the Struts session may act on a given username. Role id 4 always
 * may, and a user may always act on its own name. Otherwise the target account, loaded through
 * UserinfoDao, must name the session user as its fatherUsername.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.PermissionsVerificationService;

import java.util.Map;

import org.apache.struts2.ServletActionContext;

public class PermissionsVerificationServiceImpl implements PermissionsVerificationService {
	private UserinfoDao userinfoDao;

	@Override
	public boolean permissionsVerification(String username) {
		//获取session中的userinfo，判断其是否有权进行下一步的操作
		Map<String, Object> session = ServletActionContext.getContext().getSession();
		Userinfo userinfo = (Userinfo) session.get("userinfo");
		// With no user in the session the answer is false. Once a user with a role other than 4 is
		// present, username must not be null, because equals is called on it.
		if(userinfo!=null){
			String userRole = userinfo.getUserroles().getRolesId().toString();
			if(userRole.equals("4")){//管理人员，直接放行
				return true;
			}else{
				//如果用户名和session保存的一样，预示可以操作。否则判断是否有子主体的权限
				if(username.equals(userinfo.getUsername())){
					return true;
				}else if(permissionsVerificationByOwners(userinfo,username)){//判断是否为同一宗族
							return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public boolean permissionsVerificationByOwners(Userinfo fatherUser, String username) {
		Userinfo sonUser= new Userinfo();
		try {
			// If the lookup throws, the newly constructed Userinfo is tested instead. A null
			// result fails the check.
			sonUser = userinfoDao.findUserinfoByUsername(username);
		} catch (Exception e) {
			//查询失败时保持空的sonUser
		}
		if(sonUser!=null&&sonUser.getFatherUsername()!=null
				&&sonUser.getFatherUsername().equals(fatherUser.getUsername())){//子账号同一宗族的用户有权操作
			return true;
		}
			return false;
	}
	
	public UserinfoDao getUserinfoDao() {
		return userinfoDao;
	}

	public void setUserinfoDao(UserinfoDao userinfoDao) {
		this.userinfoDao = userinfoDao;
	}

}
