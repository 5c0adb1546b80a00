/*
 * Runs a paged, filtered search for users of the logged-in account's community and exposes the
 * results to the view. Request parameters bind to the plain filter fields: building, the role and
 * state flags, the three dates and pageNum. propertyQuery turns the nonzero flags into role and
 * state code arrays, then asks SearchService for one page of users and for the total count. Every
 * filter also has an r_ twin that is rebuilt on each call so the page can redisplay what was
 * submitted, while the plain filters are cleared afterwards.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.UserList;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.service.SearchService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.struts2.ServletActionContext;

public class PropertyQuery extends ActionSupport {

	private static final long serialVersionUID = 1L;

	private SearchService searchService;

	/**
	 * Filter bound from the request; it goes to the search unchanged and may be null.
	 */
	private Building building;

	/**
	 * Echo of building for the view; it is a fresh empty Building when none was submitted.
	 */
	private Building r_building;

	/**
	 * Each state and role flag selects its filter only when nonzero; see propertyQuery for the
	 * code each flag contributes.
	 */
	private int userState_inactivate;

	private int r_userState_inactivate;

	private int userState_activate;

	private int r_userState_activate;

	private int userState_expired;

	private int r_userState_expired;

	private int userState_disable;

	private int r_userState_disable;

	private int userroles_yz;

	private int r_userroles_yz;

	private int userroles_jm;

	private int r_userroles_jm;

	private Date activationTime;

	private Date disableTime;

	private Date expirationTime;

	/**
	 * Echo strings of the three dates in yyyy-MM-dd form; each is null when its date was not
	 * submitted.
	 */
	private String r_activationTime;

	private String r_disableTime;

	private String r_expirationTime;

	/**
	 * Supplies currentPage and pageSize to the search and receives the total count; this action
	 * writes only currentPage and totleCount.
	 */
	private Page page = new Page();

	/**
	 * Requested page number, copied into page before the query.
	 */
	private int pageNum;

	private List<UserList> users;

	public String propertyQuery() {

		// The echo fields are reset first so values from an earlier call on this instance never
		// reach the response.
		r_activationTime = null;

		r_disableTime = null;

		r_expirationTime = null;

		r_userroles_jm = 0;

		r_userroles_yz = 0;

		r_userState_activate = 0;

		r_userState_disable = 0;

		r_userState_expired = 0;

		r_userState_inactivate = 0;

		r_building = new Building();

		// This must happen before the query, because page.getCurrentPage() is what the paged
		// search receives.
		page.setCurrentPage(pageNum);
		List<Integer> ul = new ArrayList<Integer>();

		// Role codes are collected in this order: userroles_yz adds its own value, and a nonzero
		// userroles_jm adds code 0. For example, yz=2 and jm=1 give {2, 0}, and no flags give an
		// empty array.
		if (userroles_yz != 0) {
			ul.add(userroles_yz);
			r_userroles_yz = userroles_yz;
		}
		if (userroles_jm != 0) {
			ul.add(0);
			r_userroles_jm = userroles_jm;
		}
		int[] userroleses;
		userroleses = new int[ul.size()];
		// Copies the list into the int[] the service signature takes; both branches store
		// ul.get(i).
		for (int i = 0; i < ul.size(); i++) {
			if (i == 0) {
				userroleses[i] = ul.get(0).intValue();
			} else {
				userroleses[i] = ul.get(i).intValue();
			}
		}
		// State codes follow the same pattern in the order inactivate, activate, expired, disable:
		// a nonzero inactivate flag adds code 0 and the other three add their own values. For
		// example, inactivate=1 and expired=3 give {0, 3}.
		List<Integer> us = new ArrayList<Integer>();
		if (userState_inactivate != 0) {
			us.add(0);
			r_userState_inactivate = userState_inactivate;
		}
		if (userState_activate != 0) {
			us.add(userState_activate);
			r_userState_activate = userState_activate;
		}
		if (userState_expired != 0) {
			us.add(userState_expired);
			r_userState_expired = userState_expired;
		}
		if (userState_disable != 0) {
			us.add(userState_disable);
			r_userState_disable = userState_disable;
		}
		// Kept as Integer[] rather than int[]; the single-element branch and the loop produce the
		// same contents.
		Integer[] userStateses = new Integer[us.size()];
		
		if (us.size() == 1) {
			userStateses[0] = us.get(0);
		} else {
			int len=us.size();
			for (int i = 0; i <len; i++) {
				userStateses[i] = us.get(i);
			}
		}
		if (building != null) {
			r_building = building;
		}
		// Only the echo strings are formatted; the raw Date objects go to the service.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		if (activationTime != null) {
			r_activationTime = sdf.format(activationTime);
		}
		if (disableTime != null) {
			r_disableTime = sdf.format(disableTime);
		}
		if (expirationTime != null) {
			r_expirationTime = sdf.format(expirationTime);
		}
		try {
			// The community comes from the session userinfo. With no userinfo or no community
			// nothing is queried, users keeps its prior value and the total count is not updated.
			Userinfo userinfo = (Userinfo) ServletActionContext.getContext()
					.getSession().get("userinfo");
			if (userinfo != null) {
				if (userinfo.getCommunity() != null) {
					users = searchService.propertyQueryUsers(null, null,
							userinfo.getCommunity(), building, null,
							userStateses, userroleses, activationTime,
							disableTime, expirationTime,
							page.getCurrentPage(), page.getPageSize());
					// The count uses the same filters without paging, so the total matches the
					// rows being paged through.
					page.setTotleCount(searchService.propertyCount(null, null,
							userinfo.getCommunity(), building, null,
							userStateses, userroleses, activationTime,
							disableTime, expirationTime));
				}
			}
		} catch (Exception e) {
			// Any exception from the lookup or the service is printed and swallowed, and the
			// action still returns "success".
			System.out.println(e);

		} finally {

			// Raw filters are cleared whether or not the query succeeded, so only the r_ echoes
			// carry the submitted values. building becomes an empty Building rather than null.
			activationTime = null;

			disableTime = null;

			expirationTime = null;

			userroles_jm = 0;

			userroles_yz = 0;

			userState_activate = 0;

			userState_disable = 0;

			userState_expired = 0;

			userState_inactivate = 0;

			building = new Building();
		}

		return "success";
	}

	public SearchService getSearchService() {
		return searchService;
	}

	public void setSearchService(SearchService searchService) {
		this.searchService = searchService;
	}

	public Building getBuilding() {
		return building;
	}

	public void setBuilding(Building building) {
		this.building = building;
	}

	public Building getR_building() {
		return r_building;
	}

	public void setR_building(Building r_building) {
		this.r_building = r_building;
	}

	public int getUserState_inactivate() {
		return userState_inactivate;
	}

	public void setUserState_inactivate(int userState_inactivate) {
		this.userState_inactivate = userState_inactivate;
	}

	public int getR_userState_inactivate() {
		return r_userState_inactivate;
	}

	public void setR_userState_inactivate(int r_userState_inactivate) {
		this.r_userState_inactivate = r_userState_inactivate;
	}

	public int getUserState_activate() {
		return userState_activate;
	}

	public void setUserState_activate(int userState_activate) {
		this.userState_activate = userState_activate;
	}

	public int getR_userState_activate() {
		return r_userState_activate;
	}

	public void setR_userState_activate(int r_userState_activate) {
		this.r_userState_activate = r_userState_activate;
	}

	public int getUserState_expired() {
		return userState_expired;
	}

	public void setUserState_expired(int userState_expired) {
		this.userState_expired = userState_expired;
	}

	public int getR_userState_expired() {
		return r_userState_expired;
	}

	public void setR_userState_expired(int r_userState_expired) {
		this.r_userState_expired = r_userState_expired;
	}

	public int getUserState_disable() {
		return userState_disable;
	}

	public void setUserState_disable(int userState_disable) {
		this.userState_disable = userState_disable;
	}

	public int getR_userState_disable() {
		return r_userState_disable;
	}

	public void setR_userState_disable(int r_userState_disable) {
		this.r_userState_disable = r_userState_disable;
	}

	public int getUserroles_yz() {
		return userroles_yz;
	}

	public void setUserroles_yz(int userroles_yz) {
		this.userroles_yz = userroles_yz;
	}

	public int getR_userroles_yz() {
		return r_userroles_yz;
	}

	public void setR_userroles_yz(int r_userroles_yz) {
		this.r_userroles_yz = r_userroles_yz;
	}

	public int getUserroles_jm() {
		return userroles_jm;
	}

	public void setUserroles_jm(int userroles_jm) {
		this.userroles_jm = userroles_jm;
	}

	public int getR_userroles_jm() {
		return r_userroles_jm;
	}

	public void setR_userroles_jm(int r_userroles_jm) {
		this.r_userroles_jm = r_userroles_jm;
	}

	public Date getActivationTime() {
		return activationTime;
	}

	public void setActivationTime(Date activationTime) {
		this.activationTime = activationTime;
	}

	public Date getDisableTime() {
		return disableTime;
	}

	public void setDisableTime(Date disableTime) {
		this.disableTime = disableTime;
	}

	public Date getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(Date expirationTime) {
		this.expirationTime = expirationTime;
	}

	public String getR_activationTime() {
		return r_activationTime;
	}

	public void setR_activationTime(String r_activationTime) {
		this.r_activationTime = r_activationTime;
	}

	public String getR_disableTime() {
		return r_disableTime;
	}

	public void setR_disableTime(String r_disableTime) {
		this.r_disableTime = r_disableTime;
	}

	public String getR_expirationTime() {
		return r_expirationTime;
	}

	public void setR_expirationTime(String r_expirationTime) {
		this.r_expirationTime = r_expirationTime;
	}

	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public List<UserList> getUsers() {
		return users;
	}

	public void setUsers(List<UserList> users) {
		this.users = users;
	}

}
