/*
 * Stores pass points through the current-context session of an injected SessionFactory. Deletion
 * is soft: delusepoint sets delstatu to 1, while the paged list and its count keep only rows with
 * delstatu<=0, so the two agree when building page links. usepointbyid applies no such filter and
 * still returns a deleted point.
 */
package com.fendarel.zhihui.userrecord.dao.impl;

import com.fendarel.zhihui.userrecord.bean.Usepoint;
import com.fendarel.zhihui.userrecord.dao.UsepointDao;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class UsepointDaoimpl implements UsepointDao {

    private SessionFactory sessionFactory;
    private int id;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    @Override
    public void addusepint(Usepoint userpoint) throws Exception {
        Session session = sessionFactory.getCurrentSession();
        session.save(userpoint);
    }
    //伪删除
    @Override
    public void delusepoint(int id) throws Exception {
        Session session =  sessionFactory.getCurrentSession();
        // A bulk HQL update changes the row without loading the entity. An id that matches no row
        // updates nothing and raises no error.
        Query query = session.createQuery("update Usepoint set delstatu=1 where id=?");
        query.setParameter(0, id);
        query.executeUpdate();

    }

    @Override
    public void updusepoint(Usepoint userpoint) {
        //使用sessionFactory获取当前session
        Session session = sessionFactory.getCurrentSession();
        //通过session将一个对象持久化在数据库中
        session.saveOrUpdate(userpoint);
    }
    /**
     * 根据分页获取相应页码的通行点集合列表
     * @param pageIndex 页码
     * @param pageSize  每页条数
     */
    @Override
    public List<Usepoint> usepointlist(int pageIndex, int pageSize) throws Exception {

        Session session = sessionFactory.getCurrentSession();
        Query query=session.createQuery("from Usepoint where delstatu<=0");
        //设置第一个结果
        query.setFirstResult((pageIndex-1)*pageSize);
        //设置最大的结果条数
        query.setMaxResults(pageSize);
        //获取查询结果集合，并返回
        return query.list();
    }

    @Override
    public int usepointlistnum() throws Exception {
        //获取当前session
        Session session = sessionFactory.getCurrentSession();
        //自定义HQL查询语句，只统计未删除的通行点
        Query query = session.createQuery("select count(*) from Usepoint where delstatu<=0");
        //先获取查询结果，然后转换成int型
        int count = Integer.parseInt(query.uniqueResult().toString());
        return count;
    }

    //根据id获取通行点
    @Override
    public Usepoint usepointbyid(int id) throws Exception {
        //获取当前session
        Session session = sessionFactory.getCurrentSession();
        //将id和实体Usepoint绑定，获取相应的实体
        Usepoint usepoint = (Usepoint) session.get(Usepoint.class,id);
        return usepoint;
    }

}
