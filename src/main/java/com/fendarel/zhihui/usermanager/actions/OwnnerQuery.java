/*
 * Lists the user records whose username matches the signed-in user's session entry and exposes
 * them through getUsers.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.usermanager.entity.UserList;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.SearchService;

import java.util.List;

import org.apache.struts2.ServletActionContext;

public class OwnnerQuery extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private SearchService searchService;
	private List<UserList> users;

	public String ownerQuery() {
		Userinfo userinfo = (Userinfo) ServletActionContext.getContext()
				.getSession().get("userinfo");
		try {
			// Without a session user or username, no search runs and users keeps its previous
			// value, null on a fresh instance.
			if (userinfo != null&& userinfo.getUsername() != null) {
				// The username is the only filter. Page 1 with size Integer.MAX_VALUE asks for
				// every match in a single page.
				users = searchService.adminQueryUsers(null, null, null, null,
						userinfo.getUsername(), null, null, null, null, null,
						1, Integer.MAX_VALUE);
			}

		} catch (Exception e) {
			// Errors are printed only, and SUCCESS is returned either way.
			System.out.println(e.toString());
		}
		return SUCCESS;
	}

	public SearchService getSearchService() {
		return searchService;
	}

	public void setSearchService(SearchService searchService) {
		this.searchService = searchService;
	}

	public List<UserList> getUsers() {
		return users;
	}

	public void setUsers(List<UserList> users) {
		this.users = users;
	}

}
