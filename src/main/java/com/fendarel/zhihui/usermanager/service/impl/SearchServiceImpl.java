/*
 * Serves searches for communities, shops and users, returning a BaseResponse, a result map or
 * UserList wrappers. The paged map methods share one pattern. When the Page has no total yet
 * (totlePage 0), a count query runs, HelpService.getTotlePage turns the count and page size into a
 * page total stored on the Page, and then one slice of rows is fetched. The map's title key holds
 * success or an error message, next to the rows and the Page. Most user and shop searches read the
 * logged-in Userinfo from the Struts session and require role ID 4.
 */
package com.fendarel.zhihui.usermanager.service.impl;

import com.fendarel.zhihui.BaseResponse;
import com.fendarel.zhihui.usermanager.dao.CommunityDao;
import com.fendarel.zhihui.usermanager.dao.CommunityInitDao;
import com.fendarel.zhihui.usermanager.dao.CommunityShopDao;
import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.CommunityInit;
import com.fendarel.zhihui.usermanager.entity.CommunityShop;
import com.fendarel.zhihui.usermanager.entity.Page;
import com.fendarel.zhihui.usermanager.entity.SearchUserBean;
import com.fendarel.zhihui.usermanager.entity.UserList;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.entity.Userroles;
import com.fendarel.zhihui.usermanager.service.HelpService;
import com.fendarel.zhihui.usermanager.service.SearchService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts2.ServletActionContext;

public class SearchServiceImpl implements SearchService{
	//小区dao
private CommunityInitDao communityIntiDao;
private CommunityDao communityDao;
private UserinfoDao userinfoDao;
private CommunityShopDao communityShopDao;


/**检索所有小区(查询所有主小区)
 */
	@Override
	public BaseResponse findAllCommunity() {
		BaseResponse baseResponse=new BaseResponse();
		// Returns every CommunityInit record on success; any exception becomes the generic failure
		// message.
		try {
			//通过小区实体查找小区信息
			List<CommunityInit> initComms=communityIntiDao.findAll();
			baseResponse.setResult(true);
			baseResponse.setResponseValue(initComms);
		} catch (Exception e) {
			baseResponse.setResult(false);
			baseResponse.setResponseValue("对不起，系统异常");
		}
		return baseResponse;
	}

/**根据小区名分页查询
 *
 */
	@Override
	public Map<String, Object> findCommunityByFy(Page page, String commName) {
		Map<String,Object> returnMap=new HashMap<>();
		//是否点击查询，未点击需要第一参数记录总页数
		if(page==null || page.getTotlePage()==0){
			//小区记录总数sql语句
			String sql="select count(1) as totle from community where CommunityName like '%"+escapeSql(commName)+"%'";
			// If the count fails, the error title is recorded and a total of 0 is still stored on
			// the Page.
			int totlePage=0;
			try {
				//记录结果
				int totle=communityDao.findBySql(sql).intValue();
				//调用帮助类计算总页数
				HelpService helpService=new HelpServiceImpl();
				totlePage=helpService.getTotlePage(totle, page.getPageSize());
			} catch (Exception e) {
				System.out.println(e.toString());
				returnMap.put("title", "对不起，系统异常");
				
			}
			page.setTotlePage(totlePage);
		}
		List<Community> comms=new ArrayList<>();
		// Unlike the other paged methods, findByName receives the current page number itself
		// rather than a row offset.
		try {
			//findByName取页码
			comms=communityDao.findByName(commName,page.getCurrentPage(),page.getPageSize());
			returnMap.put("title", "success");
			returnMap.put("comms", comms);
			returnMap.put("page", page);
			
		} catch (Exception e) {
			returnMap.put("title", "对不起，系统异常");

			
		}
		return returnMap;
	}

