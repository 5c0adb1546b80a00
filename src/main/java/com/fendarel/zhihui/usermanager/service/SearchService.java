/*
 * Search and paging queries over communities, users and shops. The Page-based methods return a Map
 * of results, and findUserList returns a single UserList for a username.
 */
package com.fendarel.zhihui.usermanager.service;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.SearchUserBean;
import com.fendarel.zhihui.usermanager.entity.UserList;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface SearchService {
	public BaseResponse findAllCommunity();

	public Map<String, Object> findCommunityByFy(Page page,
                                                 String communityName);

	public Map<String, Object> findCommUserByFy(String username,
                                                SearchUserBean searchUserBean, Page page);

	public Map<String, Object> findShopByFy(String shopName, Page page,
                                            int state);

	public Map<String, Object> findShopByMe(int commid, Page page);

	public Map<String, Object> findResidentsByOwners(String username);

	public UserList findUserList(String username);

	/**
	 * Filters by name fields, community, building, father, arrays of states and role ids, and
	 * three dates. pageNo and pageSize select the slice.
	 */
	public List<UserList> adminQueryUsers(String nickname, String username, Community community, Building building,
			String father, Integer[] userStates, int[] userroleses, Date activationTime, Date disableTime, Date expirationTime, int pageNo, int pageSize);

	/**
	 * Takes the same filters as adminQueryUsers without paging, giving the total that goes with
	 * those pages.
	 */
	public Integer getTotleCount(String nickname, String username, Community community, Building building, String father,
			Integer[] userStates, int[] userroleses, Date activationTime, Date disableTime, Date expirationTime);

	/**
	 * Has the same filter parameters as adminQueryUsers. propertyCount is its unpaged counterpart.
	 */
	public List<UserList> propertyQueryUsers(String nickname, String username, Community community, Building building,
			String father, Integer[] userStates, int[] userroleses, Date activationTime, Date disableTime, Date expirationTime, int pageNo, int pageSize);

	public Integer propertyCount(String nickname, String username, Community community, Building building, String father,
			Integer[] userStates, int[] userroleses, Date activationTime, Date disableTime, Date expirationTime);
}
