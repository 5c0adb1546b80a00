/*
 * Loads the UserList for a username and picks the result name from type, so one lookup feeds
 * several different forms. The response is set to UTF-8 before the lookup runs. The loaded record
 * is exposed through getUserList.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.usermanager.entity.UserList;
import com.fendarel.zhihui.usermanager.service.RegisterService;
import com.fendarel.zhihui.usermanager.service.SearchService;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.interceptor.ServletResponseAware;

public class GetUserinfoByUsername extends ActionSupport implements ServletResponseAware {
	private static final long serialVersionUID = 1L;
	private UserList userList;
	private Integer type;
	private String username;
	private SearchService searchService;
	private RegisterService registerService;
	private HttpServletResponse response;

	public String execute() throws Exception {
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		userList = searchService.findUserList(username);
		// type is an Integer compared with int literals, so it is unboxed before each test. The
		// mapping is 1 activate, 2 transferUser, 3 renewals, 5 activateResidents and 7 update. Any
		// other value, such as 4 or 6, falls through to updateUser.
		if (type == 1) {
			return "activate";
		} else if (type == 2) {
			return "transferUser";
		} else if (type == 3) {
			return "renewals";
		} else if(type==5){
			return "activateResidents";
		}else if(type ==7){
			return "update";
		}
		return "updateUser";
	}

	public UserList getUserList() {
		return userList;
	}

	public void setUserList(UserList userList) {
		this.userList = userList;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public SearchService getSearchService() {
		return searchService;
	}

	public void setSearchService(SearchService searchService) {
		this.searchService = searchService;
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

	public RegisterService getRegisterService() {
		return registerService;
	}

	public void setRegisterService(RegisterService registerService) {
		this.registerService = registerService;
	}
}
