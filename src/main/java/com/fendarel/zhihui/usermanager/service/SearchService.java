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

	public Map<String, Object> findCommUserByFy(String adminRole,
                                                SearchUserBean userBean, Page page);

	public Map<String, Object> findShopByFy(String adminRole, Page page,
                                            int type);

	public Map<String, Object> findShopByMe(int userid, Page page);

	public Map<String, Object> findResidentsByOwners(String owners_uuid);

	public UserList findUserList(String uuid);

	public List<UserList> adminQueryUsers(String username, String realName, Community com, Building build,
			String phone, Integer[] roleIds, int[] state, Date preOpenTime, Date laOpenTime, Date dueTime, int pageNum, int type);

	public Integer getTotleCount(String username, String realName, Community com, Building build, String phone,
			Integer[] Ids, int[] states, Date preOpenTime, Date laOpenTime, Date dueTime);

	public List<UserList> propertyQueryUsers(String username, String realName, Community com, Building build,
			String phone, Integer[] roleIds, int[] state, Date preOpenTime, Date laOpenTime, Date dueTime, int pageNum, int type);

	public Integer propertyCount(String username, String realName, Community com, Building build, String phone,
			Integer[] Ids, int[] states, Date preOpenTime, Date laOpenTime, Date dueTime);
}
