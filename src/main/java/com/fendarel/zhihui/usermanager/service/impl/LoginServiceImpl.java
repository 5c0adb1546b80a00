/*
 * Checks web and app logins by username and password and reports the result in a BaseResponse. Its
 * value is either the user object or a message. The web path loads the Userinfo, compares the
 * password and runs the expiry check, which may write state changes back through UserinfoDao. It
 * then stores the user in the Struts session, and for role id 4 it also loads the static
 * Communitys list into the session. The app path only matches AppUserinfo credentials and touches
 * no session.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.app.dao.AppUserinfoDao;
import com.fendarel.zhihui.usermanager.app.entity.AppUserinfo;
import com.fendarel.zhihui.usermanager.dao.CommunityInitDao;
import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.CommunityInit;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.helper.Communitys;
import com.fendarel.zhihui.usermanager.service.LoginService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.struts2.ServletActionContext;

public class LoginServiceImpl implements LoginService {

	/**
	 * All three DAOs are injected through the setters and must be set before login or appLogin
	 * runs.
	 */
	private CommunityInitDao communityInitDao;
	private UserinfoDao userinfoDao;
	private AppUserinfoDao appUserinfoDao;
	
	/**
	 * @param username
	 * @param password
	 * @return 返回用户信息或者错误提示
	 */
	@Override
	public BaseResponse login(String username, String password) {
		BaseResponse baseResponse=new BaseResponse();
		// Blankness is judged after trimming, but the untrimmed username and password are the
		// values that get looked up and compared.
		if (username == null || "".equals(username.trim()) || password == null || "".equals(password.trim())) {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("请输入用户名或密码");
		} else {
			if (validateAccount(username)) {
				Userinfo userinfo = new Userinfo();
				try {
					// The placeholder Userinfo is replaced by the lookup result. A null result is
					// caught by the check below.
					userinfo = userinfoDao.findUserinfoByUsername(username);					
				} catch (Exception e) {
					System.out.println(e);
					baseResponse.setResult(false);
					baseResponse.setResponseValue("对不起，系统异常");
					return baseResponse;
				}
				// The password must match exactly. A missing user and a wrong password get the
				// same message.
				if (userinfo != null&&password.equals(userinfo.getPassword())) {
						// Only an active account reaches the session. The userinfo entry is
						// written before the role check, which is why the community-load failure
						// below has to remove it again.
						if(yzUserinfoIsActivate(userinfo)){
							// 登陆成功
							Map<String, Object> session = ServletActionContext.getContext().getSession();
							//将用户信息存到session中
							session.put("userinfo", userinfo);
							
							// 拥有者
							if (userinfo.getUserroles().getRolesId() == Integer.parseInt("4")) {
								 // This null check under the instance lock matches
								 // InitCommunityServiceImpl.getCommunity, so whichever runs first
								 // fills the shared holder.
								 synchronized(this){
								if (Communitys.getInitCommunitys() == null) {
									try {
										List<CommunityInit> communitys = communityInitDao.findAll();
										Communitys.setInitCommunitys(communitys);
									} catch (Exception e) {
										// This undoes the login, so a failed community load leaves
										// no user in the session.
										session.remove("userinfo");
										baseResponse.setResult(false);
										baseResponse.setResponseValue("对不起，系统异常");
										return baseResponse;
									}
								}
								}
								session.put("community", Communitys.getInitCommunitys());
							}
							baseResponse.setResult(true);
							baseResponse.setResponseValue(userinfo);
						}else{
							baseResponse.setResult(false);
							baseResponse.setResponseValue("对不起该账号已过期");
						}
				} else {
					baseResponse.setResult(false);
					baseResponse.setResponseValue("用户名或密码错误");
				}
			} else {
				baseResponse.setResult(false);
				baseResponse.setResponseValue("请输入用户名或密码");
			}
		}
		return baseResponse;
	}
	
	/**
	 * Returns true when an account has no expiration time, or has state 1 and an expiration time
	 * in the future. An expired state-1 account is set to state 2 and saved, so the next call
	 * takes the state branch and returns false without testing the date again. Any state other
	 * than 1 returns false.
	 */
	@Override
	public boolean yzUserinfoIsActivate(Userinfo userinfo) {
		//未设置过期时间的账号始终有效
		if(userinfo.getExpirationTime()==null){
			return true;
		}else{
			//判断用户状态
			if(userinfo.getState()==Integer.parseInt("1")){
				 Date now = new Date();
				//查看是否过期
				if(userinfo.getExpirationTime().after(now)){
					//活跃的
					return true;
				}else{//过期
					//判断用户身份
					if(userinfo.getUserroles().getRolesId()==Integer.parseInt("0")){//业主，改变子账号的用户状态为深度不活跃
						// For role id 0, state 2 goes to every user returned for this user's own
						// fatherUsername. This user changes only if that list contains it, and an
						// empty list is still passed to update.
						List<Userinfo> users = userinfoDao.findSonByFatherUsername(userinfo.getFatherUsername());
						for (int i = 0; i < users.size(); i++) {
							users.get(i).setState(Integer.parseInt("2"));
						}
						userinfoDao.update(users);
						return false;
					}else{//其他用户，只改变自己的状态
						userinfo.setState(Integer.parseInt("2"));
						userinfoDao.update(userinfo);
						return false;
					}
				}
			}else{//深度用户
				return false;
			}
		}
	}
	
	public CommunityInitDao getCommunityInitDao() {
		return communityInitDao;
	}

	public void setCommunityInitDao(CommunityInitDao communityInitDao) {
		this.communityInitDao = communityInitDao;
	}

	public UserinfoDao getUserinfoDao() {
		return userinfoDao;
	}

	public void setUserinfoDao(UserinfoDao userinfoDao) {
		this.userinfoDao = userinfoDao;
	}

	/**
	 * Uses the same input checks as login, but looks the user up in AppUserinfoDao. It has no
	 * expiry check and writes nothing to the session, and any DAO exception returns the system
	 * error message.
	 */
	@Override
	public BaseResponse appLogin(String username, String password) {
		BaseResponse baseResponse=new BaseResponse();
		if (username == null || "".equals(username.trim()) || password == null || "".equals(password.trim())) {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("请输入用户名或密码");
		} else {
			if (validateAccount(username)) {
				AppUserinfo appUserinfo = new AppUserinfo();
				try {
					appUserinfo = appUserinfoDao.findByUsername(username);
					if (appUserinfo != null) {
						System.out.println(appUserinfo.getUsername());
					}
				} catch (Exception e) {
					baseResponse.setResult(false);
					baseResponse.setResponseValue("对不起，系统异常");
					return baseResponse;
				}
				if (appUserinfo != null&&password.equals(appUserinfo.getPassword())) {
							baseResponse.setResult(true);
							baseResponse.setResponseValue(appUserinfo);
				} else {
					baseResponse.setResult(false);
					baseResponse.setResponseValue("用户名或密码错误");
				}
			} else {
				baseResponse.setResult(false);
				baseResponse.setResponseValue("请输入用户名或密码");
			}
		}
		return baseResponse;
	}
	
	public AppUserinfoDao getAppUserinfoDao() {
		return appUserinfoDao;
	}

	public void setAppUserinfoDao(AppUserinfoDao appUserinfoDao) {
		this.appUserinfoDao = appUserinfoDao;
	}
	/**
	 * 验证用户名正确性
	 * @param s
	 * @return
	 */
	private boolean validateAccount(String s) {
		// Rejects the username at the first space, comma, period, '#' or '=', so names with
		// surrounding spaces also fail here. The non-short-circuit | evaluates every charAt
		// comparison for each character.
		for(int i=0;i<s.length();i++){
			if(s.charAt(i)==' '|s.charAt(i)==','|
					s.charAt(i)=='.'|s.charAt(i)=='#'|s.charAt(i)=='='){
				return false;
			}
		}
		return true;
	}

}