	@Override
	public Map<String, Object> findCommUserByFy(String username, SearchUserBean searchUserBean, Page page) {
		Map<String,Object> returnMap=new HashMap<>();
		//获取当前登录用户是否存在
		Map<String,Object> session=ServletActionContext.getContext().getSession();
		Userinfo userinfo=(Userinfo)session.get("userinfo");
		// A missing session user gets the not-logged-in title; a logged-in user needs role ID 4,
		// otherwise the no-permission title is returned.
		if(userinfo==null){
			returnMap.put("title", "对不起，您没有登录");
		}else if(userinfo.getUserroles().getRolesId().intValue()==Integer.parseInt("4")){
			// A page size of 0 is rejected before any query, since both the page total and the row
			// offset are computed from it.
			if(page.getPageSize()==0){
				returnMap.put("title", "对不起，您输入的信息有误：");
				return returnMap;
			}
			if(page==null || page.getTotlePage()==0){	
				int totlePage=0;
				try {
					//记录结果
					int totle=userinfoDao.findCountUsersByUserBean(searchUserBean);
					//调用帮助类计算总页数
					HelpService helpService=new HelpServiceImpl();
					totlePage=helpService.getTotlePage(totle, page.getPageSize());
				} catch (Exception e) {
					System.out.println(e.toString());
					returnMap.put("title", "对不起，系统异常");
					
				}
				page.setTotlePage(totlePage);
				System.out.println(totlePage);
			}
			//查询记录开始位置
			int min=(page.getCurrentPage()-1)*(page.getPageSize());
			// min is the zero-based first row, so page 3 with size 10 starts at row 20.
			List<Userinfo> users = null;
			// A failed fetch returns at once with only the error title, without the users or page
			// keys.
			try {
				users=userinfoDao.findUsersByUserBean(searchUserBean, min, page.getPageSize());
			} catch (Exception e) {
    			System.out.println(e.toString());
				returnMap.put("title", "对不起，系统异常");
				return returnMap;
			}
			System.out.println(users.size());
			returnMap.put("title", "success");
			returnMap.put("users", users);
			returnMap.put("page", page);
		}else{
		returnMap.put("title", "对不起，您没有该权限");
		}
		return returnMap;
	}

	@Override
	public Map<String, Object> findShopByFy(String shopName, Page page,int state) {
		Map<String,Object> returnMap=new HashMap<>();
		//获取当前登录用户是否存在
		Map<String,Object> session=ServletActionContext.getContext().getSession();
		Userinfo userinfo=(Userinfo)session.get("userinfo");
		if(userinfo==null){
			returnMap.put("title", "对不起，您没有登录");
		}else if(userinfo.getUserroles().getRolesId().intValue()==Integer.parseInt("4")){
			if(page.getPageSize()==0){
				returnMap.put("title", "对不起，您输入的信息有误：");
				return returnMap;
			}
			// Shops are counted from userinfo rows whose Nickname contains shopName, which
			// escapeSql escapes before it goes inside the quoted LIKE pattern.
			if(page==null || page.getTotlePage()==0){
				//商铺/小区记录总数sql语句
				String sql="SELECT COUNT(1) AS totle FROM userinfo where Nickname like '%"+escapeSql(shopName)+"%'";
				// A state of 0 means no state filter; any other value limits the count to that
				// state, matching the state later passed to findShopByName.
				if(state!=0){
					sql+=" and state="+state;
				}
				int totlePage=0;
				try {
					//记录结果
					int totle=userinfoDao.findBySql(sql).intValue();
					//调用帮助类计算总页数
					HelpService helpService=new HelpServiceImpl();
					totlePage=helpService.getTotlePage(totle, page.getPageSize());
				} catch (Exception e) {
					System.out.println(e.toString());
					returnMap.put("title", "对不起，系统异常");
					// Here a failed count returns at once instead of going on to the fetch.
					return returnMap;
					
				}
				page.setTotlePage(totlePage);
			}
			List<Userinfo> shops=new ArrayList<>();
			//查询记录开始位置
			int min=(page.getCurrentPage()-1)*(page.getPageSize());
			try {
				shops=userinfoDao.findShopByName(shopName,min,page.getPageSize(),state);
				returnMap.put("title", "success");
				returnMap.put("shops", shops);
				returnMap.put("page", page);
				
			} catch (Exception e) {
				returnMap.put("title", "对不起，系统异常");

				
			}
		}else{
		returnMap.put("title", "对不起，您没有该权限");
		}
		return returnMap;
	}

