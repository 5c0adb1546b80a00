package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.usermanager.entity.ActivateUserBean;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.RegisterService;

/**
 * 验证用户名是否存在
 */
public class YzUsernameAction extends ActionSupport{
	/**
	 * Checks whether a username is known to RegisterService and leaves the boolean answer in bool,
	 * which isBool exposes; yzUsername always returns SUCCESS.
	 */
	private static final long serialVersionUID = 1L;
	private RegisterService	registerService;
	private Userinfo userinfo;
	/**
	 * Created eagerly so that yzUsername can call getUsername on it even when setActivateUserBean
	 * was never called.
	 */
	private ActivateUserBean activateUserBean=new ActivateUserBean();
	private boolean bool=false;

	/**
	 * 验证用户名是否存在：方法
	 * @return String
	 */
	public String yzUsername(){
		// The name in activateUserBean takes priority when it is non-null and non-empty; userinfo
		// is consulted only otherwise.
		if(activateUserBean.getUsername()!=null && !"".equals(activateUserBean.getUsername())){
			//调用服务层方法，给用户名验证返回boolean值
			bool=registerService.yzUsername(activateUserBean.getUsername());
		}else if(userinfo!=null && !"".equals(userinfo.getUsername())){
			//调用服务层方法，给用户名验证返回boolean值
			bool=registerService.yzUsername(userinfo.getUsername());
		}else{
			// With no usable name from either source, bool is forced to false, so no earlier value
			// survives this call.
			bool=false;
		}
		return SUCCESS;
	}
	/**
	 * @return the registerService
	 */
	public RegisterService getRegisterService() {
		return registerService;
	}
	/**
	 * @param registerService the registerService to set
	 */
	public void setRegisterService(RegisterService registerService) {
		this.registerService = registerService;
	}

	/**
	 * @return the bool
	 */
	public boolean isBool() {
		// Holds the result of the last yzUsername call, or false before any call.
		return bool;
	}
	/**
	 * @param bool the bool to set
	 */
	public void setBool(boolean bool) {
		this.bool = bool;
	}
	/**
	 * @return the userinfo
	 */
	public Userinfo getUserinfo() {
		return userinfo;
	}
	/**
	 * @param userinfo the userinfo to set
	 */
	public void setUserinfo(Userinfo userinfo) {
		this.userinfo = userinfo;
	}
	/**
	 * @return the activateUserBean
	 */
	public ActivateUserBean getActivateUserBean() {
		return activateUserBean;
	}
	/**
	 * @param activateUserBean the activateUserBean to set
	 */
	public void setActivateUserBean(ActivateUserBean activateUserBean) {
		this.activateUserBean = activateUserBean;
	}
}
