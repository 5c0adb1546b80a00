/*
 * Serves page-generation reads and Cuser storage from one SessionFactory, which must be injected
 * through setSessionFactory before any call. Lookups by id return the entity or null. List methods
 * run HQL over Pages, Cmenu, Noticetop and Cuser. Both save methods end in the same session.save
 * call.
 */
package com.fendarel.zhihui.community.dao.impl;

import com.fendarel.zhihui.community.dao.Createhtmldao;
import com.fendarel.zhihui.community.dao.CuserDao;
import com.fendarel.zhihui.community.entity.Cmenu;
import com.fendarel.zhihui.community.entity.Cuser;
import com.fendarel.zhihui.community.entity.Noticetop;
import com.fendarel.zhihui.community.entity.Pages;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Hibernate reads for page generation. Every method uses getCurrentSession, so a session must
 * already be bound to the current context, usually by a surrounding transaction. It also keeps the
 * Cuser records (CuserDao), which Saveuser already saves.
 */
public class Createhtmldaoimpl implements Createhtmldao, CuserDao {
    private SessionFactory sessionFactory;

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public Pages listpage(int id) throws Exception {
        Session session=sessionFactory.getCurrentSession();
        // session.get yields null, not an exception, when no Pages row has this id.
        return (Pages)session.get(Pages.class,id);
    }

    @Override
    public List<Pages> listall() throws Exception {
        Session session=sessionFactory.getCurrentSession();
        Query query=session.createQuery("from Pages");
        return query.list();
    }

    @Override
    public List<Pages> listbymenuid(int id) throws Exception {
        Session session=sessionFactory.getCurrentSession();
        // Goes through the Pages.menu association and compares the linked Cmenu's menuId; an
        // unknown id gives an empty list.
        Query query=session.createQuery(" from Pages where menu.menuId="+id+"");
        return query.list();
    }

    @Override
    public List<Cmenu> listmenu() throws Exception {
        Session session=sessionFactory.getCurrentSession();
        Query query=session.createQuery("from Cmenu");
        return query.list();
    }

    @Override
    public Cmenu menubyid(int id) throws Exception {
        Session session=sessionFactory.getCurrentSession();
        return (Cmenu)session.get(Cmenu.class,id);
    }

    @Override
    public List<Noticetop> listnoticetopall() throws Exception {
        Session session=sessionFactory.getCurrentSession();
        // Only rows whose istop equals 1 come back; other values and null are left out.
        Query query=session.createQuery("from Noticetop where istop=1 ");
        return query.list();
    }

    @Override
    public List<Pages> Ordernotice() throws Exception{
        Session session=sessionFactory.getCurrentSession();
        // Takes the highest pageId first across every Pages row, then caps the result below. With
        // ids 1 to 10 the result is 10, 9, 8, 7; with fewer than four rows, all of them come back.
        Query query=session.createQuery("from Pages order by pageId desc");
        query.setFirstResult(0);
        query.setMaxResults(4);
        return query.list();
    }

    @Override
    public void Saveuser(Cuser cuser) throws Exception{
        Session session=sessionFactory.getCurrentSession();
        session.save(cuser);
    }

    @Override
    public void Savecuser(Cuser cuser) throws Exception{
        // Delegates so that CuserDao and Createhtmldao callers share one save path.
        Saveuser(cuser);
    }

    @Override
    public List<Cuser> Listcuser(int pageindex,int pagesize) throws Exception{
        Session session=sessionFactory.getCurrentSession();
        Query query=session.createQuery("from Cuser");
        // pageindex is 1-based: pageindex 3 with pagesize 10 skips 20 rows and returns rows 21 to
        // 30. Row order is whatever the database yields, because the query has no order by.
        query.setFirstResult((pageindex-1)*pagesize);
        query.setMaxResults(pagesize);
        return query.list();
    }

    @Override
    public int totalCount() throws Exception{
        Session session=sessionFactory.getCurrentSession();
        // count(*) comes back as a number object and is turned into an int through its string
        // form. A count beyond the int range would make parseInt throw NumberFormatException.
        return Integer.parseInt(session.createQuery("select count(*) from Cuser").uniqueResult().toString());
    }
}
