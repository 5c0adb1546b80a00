/*
 * Hibernate data access for Userinfo rows. Every method takes the current session from the
 * injected SessionFactory, so a session must already be bound when it is called, and all writes
 * and reads share that session. Searches build Criteria queries out of whichever filter arguments
 * are non-null or non-empty. Counts either run native SQL with named parameters or list the
 * matching rows and take the size. adminQueryUsers/getTotleCount and
 * propertyUsers/getPropertyCount apply the same filters, so a page and its total agree, and the
 * disabling methods set state 3 and take the time from a fresh ExpirationTimeServiceImpl.
 */
package com.fendarel.zhihui.usermanager.dao.impl;

import com.fendarel.zhihui.usermanager.dao.UserinfoDao;
import com.fendarel.zhihui.usermanager.entity.Building;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.SearchUserBean;
import com.fendarel.zhihui.usermanager.entity.Userinfo;
import com.fendarel.zhihui.usermanager.entity.Userroles;
import com.fendarel.zhihui.usermanager.service.ExpirationTimeService;
import com.fendarel.zhihui.usermanager.service.impl.ExpirationTimeServiceImpl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

/**
 * Holds no state besides the SessionFactory. setSessionFactory must run before any data method, or
 * each one fails with a NullPointerException on the first line.
 */
public class UserinfoDaoImpl implements UserinfoDao {

	/**
	 * Only read through getCurrentSession; no method here opens, closes or flushes a session
	 * itself.
	 */
	private SessionFactory sessionFactory;
	@Override
	public List<Userinfo> queryAllByPagination(int min) {
		return null;
	}

	@Override
	public void add(Userinfo t) {
		//获取当前会话 因为上边注入了一个SessionFactory 所以获取到的会话是他的
		Session session =sessionFactory.getCurrentSession();
		//调用session保存到数据库中
		session.save(t);
	}

	@Override
	public void delete(Userinfo t) {
		Session session =sessionFactory.getCurrentSession();
		
		// t must carry its identifier so Hibernate can find the row to remove.
		session.delete(t);
	}

	@Override
	public void update(Userinfo t) {
		Session session =sessionFactory.getCurrentSession();
		// update reattaches a detached t by its id; if the session already holds a different
		// instance with that id, Hibernate throws NonUniqueObjectException.
		session.update(t);
	}

	@Override
	public Userinfo findById(int id) {
		return null;
	}
	
	@Override
	//通过username查找用户
	public Userinfo findUserinfoByUsername(String username) {
		Session session =sessionFactory.getCurrentSession();
		//创建一个条件查询对象
		Criteria criteria=session.createCriteria(Userinfo.class);
		// eq is an exact match, so the username must match the stored value character for
		// character.
		criteria.add(Restrictions.eq("username", username));
		// uniqueResult returns null when no row matches and throws when more than one does; the
		// same criteria runs again for the return value, so the lookup queries the database twice.
		Userinfo u=(Userinfo) criteria.uniqueResult(); 
		System.out.println("userinfo"+u);
		//因为用户名唯一 所以使用这个方法
		return (Userinfo) criteria.uniqueResult(); 
	}
	
	
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	//返回查询到的某个数
	@Override
	public BigInteger findBySql(String sql) {
		Session session=sessionFactory.getCurrentSession();
		// The caller passes complete SQL, which runs as given.
		Query query = session.createSQLQuery(sql);
		// uniqueResult yields null for no rows and throws for several; the cast fails with
		// ClassCastException unless the single column comes back as BigInteger.
		return (BigInteger)query.uniqueResult();
	}

	@Override
	public void addUsers(List<Userinfo> users) {
		//获取会话，然后逐一添加用户
		for(Userinfo userinfo:users)
		{
			// Within one context each call returns the same bound session, so every user in the
			// list is saved in the caller's one transaction.
			Session session =sessionFactory.getCurrentSession();
			//逐一保存用户
			session.save(userinfo);
			
		}
	}

	@Override
	public List<Userinfo> findByName(String name, int min, int size) {
		return null;
	}

