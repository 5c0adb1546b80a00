/*
 * Answers searches over Pages with HQL, with one method for each combination of menu id, exact
 * topic and exact author. Conditions are equalities joined by and, so a call returns only the
 * pages that match every given value. The SessionFactory set through setSessionFactory must have a
 * current session bound when any method runs.
 */
package com.fendarel.zhihui.community.dao.impl;

import com.fendarel.zhihui.community.dao.WebManagementdao;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class WebManagementdaoimpl implements WebManagementdao {
private SessionFactory sessionFactory;

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public List Listbymenu(int menuinfo) {
        Session session=sessionFactory.getCurrentSession();
        // menuinfo is an int, so concatenating it gives a plain numeric literal; the other methods
        // bind their values as named parameters instead.
        Query query = session.createQuery("from Pages where menu.menuId= "+menuinfo+"");
        return query.list();
    }

    @Override
    public List Listbyauthor(String authorinfo) {
        Session session=sessionFactory.getCurrentSession();
        // Exact equality, not a pattern match, so a partial author name returns an empty list.
        Query query = session.createQuery("from Pages where  author=:author");
        query.setParameter("author", authorinfo);
        return query.list();
    }

    @Override
    public List Listbytitle(String titleinfo) {
        Session session=sessionFactory.getCurrentSession();
        Query query = session.createQuery("from Pages where  topic=:topic");
        query.setParameter("topic", titleinfo);
        return query.list();
    }

    @Override
    public List Listbyauthorandtitle(String titleinfo, String authorinfo) {
        Session session=sessionFactory.getCurrentSession();
        Query query = session.createQuery("from Pages where  topic=:topic and author=:author");
        query.setParameter("topic", titleinfo);
        query.setParameter("author", authorinfo);
        return query.list();
    }

    @Override
    public List Listbymenuandauthor(int menuid, String authorinfor) {
        Session session=sessionFactory.getCurrentSession();
        Query query = session.createQuery("from Pages where   menu.menuId=:menuid and author=:author");
        query.setParameter("menuid", menuid);
        query.setParameter("author", authorinfor);
        return query.list();
    }

    @Override
    public List Listbymenuandtitle(int menuid, String titleinfor) {
        Session session=sessionFactory.getCurrentSession();
        Query query = session.createQuery("from Pages where   menu.menuId=:menuid and topic=:topic");
        query.setParameter("menuid", menuid);
        query.setParameter("topic", titleinfor);
        return query.list();
    }

    @Override
    public List Listbymenuandtitleandauthor(int menuid, String authorinfor, String titleinfor) {
        Session session=sessionFactory.getCurrentSession();
        Query query = session.createQuery("from Pages where   menu.menuId=:menuid and topic=:topic and author=:author");
        query.setParameter("menuid", menuid);
        query.setParameter("topic", titleinfor);
        query.setParameter("author", authorinfor);
        return query.list();
    }
}
