/*
 * Handles the content-management side: saves Pages, Cmenu, Pageimg and Noticetop entities, pages
 * through one community's Pages, and lists image URLs. It also removes pages, images and notice
 * rows. Every call uses the current session of the injected SessionFactory, so a bound session
 * must exist around it. delimg and Delnotietop run bulk HQL statements at once.
 */
package com.fendarel.zhihui.community.dao.impl;

import com.fendarel.zhihui.community.dao.pagemenu_imgdao;
import com.fendarel.zhihui.community.entity.Cmenu;
import com.fendarel.zhihui.community.entity.Noticetop;
import com.fendarel.zhihui.community.entity.Pageimg;
import com.fendarel.zhihui.community.entity.Pages;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class pagemenu_imgdaoimpl implements pagemenu_imgdao {
    private SessionFactory sessionFactory;

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public void pagemenu_imgadd(Pages pages) throws Exception{
        Session session=sessionFactory.getCurrentSession();
        session.save(pages);
    }
    @Override
    public void menuadd(Cmenu cmenu) throws Exception{
        Session session=sessionFactory.getCurrentSession();
        session.save(cmenu);
    }

    @Override
    public void imgadd(Pageimg pageimg) throws Exception{
        Session session=sessionFactory.getCurrentSession();
        session.save(pageimg);
    }



    @Override
    public  List<Pages> listall(int pageindex,int pagesize,int communityid) throws Exception {
        Session session=sessionFactory.getCurrentSession();


        Query query=session.createQuery("from Pages where communityid=?");
        // Uses 1-based paging: pageindex 2 with pagesize 5 starts at offset 5 and returns at most
        // five rows of that community.
        query.setFirstResult(((pageindex-1)*pagesize));
        query.setMaxResults(pagesize);
        query.setParameter(0,communityid);
        return query.list();
    }

    @Override
    public Pages findbyid(int id) throws Exception {
        Session session=sessionFactory.getCurrentSession();
        return (Pages)session.get(Pages.class,id);
    }

    @Override
    public void updpage(Pages page) throws Exception{
        Session session=sessionFactory.getCurrentSession();
        // saveOrUpdate inserts when the page is new and updates when it carries an existing
        // identifier, so this method covers both create and edit.
        session.saveOrUpdate(page);
    }

    @Override
    public void delpage(Pages page) throws Exception {
        Session session=sessionFactory.getCurrentSession();
        session.delete(page);
    }

    @Override
    public int totalCount() {
        Session session=sessionFactory.getCurrentSession();
        int count=0;
        // Counts every Pages row of all communities, unlike listall, which filters by communityid;
        // the numeric result becomes an int through its string form.
        String hql="select count(*) from Pages";
        Query query=session.createQuery(hql);
        count = Integer.parseInt(query.uniqueResult().toString());
        return count;
    }

    @Override
    public List<Cmenu> listmenu() throws Exception{
        Session session=sessionFactory.getCurrentSession();
        Query query=session.createQuery("from Cmenu");
        return query.list();
    }

    @Override
    public List<String> listimg(int id) {
        Session session=sessionFactory.getCurrentSession();
        // Selects only the url column, so the list holds one string per Pageimg linked to this
        // page id, or is empty when there are none.
        Query query=session.createQuery("select url from Pageimg where page.pageId="+id);
        return query.list();
    }

    @Override
    public void delimg(String sql) throws Exception {
        Session session=sessionFactory.getCurrentSession();
        // Runs the caller's full HQL as a bulk update or delete. Such statements skip entities
        // already loaded in this session, so those objects keep their old state.
        Query query = session.createQuery(sql);
        query.executeUpdate();
    }

    @Override
    public Pageimg findbypageid(int id) throws Exception {
        Session session=sessionFactory.getCurrentSession();
        // Looks up by the Pageimg identifier itself through session.get and returns null when no
        // such row exists.
        return (Pageimg)session.get(Pageimg.class,id);
    }

    @Override
    public void addnoticetop(Noticetop noticetop) throws Exception {
        Session session=sessionFactory.getCurrentSession();
        session.save(noticetop);
    }

    @Override
    public int NoticetopCount() throws Exception {
        Session session=sessionFactory.getCurrentSession();
        int count=0;
        String hql="select count(*) from Noticetop ";
        Query query=session.createQuery(hql);
        count = Integer.parseInt(query.uniqueResult().toString());
        return count;
    }


    @Override
    public List<Integer> Findallnoticetop() throws Exception {
        Session session=sessionFactory.getCurrentSession();
        // Returns only the noticetopid values of all Noticetop rows, with no filter or order.
        Query query=session.createQuery("select noticetopid from Noticetop ");
        return query.list();
    }

    @Override
    public void Delnotietop(int id) throws Exception {
        Session session=sessionFactory.getCurrentSession();
        // Bulk delete by noticetopid; an id with no matching row deletes nothing and raises no
        // error.
        Query query=session.createQuery("delete Noticetop where noticetopid="+id);
        query.executeUpdate();
    }
}
