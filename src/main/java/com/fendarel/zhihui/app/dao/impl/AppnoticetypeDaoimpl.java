/*
 * Supplies notice categories and per-category notice pages. noticetypelist and noticetypebyid wrap
 * Noticetype entities as Apptype beans, and noticelistbyid returns one page of notices as
 * thumbnails. Type 9 acts as a combined feed of every type except 13, and the requested type
 * decides which pin flag marks a thumbnail as top. All queries use the session bound to the
 * current context.
 */
package com.fendarel.zhihui.app.dao.impl;

import com.fendarel.zhihui.app.bean.AppAnnouncementThumbnail;
import com.fendarel.zhihui.app.bean.Apptype;
import com.fendarel.zhihui.app.bean.BaseBean;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.app.bean.Noticetype;
import com.fendarel.zhihui.app.dao.AppnoticetypeDao;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class AppnoticetypeDaoimpl implements AppnoticetypeDao {
	private SessionFactory sessionFactory;


	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}


	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}


	@SuppressWarnings("unchecked")
	@Override
	public List<Apptype> noticetypelist() {
		Session session=sessionFactory.getCurrentSession();
		// Only types with an id above 8 and tag 1 reach the list, highest weight first.
		Query query=session.createQuery("FROM Noticetype where noticeTypeId>8 and tag=1 order by weight desc");
		List<Noticetype> noticelist=query.list();
		
		List<Apptype> apptypelist = new ArrayList<Apptype>(); 
		if(noticelist!=null)
		{
			for(Noticetype noticetype:noticelist)
			{
				
				Apptype apptype=new Apptype(noticetype);
				apptypelist.add(apptype);
			}
			
			return apptypelist;
		}
		return apptypelist;
	}


	@Override
	public Apptype noticetypebyid(int typeid) {
		Session session=sessionFactory.getCurrentSession();
		// get gives null for an unknown id, so the method returns null instead of an Apptype.
		Noticetype noticetype=(Noticetype)session.get(Noticetype.class,typeid);
		Apptype apptype=null;
		if(noticetype!=null)
		{
			apptype=new Apptype(noticetype);
		}
		return apptype;
	}


	@SuppressWarnings("unchecked")
	@Override
	public List<AppAnnouncementThumbnail> noticelistbyid(int typeid,int pageNo) {
		Session session=sessionFactory.getCurrentSession();
		String sql=null;
		// Type 9 changes both the filter, to notices whose type is not 13, and the sort, to
		// recommendTop first; any other id filters on that exact type and sorts by typeTop.
		if(typeid==9)
		{
			sql="from Notice   where noticetype!=?  order by recommendTop desc, noticeId desc ";
			
		}
		else
		{
			sql="from Notice where noticetype=? order by  typeTop desc, noticeId desc";
		}

		Query query=session.createQuery(sql);
		if(typeid!=9)
		{
			query.setParameter(0,typeid);
		}else{
			query.setParameter(0,13);
		}
		// Pages start at 1: if PAGE_SIZE were 10, pageNo 2 would start at row 10.
		query.setFirstResult((pageNo - 1) * BaseBean.PAGE_SIZE);
		query.setMaxResults(BaseBean.PAGE_SIZE);
		List<AppAnnouncementThumbnail> aats=new ArrayList<AppAnnouncementThumbnail>();
		List<Notice> list=query.list();
		if(list!=null){
			AppAnnouncementThumbnail aat;
			for(Notice notice:list){
				if(notice!=null){
					aat=new AppAnnouncementThumbnail(notice);
					// The later check wins: a notice with both isTop and recommendTop set ends up
					// top, while isTop alone sets top to false. A notice with neither flag keeps
					// whatever top value its constructor gave it.
					if(typeid==9){
						if(notice.getIsTop()){
							aat.setTop(false);
						}
						if(notice.getRecommendTop()){
							aat.setTop(true);
						}
					}else{
						// Same rule for typed lists, with typeTop as the flag that wins.
						if(notice.getIsTop()){
							aat.setTop(false);
						}
						if(notice.getTypeTop()){
							aat.setTop(true);
						}
					}
					aats.add(aat);
				}
			}
			return aats;
		}else
				return aats;
	}

}
