/*
 * Runs a paged, filtered user search limited to the community of the signed-in user. Struts fills
 * the filter fields from request parameters, and communityAdminQuery turns the non-zero role and
 * state flags into arrays. It passes those arrays, with the building and dates, to SearchService
 * once for one page of results and once for the total count, and stores both for the view. The r_
 * fields echo the applied filters back to the page so the form can show them again. The input
 * fields are cleared in a finally block after every query.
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

public class CommunityAdminQuery extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private List<UserList> users;
	/**
	 * Each role and state filter is an int where 0 means not selected and any non-zero value
	 * switches that filter on; the matching r_ field holds the value that was actually applied.
	 */
	private int userroles_yz;
	private int r_userroles_yz;
	private int userroles_jm;
	private int r_userroles_jm;
	private int userroleses_wg;
	private int r_userroleses_wg;
	private int userroleses_ywh;
	private int r_userroleses_ywh;
	private int userState_inactivate;
	private int r_userState_inactivate;
	private int userState_activate;
	private int r_userState_activate;
	private int userState_expired;
	private int r_userState_expired;
	private int userState_disable;
	private int r_userState_disable;
	/**
	 * A null building means no building filter; r_building copies it so the view can show the
	 * chosen building.
	 */
	private Building building;
	private Building r_building;
	private Date activationTime;
	private Date disableTime;
	private Date expirationTime;
	/**
	 * String copies of the three Date filters, formatted as yyyy-MM-dd for the view and left null
	 * when the filter is absent.
	 */
	private String r_activationTime;
	private String r_disableTime;
	private String r_expirationTime;
	/**
	 * Created once per action instance; the current page comes from pageNum, and the total count
	 * is set after each successful query.
	 */
	private Page page = new Page();
	private int pageNum;
	private SearchService searchService;

	public String communityAdminQuery() {
		// Clearing the echoed values first keeps a filter that this request did not send from
		// showing as selected from an earlier call on the same instance.
		r_userroles_yz = 0;
		r_userroles_jm = 0;
		r_userroleses_wg = 0;
		r_userroleses_ywh = 0;
		r_userState_inactivate = 0;
		r_userState_activate = 0;
		r_userState_expired = 0;
		r_userState_disable = 0;
		r_building = null;
		r_activationTime = null;
		r_disableTime = null;
		r_expirationTime = null;

		// Selected roles are collected in the fixed order yz, jm, wg, ywh; for example,
		// userroles_yz = 1 and userroleses_wg = 3 with the others 0 give [1, 3], and with nothing
		// selected the list stays empty.
		List<Integer> userroles = new ArrayList<Integer>();
		if (userroles_yz != 0) {
			userroles.add(userroles_yz);
			r_userroles_yz = userroles_yz;
		}
		if (userroles_jm != 0) {
			userroles.add(0);
			r_userroles_jm = userroles_jm;
		}
		if (userroleses_wg != 0) {
			userroles.add(userroleses_wg);
			r_userroleses_wg = userroleses_wg;
		}
		if (userroleses_ywh != 0) {
			userroles.add(userroleses_ywh);
			r_userroleses_ywh = userroleses_ywh;
		}

		// The service takes roles as a primitive int[], so the list is copied element by element;
		// with no roles selected the array has length 0.
		int userroleses[] = new int[userroles.size()];
		for (int i = 0; i < userroles.size(); i++) {
			userroleses[i] = userroles.get(i);
		}

		// States are gathered the same way, in the order inactivate, activate, expired, disable.
		List<Integer> userStates = new ArrayList<Integer>();
		if (userState_inactivate != 0) {
			userStates.add(0);
			r_userState_inactivate = userState_inactivate;
		}
		if (userState_activate != 0) {
			userStates.add(userState_activate);
			r_userState_activate = userState_activate;
		}
		if (userState_expired != 0) {
			userStates.add(userState_expired);
			r_userState_expired = userState_expired;
		}
		if (userState_disable != 0) {
			userStates.add(userState_disable);
			r_userState_disable = userState_disable;
		}

		// Unlike roles, states are passed as a boxed Integer[].
		Integer userStateses[] = new Integer[userStates.size()];
		for (int i = 0, len = userStates.size(); i < len; i++) {
			userStateses[i] = userStates.get(i);
		}

		// pageNum is an int, so it is 0 when the request sends no page number, and that value goes
		// straight to the page object.
		page.setCurrentPage(pageNum);
		if (building != null) {
			r_building = building;
		}
		// Only the day part of each date is kept in the echoed strings; the time of day is
		// dropped.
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

		// The list is set to empty before the lookup, so if the session lookup or the search
		// throws, the view still gets an empty list and not null.
		users = new ArrayList<UserList>();
		try {
			// The community comes from the "userinfo" session entry, so results never reach beyond
			// the signed-in user's community. A missing entry throws a NullPointerException here,
			// and the catch below takes it.
			Userinfo userinfo = (Userinfo) ServletActionContext.getContext()
					.getSession().get("userinfo");
			System.out.println(userinfo.getCommunity().getCommunityName());
			// Both calls get the same filter arguments, so the count matches the rows being paged.
			// The nulls fill positions this query does not use, and the current page and page size
			// choose the slice.
			users = searchService.adminQueryUsers(null, null,
					userinfo.getCommunity(), building, null, userStateses,
					userroleses, activationTime, disableTime, expirationTime,
					page.getCurrentPage(), page.getPageSize());
			page.setTotleCount(searchService.getTotleCount(null, null,
					userinfo.getCommunity(), building, null, userStateses,
					userroleses, activationTime, disableTime, expirationTime));
		} catch (Exception e) {
			// Exceptions are only printed; the action still returns SUCCESS with whatever users
			// and count it has.
			System.out.println(e);
		} finally {
			// The inputs are reset in finally, on both success and failure, so a later call on the
			// same instance that omits a parameter does not inherit the old filter; the r_ fields
			// keep the applied values.
			userroles_yz = 0;
			userroles_jm = 0;
			userroleses_wg = 0;
			userroleses_ywh = 0;
			userState_inactivate = 0;
			userState_activate = 0;
			userState_expired = 0;
			userState_disable = 0;
			building = null;
			activationTime = null;
			disableTime = null;
			expirationTime = null;
		}
		return SUCCESS;
	}

	public List<UserList> getUsers() {
		return users;
	}

	public void setUsers(List<UserList> users) {
		this.users = users;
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

	public int getUserroleses_wg() {
		return userroleses_wg;
	}

	public void setUserroleses_wg(int userroleses_wg) {
		this.userroleses_wg = userroleses_wg;
	}

	public int getR_userroleses_wg() {
		return r_userroleses_wg;
	}

	public void setR_userroleses_wg(int r_userroleses_wg) {
		this.r_userroleses_wg = r_userroleses_wg;
	}

	public int getUserroleses_ywh() {
		return userroleses_ywh;
	}

	public void setUserroleses_ywh(int userroleses_ywh) {
		this.userroleses_ywh = userroleses_ywh;
	}

	public int getR_userroleses_ywh() {
		return r_userroleses_ywh;
	}

	public void setR_userroleses_ywh(int r_userroleses_ywh) {
		this.r_userroleses_ywh = r_userroleses_ywh;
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

	public SearchService getSearchService() {
		return searchService;
	}

	public void setSearchService(SearchService searchService) {
		this.searchService = searchService;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

}
