/*
 * Reads forum notices for a community management view through the session bound to the current
 * context. getNoticeList and getTotltCount apply the same filters to NoticeCommunity rows joined
 * to their notice, one returning a page and the other the total, so they must change together for
 * page counts to agree. getnoticelist is a separate HQL path that picks one query from which
 * single filter is non-empty.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.bbs.dao.ManageNoticeListDao;
import com.fendarel.zhihui.usermanager.entity.ManageNotice;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class ManageNoticeListDaoImpl implements ManageNoticeListDao {
	/**
	 * Injected by setter; every method calls getCurrentSession, so callers must run where a
	 * session is bound, such as inside a managed transaction.
	 */
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Notice> getNoticeList(int communityId, Page page,
			String username,Object[] types,String isTOP) {
		Session session = sessionFactory.getCurrentSession();
		Criteria cr = session.createCriteria(NoticeCommunity.class);
		cr.add(Restrictions.eq("community.communityid", communityId));
		// Restrictions and ordering on c apply to the joined notice, while paging is set on the
		// root cr.
		Criteria c = cr.createCriteria("notice");
		// Notices published later than now are left out until that time arrives.
		c.add(Restrictions.le("published", new Date()));
		c.addOrder(Order.desc("published"));
		if(username != null && !username.equals("")){
			// Substring match: "li" matches any poster whose name contains "li".
			c.add(Restrictions.like("userinfo.username", "%"+username+"%"));
		}
		//置顶
		if(isTOP != null && !"".equals(isTOP)){
			// ManageNotice.DOTOP keeps only pinned notices; any other non-empty value keeps only
			// unpinned ones.
			if(isTOP.equals(ManageNotice.DOTOP)){
				c.add(Restrictions.eq("isTop", true));
			}else{
				c.add(Restrictions.eq("isTop", false));
			}
		}else{
			// With no pin filter isTop must still be true or false, so rows with a null isTop are
			// not returned.
			c.add(Restrictions.in("isTop", new Object[]{true,false}));
		}
		//种类
		if(types.length>0){
			c.add(Restrictions.in("menu.menuId", types));
		}
		// Pages count from 1: currentPage 3 with pageSize 10 skips 20 rows and returns up to 10.
		cr.setFirstResult((page.getCurrentPage() - 1) * page.getPageSize());
		cr.setMaxResults(page.getPageSize());
		List<NoticeCommunity> nclist = cr.list();
		List<Notice> notices = new ArrayList<Notice>();
		for (int i = 0; i < nclist.size(); i++) {
			notices.add(nclist.get(i).getNotice());
		}
		return notices;
	}
	
	
	/**
	 * Counts by loading every row matching the getNoticeList filters and taking the list size.
	 */
	@Override
	public Integer getTotltCount(int communityId, String username,Object[] types,String isTOP) {
		Session session = sessionFactory.getCurrentSession();
		Criteria cr = session.createCriteria(NoticeCommunity.class);
		cr.add(Restrictions.eq("community.communityid", communityId));
		Criteria c = cr.createCriteria("notice");
		c.add(Restrictions.le("published", new Date()));
		if(username != null && !username.equals("")){
			c.add(Restrictions.like("userinfo.username", "%"+username+"%"));
		}
		//置顶
		if(isTOP != null && !"".equals(isTOP)){
			if(isTOP != null || !isTOP.equals("")){
				if(isTOP.equals(ManageNotice.DOTOP)){
					c.add(Restrictions.eq("isTop", true));
				}else{
					c.add(Restrictions.eq("isTop", false));
				}
			}
		}else{
			c.add(Restrictions.in("isTop", new Object[]{true,false}));
		}
		//种类
		if(types.length>0){
			c.add(Restrictions.in("menu.menuId", types));
		}
		return cr.list().size();
	}

	/*查询所有标签表种类*/
	@Override
	public List<Noticetype> getnoticetype() {
		Session session = sessionFactory.getCurrentSession();
		Query  query = session.createQuery("from Noticetype");
		return query.list();
	}

	/*查询小区内信息总行数*/
	@Override
	public int getNoticeTotltCount(int id) {
		Session session=sessionFactory.getCurrentSession();
		Query query = session.createQuery("select count(*) from Notice where userinfo.community=?");
		query.setInteger(0, id);
		// The count comes back as a number object whose text is parsed to an int.
		return Integer.parseInt(query.uniqueResult().toString());
	}

	/*分页查询信息  pageIndex页码(从1开始)  pageSize每页展示行数*/
	@Override
	public List<Notice> getnoticelist(int pageIndex,int  pageSize,int id, String username,
			String type,String noticetype,String statetime) {
		// All four filters null, or all four empty, lists every notice of the community; otherwise
		// exactly one may be non-empty. Any other mix, or a type matching none of the four labels
		// below, returns null. Pages start at 1, so pageIndex 2 with pageSize 15 starts at row 15.
		Session session = sessionFactory.getCurrentSession();
		if(username==null && type==null && noticetype==null && statetime==null){
			Query query=session.createQuery("from Notice where userinfo.community=?");
			query.setInteger(0, id);
			query.setFirstResult((pageIndex-1)*pageSize);
			query.setMaxResults(pageSize);	
			return query.list();
		}else if("".equals(username) && "".equals(type) && ""
				.equals(noticetype) && ("").equals(statetime)){
			Query query=session.createQuery("from Notice where userinfo.community=?");
			query.setInteger(0, id);
			query.setFirstResult((pageIndex-1)*pageSize);
			query.setMaxResults(pageSize);	
			return query.list();
		}else if(!"".equals(username) && "".equals(type) && ""
				.equals(noticetype) && ("").equals(statetime)){
				// Exact username match, unlike the substring match in getNoticeList.
				Query query=session.createQuery("from Notice where userinfo.community=? and userinfo.username=?");
				query.setInteger(0, id);
				query.setString(1, username);
				query.setFirstResult((pageIndex-1)*pageSize);
				query.setMaxResults(pageSize);	
				return query.list();
			
		}
		else if("".equals(username) && !"".equals(type)&&""
				.equals(noticetype)&&("").equals(statetime)){
			// The first label needs all three pin flags at 0; each other label needs only its own
			// flag at 1.
			if("不置顶".equals(type)){
				Query query=session.createQuery("from Notice where userinfo.community=? and isTop=?  and typeTop=? and recommendTop=?");
				query.setInteger(0, id);
				query.setInteger(1, 0);
				query.setInteger(2, 0);
				query.setInteger(3, 0);
				query.setFirstResult((pageIndex-1)*pageSize);
				query.setMaxResults(pageSize);	
				return query.list();
			}else if("地盘置顶".equals(type)){
				Query query=session.createQuery("from Notice where userinfo.community=? and isTop=? ");
				query.setInteger(0, id);
				query.setInteger(1, 1);
				query.setFirstResult((pageIndex-1)*pageSize);
				query.setMaxResults(pageSize);	
				return query.list();
				
			}else if("板块置顶".equals(type)){
				Query query=session.createQuery("from Notice where userinfo.community=? and typeTop=? ");
				query.setInteger(0, id);
				query.setInteger(1, 1);
				query.setFirstResult((pageIndex-1)*pageSize);
				query.setMaxResults(pageSize);	
				return query.list();
				
			}else if("推荐置顶".equals(type)){
				Query query=session.createQuery("from Notice where userinfo.community=? and recommendTop=? ");
				query.setInteger(0, id);
				query.setInteger(1, 1);
				query.setFirstResult((pageIndex-1)*pageSize);
				query.setMaxResults(pageSize);	
				return query.list();
			}
			
		}  else if("".equals(username) && "".equals(type)&&!""
				.equals(noticetype)&&("").equals(statetime)){
			// noticetype must hold a decimal integer id, or parseInt throws NumberFormatException.
			int noticetypeid=Integer.parseInt(noticetype);
				Query query=session.createQuery("from Notice where userinfo.community=? and noticetype=?");
				query.setInteger(0, id);
				query.setInteger(1, noticetypeid);
				query.setFirstResult((pageIndex-1)*pageSize);
				query.setMaxResults(pageSize);	
				return query.list();
			
		}else if("".equals(username) && "".equals(type)&&""
				.equals(noticetype)&& !("").equals(statetime)){
			// The day string gets time suffixes to form a from-to range, both bound as strings for
			// the database to convert.
			String stime=statetime+" 00:00:00";
			String etime=statetime+" 24:00:00";
				Query query=session.createQuery("from Notice where userinfo.community=? and published >= ? and published <= ?");
				query.setInteger(0, id);
				query.setString(1, stime);
				query.setString(2, etime);
				query.setFirstResult((pageIndex-1)*pageSize);
				query.setMaxResults(pageSize);	
				return query.list();
		}
		return null;
	}
	
	@Override
	public Noticetype getNoticetype(String noticetype) {
		Session session = sessionFactory.getCurrentSession();
		// uniqueResult returns null when no type has this exact name and throws when several do.
		Query query = session.createQuery("from Noticetype where noticeTypeName=?");
		query.setString(0, noticetype);
		return (Noticetype) query.uniqueResult();
	}

	
}