	@Override
	public Map<String, Object> findShopByMe(int commid, Page page) {
		Map<String,Object> returnMap=new HashMap<>();
		//获取当前登录用户是否存在
		Map<String,Object> session=ServletActionContext.getContext().getSession();
		Userinfo userinfo=(Userinfo)session.get("userinfo");
		if(userinfo==null){
			returnMap.put("title", "对不起，您没有登录");
		}else{
		// Only a login is required here, with no role check. The count joins community_shop to
		// userinfo by username and counts this community's shops whose user has state 1.
		if(page==null || page.getTotlePage()==0){
			//商铺/小区记录总数sql语句
			String sql="SELECT COUNT(1) AS totle FROM community_shop cs,userinfo u WHERE"
					+ " cs.username=u.username and cs.Communityid="+commid+" and u.state="+Integer.parseInt("1");
			int totlePage=0;
			try {
				//记录结果
				int totle=communityShopDao.findBySql(sql).intValue();
				//调用帮助类计算总页数
				HelpService helpService=new HelpServiceImpl();
				totlePage=helpService.getTotlePage(totle, page.getPageSize());
			} catch (Exception e) {
				System.out.println(e.toString());
				returnMap.put("title", "对不起，系统异常");
			return returnMap;	
			}
			page.setTotlePage(totlePage);
		}
		List<CommunityShop> shops=new ArrayList<>();
		//查询记录开始位置
		int min=(page.getCurrentPage()-1)*(page.getPageSize());
		try {
			shops=communityShopDao.findShopByCommunityId(commid, min, page.getPageSize());
			System.out.println(shops.size());
			returnMap.put("title", "success");
			returnMap.put("shops", shops);
			returnMap.put("page", page);
		
		} catch (Exception e) {
			System.out.println(e.toString());
			returnMap.put("title", "对不起，系统异常");
		}
		}
		return returnMap;
	}


	@Override
	public Map<String, Object> findResidentsByOwners(String username) {

		Map<String,Object> returnMap=new HashMap<>();
		//获取当前登录用户是否存在
		Map<String,Object> session=ServletActionContext.getContext().getSession();
		Userinfo userinfo=(Userinfo)session.get("userinfo");
		if(userinfo==null){
			returnMap.put("title", "对不起，您没有登录");
		}else if(userinfo.getUserroles().getRolesId().intValue()!=Integer.parseInt("4") 
				&& (userinfo.getUserroles().getRolesId().intValue()!=Integer.parseInt("1") || !userinfo.getUsername().equals(username))){
			// Reached when the user is neither role 4 nor role 1 asking about their own name. A
			// role-1 user a asking for b lands here, while role 4 may ask for any name.
			returnMap.put("title", "对不起，您没有该权限");
		}else{
			List<Userinfo> sons=null;
			try {
				sons = userinfoDao.findSonByFatherUsername(username);
			} catch (Exception e) {
    			returnMap.put("title", "对不起，系统异常");
			}
				returnMap.put("title", "success");
				returnMap.put("users", sons);

		}
		return returnMap;
	}

	/**
	 * 转义拼接进SQL字符串常量的值
	 */
	private static String escapeSql(String value) {
		// Null passes through, and string concatenation at the call site then writes the text null
		// into the pattern.
		if(value==null) {
			return null;
		}
		// Backslashes are doubled and each single quote becomes two, so O'Brien becomes O''Brien
		// and a\b becomes a\\b; the LIKE wildcards % and _ are not changed.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	public CommunityInitDao getCommunityIntiDao() {
		return communityIntiDao;
	}

	public void setCommunityIntiDao(CommunityInitDao communityIntiDao) {
		this.communityIntiDao = communityIntiDao;
	}

	public CommunityDao getCommunityDao() {
		return communityDao;
	}

	public void setCommunityDao(CommunityDao communityDao) {
		this.communityDao = communityDao;
	}

	public UserinfoDao getUserinfoDao() {
		return userinfoDao;
	}

	public void setUserinfoDao(UserinfoDao userinfoDao) {
		this.userinfoDao = userinfoDao;
	}

	public CommunityShopDao getCommunityShopDao() {
		return communityShopDao;
	}

