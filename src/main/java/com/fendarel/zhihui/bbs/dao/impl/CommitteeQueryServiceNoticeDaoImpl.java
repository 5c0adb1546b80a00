/*
 * Lists and counts a community's service notices, which are those with type 5, 6 or 7, by starting
 * from its notice-community link rows and joining to the linked notice. The list methods page the
 * rows and unwrap each link to its Notice, and each count method repeats the matching list's
 * filters with no paging or ordering. The search pair turns non-empty flag strings into an IN list
 * of progress values and an IN list of types. With every flag empty, the search pair matches
 * exactly what noticelistByCommitteeQuery and totleCount match.
 */
package com.fendarel.zhihui.bbs.dao.impl;

import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.NoticeCommunity;
import com.fendarel.zhihui.bbs.dao.CommitteeQueryServiceNoticeDao;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class CommitteeQueryServiceNoticeDaoImpl implements CommitteeQueryServiceNoticeDao {
	private SessionFactory sessionFactory;

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<Notice> noticelistByCommitteeQuery(int communityId, Page page) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid", communityId));
		// This sub-criteria joins to the linked notice, so the type, progress and ordering
		// conditions apply to notice columns rather than to the link row.
		Criteria cr = criteria.createCriteria("notice");
		cr.add(Restrictions.in("noticetype",new Object[]{5,6,7}))
			.add(Restrictions.eq("progress", 0))
				.addOrder(Order.desc("published"));
		// Paging is set on the root criteria and counts pages from 1: page 3 with page size 10
		// skips 20 rows and returns at most 10.
		criteria.setFirstResult((page.getCurrentPage() - 1)
				* page.getPageSize());
		criteria.setMaxResults(page.getPageSize());
		// Each link row carries one notice, so the result keeps the link order, newest published
		// first.
		List<NoticeCommunity> list = criteria.list();
		List<Notice> notices = new ArrayList<Notice>();
		for (int i = 0; i< list.size(); i++){
		notices.add(list.get(i).getNotice());
		}
		return notices;
	}
	@Override
	public int totleCount(int communityId) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid", communityId));
		Criteria cr = criteria.createCriteria("notice");
		cr.add(Restrictions.eq("progress", 0))
		.add(Restrictions.in("noticetype",new Object[]{5,6,7}));
		// The count is taken by loading every matching row and using the list size, and it uses
		// the same filter as noticelistByCommitteeQuery.
		return criteria.list().size();
	}
	@SuppressWarnings("unchecked")
	@Override
	public List<Notice> searchServiceNotices(int communityId, Page page, String dealed, String dealing, 
										String undeal, String help, String complain, String Repair) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid", communityId));
		Criteria cr = criteria.createCriteria("notice");
		// Each flag that is neither null nor empty claims the first free slot of this array, and
		// three flags can fill at most three slots. Only a flag's presence matters, not its text.
		Object[] progress = new Object[3];
		// Flags map to progress values as follows: undeal to 0, dealing to 1, dealed to 2. For
		// example, with only dealing and dealed set, slot 0 gets 1 and slot 1 gets 2.
		if((undeal != null && !undeal.equals(""))|| dealing != null && ! dealing.equals("") ||
				dealed != null && !dealed.equals("")){
			if(undeal !=null && !undeal.equals("")){
				if(progress[0] == null){
					progress[0] = 0;
				}else if(progress[0] != null && progress[1] == null){
					progress[1] = 0;
				}else {
					progress[2] = 0;
				}
			}
			if(dealing !=null && !dealing.equals("")){
				if(progress[0] == null){
					progress[0] = 1;
				}else if(progress[0] != null && progress[1] == null){
					progress[1] = 1;
				}else {
					progress[2] = 1;
				}
			}
			if(dealed != null && !dealed.equals("")){
				if(progress[0] == null){
					progress[0] = 2;
				}else if(progress[0] != null && progress[1] == null){
					progress[1] = 2;
				}else {
					progress[2] = 2;
				}
			}
		}else {
			// With no progress flag set, the search falls back to progress 0, the same filter as
			// the unfiltered list.
			progress = new Object[]{0};
		}
		cr.add(Restrictions.in("progress", progress));
		//类型
		Object[] types = new Object[3];
		// Flags map to types as follows: help to 6, Repair to 7, complain to 5. They fill slots in
		// that order, so complain alone lands in slot 0.
		if((help != null && !help.equals("")) || Repair != null && ! Repair.equals("") ||
				(complain != null && !complain.equals(""))){
			if(help != null && !help.equals("")){
				if(types[0] == null){
					types[0] = 6;
				}else if(types[0] != null && types[1] == null){
					types[1] = 6;
				}else {
					types[2] = 6;
				}
			}
			if(Repair !=null && !Repair.equals("")){
				if(types[0] == null){
					types[0] = 7;
				}else if(types[0] != null && types[1] == null){
					types[1] = 7;
				}else {
					types[2] = 7;
				}
			}
			if(complain != null && !complain.equals("")){
				if(types[0] == null){
					types[0] = 5;
				}else if(types[0] != null && types[1] == null){
					types[1] = 5;
				}else {
					types[2] = 5;
				}
			}
		}else{
			// With no type flag set, all three service types are searched.
			types = new Object[]{5,6,7};
		}
		cr.add(Restrictions.in("noticetype", types));
		cr.addOrder(Order.desc("published"));
		// Paging uses the same 1-based arithmetic as noticelistByCommitteeQuery, after the
		// newest-first order is set.
		criteria.setFirstResult((page.getCurrentPage() - 1)
				* page.getPageSize());
		criteria.setMaxResults(page.getPageSize());
		List<NoticeCommunity> list = criteria.list();
		List<Notice> notices = new ArrayList<Notice>();
		for (int i = 0; i< list.size(); i++){
		notices.add(list.get(i).getNotice());
		}
		return notices;
	}
	@Override
	public int totleCountBySearch(int communityId, String dealed, String dealing, 
			String undeal, String help, String complain, String Repair) {
		Session session = sessionFactory.getCurrentSession();
		Criteria criteria = session.createCriteria(NoticeCommunity.class);
		criteria.add(Restrictions.eq("community.communityid", communityId));
		Criteria cr = criteria.createCriteria("notice");
		// The progress and type lists are built exactly as in searchServiceNotices, and the two
		// must change together so counts and pages agree.
		Object[] progress = new Object[3];
		if((undeal != null && !undeal.equals(""))|| dealing != null && ! dealing.equals("") ||
				dealed != null && !dealed.equals("")){
			if(undeal !=null && !undeal.equals("")){
				if(progress[0] == null){
					progress[0] = 0;
				}else if(progress[0] != null && progress[1] == null){
					progress[1] = 0;
				}else {
					progress[2] = 0;
				}
			}
			if(dealing !=null && !dealing.equals("")){
				if(progress[0] == null){
					progress[0] = 1;
				}else if(progress[0] != null && progress[1] == null){
					progress[1] = 1;
				}else {
					progress[2] = 1;
				}
			}
			if(dealed != null && !dealed.equals("")){
				if(progress[0] == null){
					progress[0] = 2;
				}else if(progress[0] != null && progress[1] == null){
					progress[1] = 2;
				}else {
					progress[2] = 2;
				}
			}
		}else {
			progress = new Object[]{0};
		}
		cr.add(Restrictions.in("progress", progress));
		//类型
		Object[] types = new Object[3];
		if((help != null && !help.equals("")) || Repair != null && ! Repair.equals("") ||
				(complain != null && !complain.equals(""))){
			if(help != null && !help.equals("")){
				if(types[0] == null){
					types[0] = 6;
				}else if(types[0] != null && types[1] == null){
					types[1] = 6;
				}else {
					types[2] = 6;
				}
			}
			if(Repair !=null && !Repair.equals("")){
				if(types[0] == null){
					types[0] = 7;
				}else if(types[0] != null && types[1] == null){
					types[1] = 7;
				}else {
					types[2] = 7;
				}
			}
			if(complain != null && !complain.equals("")){
				if(types[0] == null){
					types[0] = 5;
				}else if(types[0] != null && types[1] == null){
					types[1] = 5;
				}else {
					types[2] = 5;
				}
			}
		}else{
			types = new Object[]{5,6,7};
		}
		cr.add(Restrictions.in("noticetype", types));
		// The count comes from the size of the full unpaged result.
		return criteria.list().size();
	}

}