	@Override
	public List<Userinfo> findShopByName(String name, int min, int size, int state) {

		Session session =sessionFactory.getCurrentSession();
		//模糊查询条件
		Criteria criteria=session.createCriteria(Userinfo.class);
		// The name is wrapped on both sides, so "li" becomes "%li%" and matches any nickname
		// containing li; a null name becomes the literal pattern "%null%".
		criteria.add(Restrictions.like("nickname", "%"+name+"%"));
		criteria.add(Restrictions.eq("state",state));
		//当前页
		criteria.setFirstResult(min);
		criteria.setMaxResults(size);
		return criteria.list();
	}

	//查询某一商家名称的总条数
	@Override
	public int findAllShopByName(String name) {
		Session session=sessionFactory.getCurrentSession();
		// This counts on username rather than nickname, with userroles fixed to 3 inside the SQL
		// text; only the name pattern is a bound parameter.
		String sql ="select count(1) as totle from userinfo where username like :name and userroles = '"+Integer.parseInt("3")+"'";
		Query query=session.createSQLQuery(sql);
		query.setString("name", "%"+name+"%");
		// Reading the count through Number works whether the driver returns the COUNT as
		// BigInteger or Long.
		return ((Number)query.uniqueResult()).intValue();
	}

	//查询所有子帐号
	@Override
	public List<Userinfo> findSonByFatherUsername(String username) {
		Session session =sessionFactory.getCurrentSession();
		Criteria criteria=session.createCriteria(Userinfo.class);
		// Returns an empty list when no row names this username as its father.
		criteria.add(Restrictions.eq("fatherUsername", username));
		return criteria.list();
	}

	@Override
	public void update(List<Userinfo> users) {
		Session session =sessionFactory.getCurrentSession();
		for(Userinfo userinfo:users)
		{
			// Every user is updated in the same session; if one update throws, the loop stops and
			// the earlier ones stay pending in the transaction.
			session.update(userinfo);
		}
	}
	
	//禁用用户
	@Override
	public void disable(List<Userinfo> users) {
		Session session =sessionFactory.getCurrentSession();
		for(Userinfo userinfo:users)
		{
			// State 3 is the value that disabledByCommunity marks as disabled.
			userinfo.setState(Integer.parseInt("3"));
			ExpirationTimeService expirationTimeService=new ExpirationTimeServiceImpl();
			// This method writes the current time into expirationTime, while disabledByCommunity
			// and outOfservice_communityUsers write it into disableTime.
			userinfo.setExpirationTime(expirationTimeService.getNowTime());
			session.update(userinfo);
		}
	}

	//获取对应查询条件的用户查询列表的分页内容
	@Override
	public List<Userinfo> findUsersByUserBean(SearchUserBean searchUserBean, int min, int size) {
		Session session =sessionFactory.getCurrentSession();
		Criteria criteria=session.createCriteria(Userinfo.class);
		// Each non-null bean field adds one equality, and all of them are ANDed; a bean with every
		// field null pages through all users.
		if(searchUserBean.getBuildingNum()!=null)
		{
			criteria.add(Restrictions.eq("building", searchUserBean.getBuildingNum()));
		}
		if(searchUserBean.getCommunityId()!=null)
		{
			// community.communityid filters on the id of the associated Community.
			criteria.add(Restrictions.eq("community.communityid", searchUserBean.getCommunityId()));
		}
		if(searchUserBean.getLayer()!=null)
		{
			criteria.add(Restrictions.eq("layer", searchUserBean.getLayer()));
		}
		if(searchUserBean.getRoom()!=null)
		{
			criteria.add(Restrictions.eq("room", searchUserBean.getRoom()));
		}
		if(searchUserBean.getState()!=null)
		{
			criteria.add(Restrictions.eq("state", searchUserBean.getState()));
		}
		
		if(searchUserBean.getUnit()!=null)
		{
			criteria.add(Restrictions.eq("unit", searchUserBean.getUnit()));
		}
		if(searchUserBean.getUsername()!=null)
		{
			criteria.add(Restrictions.eq("username", searchUserBean.getUsername()));
		}
		if(searchUserBean.getUserroles()!=null)
		{
			criteria.add(Restrictions.eq("userroles", searchUserBean.getUserroles()));
		}
		// Same offset and cap as findShopByName: min 0, size 15 gives the first fifteen matches in
		// database order.
		criteria.setFirstResult(min);
		criteria.setMaxResults(size);
		return criteria.list();
	}

