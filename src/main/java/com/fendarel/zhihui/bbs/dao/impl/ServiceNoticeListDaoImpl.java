/*
 * Lists and counts a community's notices of one notice type under menu Menu.YZLT, querying
 * NoticeCommunity rows joined to their notice through the session bound to the current context.
 * Each list method has a count partner that loads every matching row with the same filters and
 * takes its size, so a filter changed in one must change in the other for page totals to agree.
 * Without progress flags only progress 0 and 1 are kept; the advanced search adds title, username,
 * published, source and progress filters.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Menu;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.bbs.dao.ServiceNoticeListDao;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class ServiceNoticeListDaoImpl implements ServiceNoticeListDao {
	/**
	 * Injected by setter; getCurrentSession needs a session bound to the current context, such as
	 * a surrounding managed transaction.
	 */
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Notice> GetserviceNoticesByTypeId(int typeid, Page page,
			int communityId) {
			Session session =sessionFactory.getCurrentSession();
			Criteria criteria = session.createCriteria(NoticeCommunity.class);
			criteria.add(Restrictions.eq("community.communityid",communityId));
			Criteria cr = criteria.createCriteria("notice");
			// Filters and published-descending order go on the joined notice; only progress 0 or 1
			// is listed.
			cr.add(Restrictions.eq("noticetype", typeid))
				.addOrder(Order.desc("published"))
				.add(Restrictions.eq("menu.menuId", Menu.YZLT))
				.add(Restrictions.in("progress", new Object[]{0,1}));	
			// Pages count from 1: currentPage 2 with pageSize 8 starts at row 8.
			criteria.setFirstResult((page.getCurrentPage()-1)*page.getPageSize());
			criteria.setMaxResults(page.getPageSize());		
			List<NoticeCommunity> list = criteria.list();
			List<Notice> notices = new ArrayList<Notice>();
			// Unwraps each NoticeCommunity to its notice, keeping the query order.
			for (int i = 0; i < list.size(); i++) {
				notices.add(list.get(i).getNotice());
			}			
			return notices;
	}

	@SuppressWarnings("unchecked")
	@Override
	public int getTotleCount(int typeid, int communityId) {
		Session session =sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid",communityId));
		criteria.createCriteria("notice")
			.add(Restrictions.eq("noticetype", typeid))
			.add(Restrictions.eq("menu.menuId", Menu.YZLT))
			.add(Restrictions.in("progress", new Object[]{0,1}));
		// Same filters as GetserviceNoticesByTypeId without order or paging; the count is the full
		// loaded list's size.
		return criteria.list().size();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Notice> getServiceNoticesByAdvancedSearch(int typeid, Page page,
			int communityId, String undeal, String dealing, String dealed,
			String username, Notice notice) {
		// notice serves as a filter holder and must not be null; each of its fields that is null
		// or empty adds no restriction.
		Session session =sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid",communityId));
		Criteria cr = criteria.createCriteria("notice");
		cr.add(Restrictions.eq("noticetype", typeid))
			.add(Restrictions.eq("menu.menuId", Menu.YZLT));
		if(notice.getNoticeTitle()!=null&&!notice.getNoticeTitle().equals("")){
			// Title is a substring match, so "water" finds "No water today"; username below is
			// exact.
			cr.add(Restrictions.like("noticeTitle", "%"+notice.getNoticeTitle()+"%"));
		}
		if(username!=null&&!username.equals("")){
			cr.add(Restrictions.eq("userinfo.username", username));
		}
		if(notice.getPublished()!=null&&!notice.getPublished().equals("")){
			cr.add(Restrictions.eq("published", notice.getPublished()));
		}
		if(notice.getSorce()!=null&&!notice.getSorce().equals("")){
			cr.add(Restrictions.eq("sorce", notice.getSorce()));
		}
		// Slots are filled from the front in flag order: undeal gives 0, dealing gives 1, dealed
		// gives 2. With only dealing and dealed set, progress is {1, 2, null}. An IN list never
		// matches on its null slot.
		Object[] progress = new Object[3];
		// When none of the three flags is non-empty, the default {0, 1} matches the basic list.
		if((undeal!=null&&!undeal.equals(""))||(dealing!=null&&!dealing.equals(""))||(dealed!=null&&!dealed.equals(""))){
			if(undeal!=null&&!undeal.equals("")){//未处理
				if(progress[0]==null){
					progress[0]=0;
				}else if(progress[0]!=null&&progress[1]==null){
					progress[1]=0;
				}else{
					progress[2]=0;
				}
			}
			if(dealing!=null&&!dealing.equals("")){//正在处理
				if(progress[0]==null){
					progress[0]=1;
				}else if(progress[0]!=null&&progress[1]==null){
					progress[1]=1;
				}else{
					progress[2]=1;
				}
			}
			if(dealed!=null&&!dealed.equals("")){//处理完毕
				if(progress[0]==null){
					progress[0]=2;
				}else if(progress[0]!=null&&progress[1]==null){
					progress[1]=2;
				}else{
					progress[2]=2;
				}
			}
		}else{
			progress = new Object[]{0,1};
		}
		cr.add(Restrictions.in("progress", progress));	
		cr.addOrder(Order.desc("published"));
		// Paging is set on the root criteria, as in GetserviceNoticesByTypeId.
		criteria.setFirstResult((page.getCurrentPage()-1)*page.getPageSize());
		criteria.setMaxResults(page.getPageSize());		
		List<NoticeCommunity> list = criteria.list();
		List<Notice> notices = new ArrayList<Notice>();
		for (int i = 0; i < list.size(); i++) {
			notices.add(list.get(i).getNotice());
		}			
		return notices;
	}

	@SuppressWarnings("unchecked")
	@Override
	public int getTotleCountByAdvancedSearch(int typeid, int communityId,
			String undeal, String dealing, String dealed,String username,
			Notice notice) {
		// Builds the same restrictions and progress list as getServiceNoticesByAdvancedSearch;
		// keep both in step.
		Session session =sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid",communityId));
		Criteria cr = criteria.createCriteria("notice");
		cr.add(Restrictions.eq("noticetype", typeid))
			.add(Restrictions.eq("menu.menuId", Menu.YZLT));
		if(notice.getNoticeTitle()!=null&&!notice.getNoticeTitle().equals("")){
			cr.add(Restrictions.like("noticeTitle", "%"+notice.getNoticeTitle()+"%"));
		}
		if(username!=null&&!username.equals("")){
			cr.add(Restrictions.eq("userinfo.username", username));
		}
		if(notice.getPublished()!=null&&!notice.getPublished().equals("")){
			cr.add(Restrictions.eq("published", notice.getPublished()));
		}
		if(notice.getSorce()!=null&&!notice.getSorce().equals("")){
			cr.add(Restrictions.eq("sorce", notice.getSorce()));
		}
		// Same slot filling as the list search: only undeal set gives {0, null, null}.
		Object[] progress = new Object[3];
		if((undeal!=null&&!undeal.equals(""))||(dealing!=null&&!dealing.equals(""))||(dealed!=null&&!dealed.equals(""))){
			if(undeal!=null&&!undeal.equals("")){//未处理
				if(progress[0]==null){
					progress[0]=0;
				}else if(progress[0]!=null&&progress[1]==null){
					progress[1]=0;
				}else{
					progress[2]=0;
				}
			}
			if(dealing!=null&&!dealing.equals("")){//正在处理
				if(progress[0]==null){
					progress[0]=1;
				}else if(progress[0]!=null&&progress[1]==null){
					progress[1]=1;
				}else{
					progress[2]=1;
				}
			}
			if(dealed!=null&&!dealed.equals("")){//处理完毕
				if(progress[0]==null){
					progress[0]=2;
				}else if(progress[0]!=null&&progress[1]==null){
					progress[1]=2;
				}else{
					progress[2]=2;
				}
			}
		}else{
			progress = new Object[]{0,1};
		}
		cr.add(Restrictions.in("progress", progress));
		// The count is the size of the full unpaged result list.
		return criteria.list().size();
	}
}
