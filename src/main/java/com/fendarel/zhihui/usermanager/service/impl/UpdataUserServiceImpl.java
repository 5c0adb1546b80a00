/*
 * Applies user edits by reloading the stored Userinfo by username, copying the changed fields and
 * writing it back with userinfoDao.update, then reporting the outcome in a BaseResponse.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.UpdataUserService;

import java.util.Map;

import org.apache.struts2.ServletActionContext;

/**
 * 更新用户服务接口实现类
 *
 */
public class UpdataUserServiceImpl implements UpdataUserService{
/**
 * 注入 映射实体对象接口
 */
private UserinfoDao userinfoDao;
	
@Override
public BaseResponse updataUser(Userinfo userinfo) {
	
	BaseResponse baseResponse=new BaseResponse();
	Userinfo oldUserinfo=new Userinfo();
	// Only password, phone, email and MicrocChannel come from the argument, and every other stored
	// field keeps its database value. If no user has this name, the first setter throws, the
	// failure message is returned and oldUserinfo stays null.
	try {
		//根据用户名查找原对象
		oldUserinfo=this.userinfoDao.findUserinfoByUsername(userinfo.getUsername());
		//改变用户名以外的其他信息
		
		oldUserinfo.setPassword(userinfo.getPassword());
		oldUserinfo.setPhone(userinfo.getPhone());
		oldUserinfo.setEmail(userinfo.getEmail());
		oldUserinfo.setMicrocChannel(userinfo.getMicrocChannel());
		//同步用户数据
		userinfoDao.update(oldUserinfo);
		baseResponse.setResult(true);
		baseResponse.setResponseValue("操作成功");
	} catch (Exception e) {
		baseResponse.setResult(false);
		baseResponse.setResponseValue("系统异常");
	}
	
	// When the edited user is the one logged in, the session copy is replaced so it shows the new
	// fields.
	Map<String,Object> session=ServletActionContext.getContext().getSession();
	Userinfo loginUserinfo=(Userinfo)session.get("userinfo");
	if(oldUserinfo!=null && loginUserinfo.getUsername().equals(oldUserinfo.getUsername())){
		session.put("userinfo", oldUserinfo);
	}
	return baseResponse;
}

public UserinfoDao getUserinfoDao() {
	return userinfoDao;
}

public void setUserinfoDao(UserinfoDao userinfoDao) {
	this.userinfoDao = userinfoDao;
}

@Override
public BaseResponse updataPortrait(String username, String portrait) {
	
	BaseResponse baseResponse=new BaseResponse();
	Userinfo oldUserinfo=new Userinfo();
	// Only the portrait changes here, and the session copy is not refreshed.
	try {
		//根据用户名查找原对象
		oldUserinfo=this.userinfoDao.findUserinfoByUsername(username);
		//更新头像
		
		oldUserinfo.setPortrait(portrait);
		//同步用户数据
		userinfoDao.update(oldUserinfo);
		baseResponse.setResult(true);
		
		baseResponse.setResponseValue("操作成功");
	} catch (Exception e) {
		baseResponse.setResult(false);
		baseResponse.setResponseValue("系统异常");
	}
	
	return baseResponse;
}
}
