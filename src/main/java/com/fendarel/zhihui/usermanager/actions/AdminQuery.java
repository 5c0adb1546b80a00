/*
 * Runs an administrator's paged user search. Struts binds the filter values into the fields: role
 * and state checkboxes, building, community, username, three dates and a page number. execute
 * turns the nonzero checkbox values into role and state arrays, asks SearchService for one page of
 * UserList rows and the total count, and exposes them through users and page. Each filter has an
 * r_ copy that is reset at the start of execute and filled only from what was submitted, so the
 * view can redisplay the chosen filters. Afterwards the raw filter fields are zeroed in a finally
 * block, while username, community1 and pageNum keep their values.
 */
package com.fendarel.zhihui.usermanager.actions;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.UserList;
import com.fendarel.zhihui.usermanager.service.SearchService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * 管理员查询
 */
public class AdminQuery extends ActionSupport {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the current page of results; it is an empty list if the first search call throws.
	 */
	private List<UserList> users;
	/**
	 * Each role field is a checkbox value: 0 means not selected, and any other value is passed to
	 * the search as is (userroles_jm aside).
	 */
	private int userroles_yz;// 角色【业主】
	private int r_userroles_yz;// 角色【业主】     ！！！用于回显！！！
	private int userroles_jm;// 角色【家属】
	private int r_userroles_jm;// 角色【家属】    ！！！用于回显！！！
	private int userroleses_wg;// 角色【物管】
	private int r_userroleses_wg;// 角色【物管】    ！！！用于回显！！！
	private int userroleses_ywh;// 角色【业委会】
	private int r_userroleses_ywh;// 角色【业委会】    ！！！用于回显！！！
	private int userroleses_ca;// 角色【分享用户】
	private int r_userroleses_ca;// 角色【分享用户】    ！！！用于回显！！！
	private int userroleses_shop;// 角色【商家】
	private int r_userroleses_shop;// 角色【商家】    ！！！用于回显！！！
	private int userroleses_admin;// 角色【admin】
	private int r_userroleses_admin;// 角色【admin】    ！！！用于回显！！！
	/**
	 * Because 0 is itself the inactive state code, this field only acts as a flag: any nonzero
	 * value adds 0 to the state filter.
	 */
	private int userState_inactivate;// 用户状态0【未激活】
	private int r_userState_inactivate;// 用户状态0【未激活】    ！！！用于回显！！！
	private int userState_activate;// 用户状态【可用】
	private int r_userState_activate;// 用户状态【可用】    ！！！用于回显！！！
	private int userState_expired;// 用户状态【过期】
	private int r_userState_expired;// 用户状态【过期】    ！！！用于回显！！！
	private int userState_disable;// 用户状态【禁用】
	private int r_userState_disable;// 用户状态【禁用】    ！！！用于回显！！！
	private Building building;// 楼栋
	private Building r_building;// 楼栋    ！！！用于回显！！！
	private Community community1;// 小区
	private String username; // 用户名
	private Date activationTime;// 激活日期
	private Date disableTime;// 失效日期
	private Date expirationTime;// 过期日期
	private String r_activationTime;// 激活日期
	private String r_disableTime;// 失效日期
	private String r_expirationTime;// 过期日期
	/**
	 * Created eagerly so execute can set the current page and total count on it without a null
	 * check; its page size comes from Page itself.
	 */
	private Page page = new Page();
	/**
	 * Copied into page before the query and not cleared afterwards, so it keeps its value if this
	 * instance runs execute again.
	 */
	private int pageNum;// 回显分页当前页码
	private SearchService searchService;