	//查询用户列表查询的用户总条数
	@Override
	public int findCountUsersByUserBean(SearchUserBean searchUserBean) {
		Session session =sessionFactory.getCurrentSession();
		// "WHERE 1=1" lets every optional clause start with " and" whichever ones apply. Native
		// SQL uses column names such as communityId, not the property paths of the Criteria
		// version.
		String sql="SELECT COUNT(1) AS totle FROM userinfo AS u WHERE 1=1 ";
		if(searchUserBean.getUsername()!=null)
		{
			sql+=" and u.username = :username";
		}
		if(searchUserBean.getCommunityId()!=null)
		{
			sql+=" and u.communityId = :communityId";	
		}
		if(searchUserBean.getBuildingNum()!=null)
		{
			sql+=" and u.building = :building";		
		}
		if(searchUserBean.getUnit()!=null)
		{
			sql+=" and u.unit = :unit";
		}
		if(searchUserBean.getLayer()!=null)
		{
			sql+=" and u.layer = :layer";		
		}
		if(searchUserBean.getRoom()!=null)
		{
			sql+=" and u.room = :room";
		}
		if(searchUserBean.getState()!=null)
		{
			sql+=" and u.state = :state";		
		}
		if(searchUserBean.getUserroles()!=null)
		{
			sql+=" and u.userroles = :userroles";
		}
		//查询
		Query query = session.createSQLQuery(sql);
		if(searchUserBean.getUsername()!=null)
		{
			query.setString("username", searchUserBean.getUsername());
		}
		if(searchUserBean.getCommunityId()!=null)
		{
			query.setParameter("communityId", searchUserBean.getCommunityId());
		}
		if(searchUserBean.getBuildingNum()!=null)
		{
			query.setParameter("building", searchUserBean.getBuildingNum());
		}
		if(searchUserBean.getUnit()!=null)
		{
			query.setParameter("unit", searchUserBean.getUnit());
		}
		if(searchUserBean.getLayer()!=null)
		{
			query.setParameter("layer", searchUserBean.getLayer());
		}
		if(searchUserBean.getRoom()!=null)
		{
			query.setParameter("room", searchUserBean.getRoom());
		}
		if(searchUserBean.getState()!=null)
		{
			query.setParameter("state", searchUserBean.getState());
		}
		if(searchUserBean.getUserroles()!=null)
		{
			query.setParameter("userroles", searchUserBean.getUserroles());
		}
		// Unlike findAllShopByName, this casts straight to BigInteger, so it depends on the driver
		// returning COUNT as that type.
		return ((BigInteger)query.uniqueResult()).intValue();
	}
	
	//禁用小区内的所有用户
	@Override
	public void disabledByCommunity(Integer communityid) {
		Session session=sessionFactory.getCurrentSession();
		// A bulk HQL update runs directly in the database and skips Userinfo objects already
		// loaded in the session, which keep their old state and disableTime until refreshed.
		String hql="update Userinfo set state =:state,disableTime =:time where community.communityid=:communityid";
		Query query=session.createQuery(hql);
		
		query.setInteger("state", Integer.parseInt("3"));//禁用
		ExpirationTimeService expirationTimeService=new ExpirationTimeServiceImpl();
		// setDate binds a date-only type, so the stored disableTime has no time of day.
		query.setDate("time", expirationTimeService.getNowTime());
		query.setInteger("communityid", communityid);
		query.executeUpdate();
	}

