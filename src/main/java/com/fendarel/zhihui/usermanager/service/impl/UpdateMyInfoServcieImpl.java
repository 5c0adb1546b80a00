/*
 * Lets a logged-in user change contact details and password by editing the Userinfo held in the
 * Struts2 session under "userinfo" and saving it through the injected UserinfoDao, which must be
 * set before either method runs. Each method reads the session, checks the caller, changes the
 * object, then calls update. Every outcome, including exceptions, comes back as a BaseResponse
 * with a result flag and a message rather than being thrown.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.UpdateMyInfoServcie;

import org.apache.struts2.ServletActionContext;

/**
 * 修改个人信息
 */
public class UpdateMyInfoServcieImpl implements UpdateMyInfoServcie {
	private UserinfoDao userinfoDao;
	@Override
	public BaseResponse updateMyInfo(String email, String phone,
			String microcChannel, String nickname) {
		BaseResponse baseResponse=new BaseResponse();
		Userinfo userinfo=new Userinfo();
		try {
			// The session lookup is wrapped so that a missing action context or session ends with
			// the generic system-error response instead of an exception.
			userinfo = (Userinfo) ServletActionContext.getContext().getSession().get("userinfo");
		} catch (Exception e) {
			System.out.println(e);
			baseResponse.setResult(false);
			baseResponse.setResponseValue("系统异常!");
			return baseResponse;
		}
		if(userinfo==null){
			baseResponse.setResult(false);
			baseResponse.setResponseValue("对不起，您没有登录");
			return baseResponse;
		}
		// All four fields are overwritten as given, so a null or empty argument clears that field
		// rather than keeping the old value.
		userinfo.setMicrocChannel(microcChannel);
		userinfo.setEmail(email);
		userinfo.setNickname(nickname);
		userinfo.setPhone(phone);
		try {
			System.out.println(userinfo.getPhone());
			userinfoDao.update(userinfo);
			// The session entry is stored again so later requests see the same data that was just
			// written.
			ServletActionContext.getContext().getSession().put("userinfo", userinfo);
			baseResponse.setResult(true);
			baseResponse.setResponseValue("修改成功");
			return baseResponse;
		} catch (Exception e) {
			System.out.println(e);
			baseResponse.setResult(false);
			baseResponse.setResponseValue("系统异常!");
			return baseResponse;
		}
		
	}
	public UserinfoDao getUserinfoDao() {
		return userinfoDao;
	}
	public void setUserinfoDao(UserinfoDao userinfoDao) {
		this.userinfoDao = userinfoDao;
	}
	@Override
	public BaseResponse updatePwd(String oldPassword, String password) {
		BaseResponse baseResponse=new BaseResponse();
		if (password==null||"".equals(password)||oldPassword==null||"".equals(oldPassword)) {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("请确认您输入的信息!");
			return baseResponse;
		}
		Userinfo userinfo=null;
		try {
			userinfo=(Userinfo)ServletActionContext.getContext().getSession().get("userinfo");
		} catch (Exception e) {
			System.out.println(e);
			baseResponse.setResult(false);
			baseResponse.setResponseValue("系统异常!");
			return baseResponse;
		}
		// The old password is compared with the session copy, not the stored row; a null session
		// user falls through to the same wrong-password reply.
		if (userinfo!=null && userinfo.getPassword().equals(oldPassword)) {
			System.out.println("11111111111111111");
			userinfo.setPassword(password);
			try {
				userinfoDao.update(userinfo);
				baseResponse.setResult(true);
				baseResponse.setResponseValue("修改成功!");
				return baseResponse;
			} catch (Exception e) {
				System.out.println(e);
				// Puts the old password back on the session object so it matches the unchanged
				// stored row when the update throws.
				userinfo.setPassword(oldPassword);
				baseResponse.setResult(false);
				baseResponse.setResponseValue("系统异常!");
				return baseResponse;
			}
			
		}
		baseResponse.setResult(false);
		baseResponse.setResponseValue("您输入的原密码不正确!");
		return baseResponse;
	}
}
