/*
 * Checks whether a username is free by asking GetUserService for a user with that name and
 * recording the answer in baseResponse, which the view reads through its getter.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.GetUserService;

public class GetUserinfoAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private BaseResponse baseResponse = new BaseResponse();
	private GetUserService getUserService;
	private String username;

	public String getUserinfo() {
		Userinfo userifo = getUserService.getUser(username);
		// The result is inverted against the lookup: false with a message when a user already
		// exists, true when none is found, so true means the name is available.
		if (userifo != null) {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("该用户名已存在");
		} else {
			baseResponse.setResult(true);
		}
		return SUCCESS;
	}

	public BaseResponse getBaseResponse() {
		return baseResponse;
	}

	public void setBaseResponse(BaseResponse baseResponse) {
		this.baseResponse = baseResponse;
	}

	public GetUserService getGetUserService() {
		return getUserService;
	}

	public void setGetUserService(GetUserService getUserService) {
		this.getUserService = getUserService;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