	//根据小区、小区分区、楼栋查找用户信息
	@Override
	public List<Userinfo> getUserinfoByBuilding(Integer communityId,String communitypart, Integer[] buildings) {
		 
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Userinfo.class);
		criteria.add(Restrictions.eq("community.communityid",communityId));
		// A blank or null communitypart adds no filter; a non-numeric one throws
		// NumberFormatException.
		if(communitypart!=null&&!communitypart.trim().equals(""))
		{
			criteria.add(Restrictions.eq("communitypart",Integer.parseInt(communitypart)));
		}
		// Only users whose building number is one of the given values are returned.
		criteria.add(Restrictions.in("building", buildings));
		List<Userinfo> userinfos = criteria.list();
		if (userinfos==null) {
			userinfos=new ArrayList<Userinfo>();
		}
		return userinfos;
	}


	@Override
	public List<Userinfo> adminQueryUsers(String nickname, String username, Community community,
		Building building, String fatherUsername, Integer[] userStates, List<Userroles> userroleses, Date activationTime,
		Date disableTime, Date expirationTime,int pageNo,int pageSize) {
			Session session=sessionFactory.getCurrentSession();
			Criteria criteria=session.createCriteria(Userinfo.class);
			// like adds no wildcards here, so the caller must include % in the value; without it
			// the test acts as an exact match.
			if(nickname!=null&&nickname.length()!=0)
			{
				criteria.add(Restrictions.like("nickname", nickname));
			}
			if(username!=null&&username.length()!=0)
			{
				criteria.add(Restrictions.like("username", username));
			}
			if(community!=null&&community.getCommunityid()!=null)
			{
				criteria.add(Restrictions.eq("community.communityid", community.getCommunityid()));
			}
			// An empty fatherUsername is treated like null and adds no filter.
			if(fatherUsername!=null&&!"".equals(fatherUsername))
			{
				criteria.add(Restrictions.eq("fatherUsername", fatherUsername));
			}
			if(building!=null)
			{
				if(building.getBuildingNum()!=null&&!"".equals(building.getBuildingNum()))
				{
					// Building fields are strings parsed to int; empty ones are skipped, and
					// non-numeric ones throw NumberFormatException.
					criteria.add(Restrictions.eq("building", Integer.parseInt(building.getBuildingNum())));
				}
				if(building.getUnit()!=null&&!"".equals(building.getUnit()))
				{
					criteria.add(Restrictions.eq("unit", Integer.parseInt(building.getUnit())));
				}
				if(building.getLayer()!=null&&!"".equals(building.getLayer()))
				{
					criteria.add(Restrictions.eq("layer", Integer.parseInt(building.getLayer())));
				}
				if(building.getRoom()!=null&&!"".equals(building.getRoom()))
				{
					criteria.add(Restrictions.eq("room", Integer.parseInt(building.getRoom())));
				}
			}
			if(userStates!=null&&userStates.length!=0)
			{
				criteria.add(Restrictions.in("state", userStates));
			}
			if(userroleses!=null&&userroleses.size()!=0)
			{
				// in on userroles compares the associated role entities by their identifiers.
				criteria.add(Restrictions.in("userroles", userroleses));
			}
			if(activationTime!=null)
			{
				// ge already drops rows with a null activationTime in SQL, so isNotNull repeats
				// that condition; the same holds for the two dates below.
				criteria.add(Restrictions.ge("activationTime", activationTime));
				criteria.add(Restrictions.isNotNull("activationTime"));
			}
			if(disableTime!=null)
			{
				criteria.add(Restrictions.ge("disableTime", disableTime));
				criteria.add(Restrictions.isNotNull("disableTime"));
			}
			if(expirationTime!=null)
			{
				criteria.add(Restrictions.ge("expirationTime", expirationTime));
				criteria.add(Restrictions.isNotNull("expirationTime"));
			}
			//分页
			criteria.setFirstResult((pageNo - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			
			return criteria.list();
	}


	@Override
	public Integer getTotleCount(String nickname, String username, Community community,
		Building building, String fatherUsername, Integer[] userStates,
			List<Userroles> userroleses, Date activationTime, Date disableTime, Date expirationTime) {
			Session session=sessionFactory.getCurrentSession();
			Criteria criteria=session.createCriteria(Userinfo.class);
			if(nickname!=null&&nickname.length()!=0)
			{
				criteria.add(Restrictions.like("nickname", nickname));
			}
			if(username!=null&&username.length()!=0)
			{
				criteria.add(Restrictions.like("username", username));
			}
			if(community!=null&&community.getCommunityid()!=null)
			{
				criteria.add(Restrictions.eq("community.communityid", community.getCommunityid()));
			}
			if(fatherUsername!=null&&!"".equals(fatherUsername))
			{
				criteria.add(Restrictions.eq("fatherUsername", fatherUsername));
			}
			if(building!=null)
			{
				if(building.getBuildingNum()!=null&&!"".equals(building.getBuildingNum()))
				{
					criteria.add(Restrictions.eq("building", Integer.parseInt(building.getBuildingNum())));
				}
				if(building.getUnit()!=null&&!"".equals(building.getUnit()))
				{
					criteria.add(Restrictions.eq("unit", Integer.parseInt(building.getUnit())));
				}
				if(building.getLayer()!=null&&!"".equals(building.getLayer()))
				{
					criteria.add(Restrictions.eq("layer", Integer.parseInt(building.getLayer())));
				}
				if(building.getRoom()!=null&&!"".equals(building.getRoom()))
				{
					criteria.add(Restrictions.eq("room", Integer.parseInt(building.getRoom())));
				}
			}
			if(userStates!=null&&userStates.length!=0)
			{
				criteria.add(Restrictions.in("state", userStates));
			}
			if(userroleses!=null&&userroleses.size()!=0)
			{
				criteria.add(Restrictions.in("userroles", userroleses));
			}
			if(activationTime!=null)
			{
				criteria.add(Restrictions.ge("activationTime", activationTime));
			}
			if(disableTime!=null)
			{
				criteria.add(Restrictions.ge("disableTime", disableTime));
			}
			if(expirationTime!=null)
			{
				criteria.add(Restrictions.ge("expirationTime", expirationTime));
			}
			
			
			// Counts by loading every matching entity into the session and taking the list size.
			// The isNotNull checks are absent, but ge already excludes nulls, so the total matches
			// adminQueryUsers.
			return criteria.list().size();
	}


	@Override
	public Userinfo findOwnerByBuilding(Integer communityid, Building building) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Userinfo.class);
		criteria.add(Restrictions.eq("community.communityid", communityid));
		// All four building fields must be non-null numeric strings, and community id, room
		// position and role id 1 must all match.
		criteria.add(Restrictions.eq("building", Integer.parseInt(building.getBuildingNum())));
		criteria.add(Restrictions.eq("unit", Integer.parseInt(building.getUnit())));
		criteria.add(Restrictions.eq("layer", Integer.parseInt(building.getLayer())));
		criteria.add(Restrictions.eq("room", Integer.parseInt(building.getRoom())));
		criteria.add(Restrictions.eq("userroles.rolesId", Integer.parseInt("1")));
		// Throws if more than one role-1 user is registered to the same room; returns null if none
		// is.
		return (Userinfo) criteria.uniqueResult();
	}

	//admin根据小区id和 楼栋编号查找userInfo
	@Override
	public List<Userinfo> findUserinfosByBuilding(Integer communityid,
			Building building) {
		
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Userinfo.class);
		criteria.add(Restrictions.eq("community.communityid", communityid));
		criteria.add(Restrictions.eq("building", Integer.parseInt(building.getBuildingNum())));
		criteria.add(Restrictions.eq("unit", Integer.parseInt(building.getUnit())));
		criteria.add(Restrictions.eq("layer", Integer.parseInt(building.getLayer())));
		criteria.add(Restrictions.eq("room", Integer.parseInt(building.getRoom())));
		
		// Without a role filter, this returns every user registered to that exact room.
		return criteria.list();
	}


	@Override
	public void delete(List<Userinfo> userinfos) {
		Session session = sessionFactory.getCurrentSession();
		for(Userinfo userinfo:userinfos)
		{
			// All deletions share one session and are carried out in the caller's transaction.
			session.delete(userinfo);
		}
		
	}


	@Override
	public void updateFatherUsername(String fatherUsername, String ownerName) {
		Session session=sessionFactory.getCurrentSession();
		// Bulk HQL update: every row whose fatherUsername equals fatherUsername is repointed, so
		// residents under "a" move to "b". Session-cached objects keep the old value.
		String hql="UPDATE Userinfo SET fatherUsername=:owner where fatherUsername=:fatherUsername";
		Query query=session.createQuery(hql);
		query.setString("owner", ownerName);
		query.setString("fatherUsername", fatherUsername);
		query.executeUpdate();
	}


	@Override
	public List<Userinfo> findOwnerAndResidentByOwnerUsername(String ownerUsername) {
		Session session=sessionFactory.getCurrentSession();
		Criteria criteria=session.createCriteria(Userinfo.class);
		// Matches the account itself plus every account naming it as father.
		criteria.add(Restrictions.or(Restrictions.eq("username", ownerUsername),Restrictions.eq("fatherUsername", ownerUsername)));
		// The two ne checks drop states 3 and 0; rows with a null state are dropped too, because a
		// comparison with NULL is not true in SQL.
		criteria.add(Restrictions.ne("state",Integer.parseInt("3")));
		criteria.add(Restrictions.ne("state",Integer.parseInt("0")));
		
		return criteria.list();
	}


	@Override
	public void outOfservice_oneUser(Userinfo user) {
		
		Session session=sessionFactory.getCurrentSession();
		 // Only reattaches and updates the user as the caller left it; no state or time is set
		 // here.
		 session.update(user);
		
	}


	@Override
	public void outOfservice_communityUsers(List<Userinfo> users) {
		Session session=sessionFactory.getCurrentSession();
		// One service instance serves the whole loop, but getNowTime is called per user, so the
		// timestamps may differ slightly.
		ExpirationTimeService expirationTimeService=new ExpirationTimeServiceImpl();
		for(int i=0;i<users.size();i++)
		{
			
			//停用时不修改userroles
			users.get(i).setDisableTime(expirationTimeService.getNowTime());
			users.get(i).setState(Integer.parseInt("3"));
			// Each user is updated in the shared session after both fields are set.
			session.update(users.get(i));
		}
	}


	@Override
	public List<Userinfo> findUsersByCommunityId(int communityId) {
		
		Session session = sessionFactory.getCurrentSession();
		Criteria cr=session.createCriteria(Userinfo.class);
		// Unpaged, so this loads every user in the community at once.
		cr.add(Restrictions.eq("community.communityid", communityId));
		return cr.list();
	}


	@Override
	public Userinfo findActivateOwnerByBuilding(Building building, Community community) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(Userinfo.class);
		// Same room match as findOwnerByBuilding, plus state 1; community must be non-null.
		criteria.add(Restrictions.eq("community.communityid", community.getCommunityid()));
		criteria.add(Restrictions.eq("building", Integer.parseInt(building.getBuildingNum())));
		criteria.add(Restrictions.eq("unit", Integer.parseInt(building.getUnit())));
		criteria.add(Restrictions.eq("layer", Integer.parseInt(building.getLayer())));
		criteria.add(Restrictions.eq("room", Integer.parseInt(building.getRoom())));
		criteria.add(Restrictions.eq("userroles.rolesId", Integer.parseInt("1")));
		criteria.add(Restrictions.eq("state", Integer.parseInt("1")));
		// Returns null when the room's role-1 user exists but has another state.
		return (Userinfo) criteria.uniqueResult();
	}


	@Override
	public List<Userinfo> propertyUsers(String nickname, String username, Community community, Building building,
			String fatherUsername, Integer[] userStates, List<Userroles> userroleses, Date activationTime,
			Date disableTime, Date expirationTime,int pageNo,int pageSize) {
		
			Session session=sessionFactory.getCurrentSession();
			Criteria criteria=session.createCriteria(Userinfo.class);
			if(nickname!=null&&nickname.length()!=0)
			{
				criteria.add(Restrictions.like("nickname", nickname));
			}
			if(username!=null&&username.length()!=0)
			{
				criteria.add(Restrictions.like("username", username));
			}
			if(community!=null&&community.getCommunityid()!=null)
			{
				criteria.add(Restrictions.eq("community.communityid", community.getCommunityid()));
			}
			if(fatherUsername!=null&&!"".equals(fatherUsername))
			{
				criteria.add(Restrictions.eq("fatherUsername", fatherUsername));
			}
			if(building!=null)
			{
				if(building.getBuildingNum()!=null&&!"".equals(building.getBuildingNum()))
				{
					criteria.add(Restrictions.eq("building", Integer.parseInt(building.getBuildingNum())));
				}
				if(building.getUnit()!=null&&!"".equals(building.getUnit()))
				{
					criteria.add(Restrictions.eq("unit", Integer.parseInt(building.getUnit())));
				}
				if(building.getLayer()!=null&&!"".equals(building.getLayer()))
				{
					criteria.add(Restrictions.eq("layer", Integer.parseInt(building.getLayer())));
				}
				if(building.getRoom()!=null&&!"".equals(building.getRoom()))
				{
					criteria.add(Restrictions.eq("room", Integer.parseInt(building.getRoom())));
				}
			}
			if(userStates!=null&&userStates.length!=0)
			{
				criteria.add(Restrictions.in("state", userStates));
			}
			if(userroleses!=null&&userroleses.size()!=0)
			{
				criteria.add(Restrictions.in("userroles", userroleses));
			}
			if(activationTime!=null)
			{
				criteria.add(Restrictions.ge("activationTime", activationTime));
				criteria.add(Restrictions.isNotNull("activationTime"));
			}
			if(disableTime!=null)
			{
				criteria.add(Restrictions.ge("disableTime", disableTime));
				criteria.add(Restrictions.isNotNull("disableTime"));
			}
			if(expirationTime!=null)
			{
				criteria.add(Restrictions.ge("expirationTime", expirationTime));
				criteria.add(Restrictions.isNotNull("expirationTime"));
			}
			//排除角色5、6的用户，然后分页
			criteria.add(Restrictions.ne("userroles.rolesId",Integer.parseInt("5")));
			criteria.add(Restrictions.ne("userroles.rolesId", Integer.parseInt("6")));
			// pageNo starts at 1, as in adminQueryUsers.
			criteria.setFirstResult((pageNo - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			
			return criteria.list();
		
	}


	@Override
	public Integer getPropertyCount(String nickname, String username, Community community, Building building,
			String fatherUsername, Integer[] userStates, List<Userroles> userroleses, Date activationTime,
			Date disableTime, Date expirationTime) {
		
			Session session=sessionFactory.getCurrentSession();
			Criteria criteria=session.createCriteria(Userinfo.class);
			if(nickname!=null&&nickname.length()!=0)
			{
				criteria.add(Restrictions.like("nickname", nickname));
			}
			if(username!=null&&username.length()!=0)
			{
				criteria.add(Restrictions.like("username", username));
			}
			if(community!=null&&community.getCommunityid()!=null)
			{
				criteria.add(Restrictions.eq("community.communityid", community.getCommunityid()));
			}
			if(fatherUsername!=null&&!"".equals(fatherUsername))
			{
				criteria.add(Restrictions.eq("fatherUsername", fatherUsername));
			}
			if(building!=null)
			{
				if(building.getBuildingNum()!=null&&!"".equals(building.getBuildingNum()))
				{
					criteria.add(Restrictions.eq("building", Integer.parseInt(building.getBuildingNum())));
				}
				if(building.getUnit()!=null&&!"".equals(building.getUnit()))
				{
					criteria.add(Restrictions.eq("unit", Integer.parseInt(building.getUnit())));
				}
				if(building.getLayer()!=null&&!"".equals(building.getLayer()))
				{
					criteria.add(Restrictions.eq("layer", Integer.parseInt(building.getLayer())));
				}
				if(building.getRoom()!=null&&!"".equals(building.getRoom()))
				{
					criteria.add(Restrictions.eq("room", Integer.parseInt(building.getRoom())));
				}
			}
			if(userStates!=null&&userStates.length!=0)
			{
				criteria.add(Restrictions.in("state", userStates));
			}
			if(userroleses!=null&&userroleses.size()!=0)
			{
				criteria.add(Restrictions.in("userroles", userroleses));
			}
			if(activationTime!=null)
			{
				criteria.add(Restrictions.ge("activationTime", activationTime));
			}
			if(disableTime!=null)
			{
				criteria.add(Restrictions.ge("disableTime", disableTime));
			}
			if(expirationTime!=null)
			{
				criteria.add(Restrictions.ge("expirationTime", expirationTime));
			}
			
			criteria.add(Restrictions.ne("userroles.rolesId",Integer.parseInt("5")));
			criteria.add(Restrictions.ne("userroles.rolesId", Integer.parseInt("6")));
			// Same filters and role exclusions as propertyUsers, without paging, counted by
			// listing every match.
			return criteria.list().size();
	}
	
	


}