	public void setCommunityShopDao(CommunityShopDao communityShopDao) {
		this.communityShopDao = communityShopDao;
	}
	
	
	@Override
	public UserList findUserList(String username) {
		Userinfo userinfo = userinfoDao.findUserinfoByUsername(username);
		// Returns null rather than an empty wrapper when no user has this name.
		if(userinfo!=null) {
			return new UserList(userinfo);
		}
		return null;
	}

	@Override
	public List<UserList> adminQueryUsers(String nickname, String username, Community community, Building building,
			String father, Integer[] userStates, int[] userroleses, Date activationTime, Date disableTime,
			Date expirationTime, int pageNo, int pageSize) {
		List<UserList> users = new ArrayList<>();
		List<Userroles> userroless=new ArrayList<>();
		// Each role ID becomes a Userroles holding only that ID, the form the DAO query takes; a
		// null or empty array gives an empty list.
		if(userroleses != null && userroleses.length!=0) {
			int len = userroleses.length;
			for(int i=0;i<len;i++) {
				Userroles userroles=new Userroles();
				userroles.setRolesId(userroleses[i]);
				userroless.add(userroles);
			}
		}
		// If the DAO or a UserList construction throws, the exception is printed and whatever was
		// collected is returned, which is an empty list when the DAO call fails.
		try {
			List<Userinfo> userinfos = userinfoDao.adminQueryUsers(nickname, username, community, building, father, 
					userStates,userroless, activationTime, disableTime, expirationTime, pageNo, pageSize);
			for(Userinfo userinfo: userinfos) {
				users.add(new UserList(userinfo));
			}
			return users;
		}catch(Exception e) {
			System.out.println(e);
		}
		return users;
	}

	@Override
	public Integer getTotleCount(String nickname, String username, Community community, Building building,
			String father, Integer[] userStates, int[] userroleses, Date activationTime, Date disableTime,
			Date expirationTime) {
		List<Userroles> userroless=new ArrayList<>();
		if(userroleses != null && userroleses.length!=0) {
			int len = userroleses.length;
			for(int i=0;i<len;i++) {
				Userroles userroles=new Userroles();
				userroles.setRolesId(userroleses[i]);
				userroless.add(userroles);
			}
		}
		// Unlike the list method, exceptions from this count are not caught and reach the caller.
		return userinfoDao.getTotleCount(nickname, username, community, building, father, 
				userStates,userroless, activationTime, disableTime, expirationTime);
	}

	@Override
	public List<UserList> propertyQueryUsers(String nickname, String username, Community community, Building building,
			String father, Integer[] userStates, int[] userroleses, Date activationTime, Date disableTime,
			Date expirationTime, int pageNo, int pageSize) {
				List<UserList> users = new ArrayList<>();
				List<Userroles> userroless=new ArrayList<>();
				if(userroleses != null && userroleses.length!=0) {
					int len = userroleses.length;
					for(int i=0;i<len;i++) {
						Userroles userroles=new Userroles();
						userroles.setRolesId(userroleses[i]);
						userroless.add(userroles);
					}
				}
				// Same role conversion and error handling as adminQueryUsers, but the rows come
				// from userinfoDao.propertyUsers.
				try {
					List<Userinfo> userinfos = userinfoDao.propertyUsers(nickname, username, community, building, father, 
							userStates,userroless, activationTime, disableTime, expirationTime, pageNo, pageSize);
					for(Userinfo userinfo: userinfos) {
						users.add(new UserList(userinfo));
					}
					return users;
				}catch(Exception e) {
					System.out.println(e);
				}
				return users;
	}
	
	@Override
	public Integer propertyCount(String nickname, String username, Community community, Building building,
			String father, Integer[] userStates, int[] userroleses, Date activationTime, Date disableTime,
			Date expirationTime) {
		List<Userroles> userroless=new ArrayList<>();
		if(userroleses != null && userroleses.length!=0) {
			int len = userroleses.length;
			for(int i=0;i<len;i++) {
				Userroles userroles=new Userroles();
				userroles.setRolesId(userroleses[i]);
				userroless.add(userroles);
			}
		}
		// Pairs with propertyQueryUsers as getTotleCount pairs with adminQueryUsers; exceptions
		// propagate.
		return userinfoDao.getPropertyCount(nickname, username, community, building, father, 
				userStates,userroless, activationTime, disableTime, expirationTime);
	}
	
	
}
