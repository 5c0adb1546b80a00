/*
 * Registers shop accounts and answers user-name and activation queries through UserinfoDao.
 * registerUser first runs the permission check, then the user-name lookup, then validates the
 * fields and the community list. Only after all of these pass does it fill in role, state and
 * dates and save the user with one CommunityShop link per community ID. Each outcome is reported
 * through a new BaseResponse, and the DAOs and permission service must be set through the setters
 * before any call.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.dao.CommunityShopDao;
import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.CommunityShop;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.entity.Userroles;
import com.fendarel.zhihui.usermanager.service.ExpirationTimeService;
import com.fendarel.zhihui.usermanager.service.PermissionsVerificationService;
import com.fendarel.zhihui.usermanager.service.RegisterService;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class RegisterServcieImpl implements RegisterService{
private UserinfoDao userinfoDao;
private CommunityShopDao communityShopDao;
private PermissionsVerificationService permissionsVerificationService;
	
	/**
	 * If the permission check returns false, the BaseResponse is returned exactly as constructed,
	 * with neither result nor message set.
	 */
	@Override
	public BaseResponse registerUser(Userinfo userinfo,int[] commids) {
		BaseResponse baseResponse=new BaseResponse();
		//权限验证
		if(permissionsVerificationService.permissionsVerification("")){
				//验证用户名是否已存在
			if(!this.yzUsername(userinfo.getUsername())){
				baseResponse.setResult(false);
				baseResponse.setResponseValue("对不起该用户名已存在");
			}else{
				// No field of userinfo is changed until both checks pass, so a rejected request
				// leaves the argument untouched.
				if(this.yzDataOfRegister(userinfo) && this.yzDataOfRegister_Community(commids)){
					Userroles userrole=new Userroles();
					// Registered accounts always get role ID 3 and state 1; yzActvateUserinfoState
					// accepts only state 0.
					userrole.setRolesId(Integer.parseInt("3"));
					userinfo.setUserroles(userrole);
					userinfo.setState(Integer.parseInt("1"));
					//用户激活时间设置
					ExpirationTimeService expirationTimeService=new ExpirationTimeServiceImpl();	
					//激活时间
					userinfo.setActivationTime(expirationTimeService.getNowTime());
					//过期时间
					userinfo.setExpirationTime(expirationTimeService.getExpirationTime(userinfo.getTrem(), new Date()));
					// Each link carries the user being saved and a Community holding only its ID,
					// and the set is attached to userinfo before the single add call.
					Set<CommunityShop> communityShops=new HashSet<CommunityShop>();
					for(int commid:commids){
						CommunityShop communityShop=new CommunityShop();
						//设置用户
						communityShop.setUserinfo(userinfo);
						//设置小区
						Community community=new Community();
						community.setCommunityid(commid);
						communityShop.setCommunity(community);
						communityShops.add(communityShop);
					}
					try {
						
						
						userinfo.setCommunityShops(communityShops);
						// Any exception from the save becomes a generic failure message, and the
						// exception itself is not reported.
						userinfoDao.add(userinfo);
						baseResponse.setResult(true);
						baseResponse.setResponseValue("添加商铺成功");
					} catch (Exception e) {
						baseResponse.setResult(false);
						baseResponse.setResponseValue("对不起，系统异常");
					}
				}
				else{
					baseResponse.setResult(false);
					baseResponse.setResponseValue("对不起，您输入的信息有误");
				}
			}
			
		}
		return baseResponse;
	}

	/**
	 * 验证注册信息
	 */
	@Override
	public boolean yzDataOfRegister(Userinfo userinfo) {
		//验证用户名
		if(userinfo.getUsername().matches("^[a-zA-Z][a-zA-Z0-9_]{4,15}$")
		//验证密码：数字或字母，6到16位
		&&userinfo.getPassword().matches("^[0-9a-zA-Z]{6,16}$")
		//验证真实姓名:非空
		&& !userinfo.getRealName().isEmpty()
		//验证身份证号码
		&& userinfo.getIdcard().matches("\\d{14}\\w|\\d{17}([0-9]|X)")
		//验证电话
		&& (userinfo.getPhone().matches("\\d{11}")||userinfo.getPhone().isEmpty())
		//验证邮箱
		&& (userinfo.getEmail().matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
				||userinfo.getEmail().isEmpty())
		//验证密码非空
		&&!userinfo.getPassword().isEmpty()
		//验证企业号
		&&userinfo.getMicrocChannel().isEmpty()
		//验证使用时间不能为空
		&&(userinfo.getTrem()!=null&&userinfo.getTrem().intValue()!=0)){
			// Reached only when every check holds. The user name must be a letter plus 4 to 15
			// letters, digits or underscores, so a1234 passes and 1abcd fails. The password must
			// be 6 to 16 letters or digits, and the ID must be 15 characters or 17 digits plus a
			// digit or X. The phone must be 11 digits and the email well formed, each or else
			// empty. MicrocChannel must be empty and the term non-zero. A null string field throws
			// NullPointerException.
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

	/**
	 * 验证小区不重复
	 */
	@Override
	public boolean yzDataOfRegister_Community(int[] commids) {
		// Every pair is compared once: {3, 5, 3} fails at i 0 and j 2, an empty array passes, and
		// after a duplicate the remaining positions are skipped.
		boolean yz=true;
		int len=commids.length;
		for(int i=0;i<len;i++){
			if(yz){
				int tag=commids[i];
				for(int j=i+1;j<len;j++){
					int temp=commids[j];
					if(tag==temp){
						yz=false;
						break;
					}
				}
			}
		}
		return yz;
	}

	/**
	 * 验证用户名
	 */
	@Override
	public boolean yzUsername(String username) {
		// True means no user has this name, so the name is still free.
		Userinfo userinfo=this.userinfoDao.findUserinfoByUsername(username);
		System.out.println(userinfo);
		if(userinfo==null){
			return true;
		}else
			return false;
	}

	public CommunityShopDao getCommunityShopDao() {
		return communityShopDao;
	}

	public void setCommunityShopDao(CommunityShopDao communityShopDao) {
		this.communityShopDao = communityShopDao;
	}

	public void setPermissionsVerificationService(PermissionsVerificationService permissionsVerificationService) {
		this.permissionsVerificationService = permissionsVerificationService;
	}

	/**
	 * 验证用户是否可激活
	 */
	@Override
	public BaseResponse yzActvateUserinfoState(String username) {
		BaseResponse baseResponse=new BaseResponse();
		//根据用户名查找用户
		Userinfo userinfo=new Userinfo();
		try {
		 userinfo=this.userinfoDao.findUserinfoByUsername(username);
		} catch (Exception e) {
			System.out.println(e);
			baseResponse.setResult(false);
			baseResponse.setResponseValue("对不起，系统异常");
			return baseResponse;
		}
		//判断该用户是否存在且为未激活状态
		if(userinfo!=null&&userinfo.getState().intValue()==Integer.parseInt("0")){
			// True only when the user exists and has state 0; a DAO exception has already returned
			// failure above.
			baseResponse.setResult(true);
		}else{
			baseResponse.setResult(false);
			baseResponse.setResponseValue("该用户不可激活");
		}
		return baseResponse;
	}

	@Override
	public boolean addUser(Userinfo userinfo) {
		// Always returns true; DAO exceptions propagate to the caller.
		userinfoDao.add(userinfo);
		return true;
	}
	
	@Override
	public boolean validateUser(String username) { 
		return yzUsername(username);
	}



}