	/**
	 * Builds the filter arrays, fills the echo fields, runs the page and count queries, then
	 * clears the raw filters; SUCCESS is returned whether or not the search throws.
	 */
	@Override
	public String execute() throws Exception {
		// 清空回显将要用到的值
		r_userroles_yz = 0;
		// The r_ fields are reset first, so values echoed by an earlier call don't survive into
		// this one when a filter is left empty.
		r_userroles_jm = 0;
		r_userroleses_wg = 0;
		r_userroleses_ywh = 0;
		r_userroleses_ca = 0;
		r_userroleses_shop = 0;
		r_userroleses_admin = 0;
		r_userState_inactivate = 0;
		r_userState_activate = 0;
		r_userState_expired = 0;
		r_userState_disable = 0;
		r_building = null;
		r_activationTime = null;
		r_disableTime = null;
		r_expirationTime = null;
		// 小区：id为0说明它只是占位用的，要清空
		if (community1 == null || community1.getCommunityid() == 0) {
			community1 = null;
		}
		// 角色--所有下拉框集合-------------------------------------
		List<Integer> userroles = new ArrayList<Integer>();
		// Each selected role appends its submitted value, so the array follows the order of these
		// checks; for example, yz=1 and wg=3 give userroleses [1, 3].
		if (userroles_yz != 0) {
			userroles.add(userroles_yz);
			r_userroles_yz = userroles_yz;
		}
		// 这个是滚蛋了
		if (userroles_jm != 0) {
			// A 0 is appended here in place of userroles_jm, while the echo field still keeps the
			// submitted value.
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
		if (userroleses_ca != 0) {
			userroles.add(userroleses_ca);
			r_userroleses_ca = userroleses_ca;
		}
		if (userroleses_shop != 0) {
			userroles.add(userroleses_shop);
			r_userroleses_shop = userroleses_shop;
		}
		if (userroleses_admin != 0) {
			userroles.add(userroleses_admin);
			r_userroleses_admin = userroleses_admin;
		}
		// The search takes roles as a primitive int array, so the list is unboxed one element at a
		// time; with nothing selected the array is empty, not null.
		int[] userroleses = new int[userroles.size()];
		for (int i = 0; i < userroles.size(); i++) {
			userroleses[i] = userroles.get(i);
		}
		// 用户状态--所有下拉框集合-------------------------------------
		List<Integer> userStates = new ArrayList<Integer>();
		if (userState_inactivate != 0) {
			// 0 is added directly because a submitted 0 could not be told apart from an unchecked
			// box.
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
		// States go to the search as Integer[], unlike the int[] used for roles; an empty
		// selection again yields a zero-length array.
		Integer[] userStateses = new Integer[userStates.size()];
		for (int i = 0, j = userStates.size(); i < j; i++) {
			userStateses[i] = userStates.get(i);
		}
		// The raw page number is handed to Page, and both queries read it back through
		// getCurrentPage, so whatever Page stores is what the search uses.
		page.setCurrentPage(pageNum);
		// 楼栋用于回显-------------------------------------
		if (building != null) {
			r_building = building;
		}
		// 有效日期用于回显-------------------------------------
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
		// Assigned before the try, so users is never null when the view reads it, even if the
		// first query throws.
		users = new ArrayList<UserList>();
		try {
			users = searchService.adminQueryUsers(null, username, community1,
					building, null, userStateses, userroleses, activationTime,
					disableTime, expirationTime, page.getCurrentPage(),
					page.getPageSize());
			// The count uses the same filters as the page query but no paging arguments, so it
			// covers all matching rows; if it throws, users still holds the page already fetched.
			page.setTotleCount(searchService.getTotleCount(null, username,
					community1, building, null, userStateses, userroleses,
					activationTime, disableTime, expirationTime));
		} catch (Exception e) {
			// Any exception is printed and swallowed, so the view gets SUCCESS with whatever users
			// and page held at that point.
			System.out.println(e);
			return SUCCESS;
		} finally {
			// 清空各字段--------------------------------------
			userroles_yz = 0;
			userroles_jm = 0;
			userroleses_wg = 0;
			userroleses_ywh = 0;
			userroleses_ca = 0;
			userroleses_shop = 0;
			userroleses_admin = 0;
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

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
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

	public int getUserroles_jm() {
		return userroles_jm;
	}

	public void setUserroles_jm(int userroles_jm) {
		this.userroles_jm = userroles_jm;
	}

	public int getUserroleses_wg() {
		return userroleses_wg;
	}

	public void setUserroleses_wg(int userroleses_wg) {
		this.userroleses_wg = userroleses_wg;
	}

	public int getUserroleses_ywh() {
		return userroleses_ywh;
	}

	public void setUserroleses_ywh(int userroleses_ywh) {
		this.userroleses_ywh = userroleses_ywh;
	}

	public int getUserroleses_ca() {
		return userroleses_ca;
	}

	public void setUserroleses_ca(int userroleses_ca) {
		this.userroleses_ca = userroleses_ca;
	}

	public int getUserroleses_shop() {
		return userroleses_shop;
	}

	public void setUserroleses_shop(int userroleses_shop) {
		this.userroleses_shop = userroleses_shop;
	}

	public int getUserroleses_admin() {
		return userroleses_admin;
	}

	public void setUserroleses_admin(int userroleses_admin) {
		this.userroleses_admin = userroleses_admin;
	}

	public int getUserState_inactivate() {
		return userState_inactivate;
	}

	public void setUserState_inactivate(int userState_inactivate) {
		this.userState_inactivate = userState_inactivate;
	}

	public int getUserState_activate() {
		return userState_activate;
	}

	public void setUserState_activate(int userState_activate) {
		this.userState_activate = userState_activate;
	}

	public int getUserState_expired() {
		return userState_expired;
	}

	public void setUserState_expired(int userState_expired) {
		this.userState_expired = userState_expired;
	}

	public int getUserState_disable() {
		return userState_disable;
	}

	public void setUserState_disable(int userState_disable) {
		this.userState_disable = userState_disable;
	}

	public Building getBuilding() {
		return building;
	}

	public void setBuilding(Building building) {
		this.building = building;
	}

	/**
	 * execute sets community1 to null when its id is 0, so a caller reading it afterwards gets
	 * null rather than the placeholder.
	 */
	public Community getCommunity1() {
		return community1;
	}

	public void setCommunity1(Community community1) {
		this.community1 = community1;
	}

	/**
	 * Date filters are bound from the request, passed unchanged to both queries, and cleared after
	 * each execute.
	 */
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
		System.out.println("1111111111111111111111");
		this.pageNum = pageNum;
	}

	public SearchService getSearchService() {
		return searchService;
	}

	public void setSearchService(SearchService searchService) {
		this.searchService = searchService;
	}

	public Building getR_building() {
		return r_building;
	}

	public void setR_building(Building r_building) {
		this.r_building = r_building;
	}

	/**
	 * The r_ getters are what the view reads to redisplay the submitted filters; their setters are
	 * public, but execute overwrites these fields on every call.
	 */
	public int getR_userroles_yz() {
		return r_userroles_yz;
	}

	public void setR_userroles_yz(int r_userroles_yz) {
		this.r_userroles_yz = r_userroles_yz;
	}

	public int getR_userroles_jm() {
		return r_userroles_jm;
	}

	public void setR_userroles_jm(int r_userroles_jm) {
		this.r_userroles_jm = r_userroles_jm;
	}

	public int getR_userroleses_wg() {
		return r_userroleses_wg;
	}

	public void setR_userroleses_wg(int r_userroleses_wg) {
		this.r_userroleses_wg = r_userroleses_wg;
	}

	public int getR_userroleses_ywh() {
		return r_userroleses_ywh;
	}

	public void setR_userroleses_ywh(int r_userroleses_ywh) {
		this.r_userroleses_ywh = r_userroleses_ywh;
	}

	public int getR_userroleses_ca() {
		return r_userroleses_ca;
	}

	public void setR_userroleses_ca(int r_userroleses_ca) {
		this.r_userroleses_ca = r_userroleses_ca;
	}

	public int getR_userroleses_shop() {
		return r_userroleses_shop;
	}

	public void setR_userroleses_shop(int r_userroleses_shop) {
		this.r_userroleses_shop = r_userroleses_shop;
	}

	public int getR_userroleses_admin() {
		return r_userroleses_admin;
	}

	public void setR_userroleses_admin(int r_userroleses_admin) {
		this.r_userroleses_admin = r_userroleses_admin;
	}

	public int getR_userState_inactivate() {
		return r_userState_inactivate;
	}

	public void setR_userState_inactivate(int r_userState_inactivate) {
		this.r_userState_inactivate = r_userState_inactivate;
	}

	public int getR_userState_activate() {
		return r_userState_activate;
	}

	public void setR_userState_activate(int r_userState_activate) {
		this.r_userState_activate = r_userState_activate;
	}

	public int getR_userState_expired() {
		return r_userState_expired;
	}

	public void setR_userState_expired(int r_userState_expired) {
		this.r_userState_expired = r_userState_expired;
	}

	public int getR_userState_disable() {
		return r_userState_disable;
	}

	public void setR_userState_disable(int r_userState_disable) {
		this.r_userState_disable = r_userState_disable;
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
}
