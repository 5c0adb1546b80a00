/*
 * Answers both reports with native SQL over the userrecord table, using the session bound to the
 * current context of an injected SessionFactory. setSessionFactory must run first, and each call
 * needs an active session context.
 */
package com.fendarel.zhihui.userrecord.dao.impl;

import com.fendarel.zhihui.userrecord.dao.ProportionDao;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class ProportionDaoimpl implements ProportionDao {
    private SessionFactory sessionFactory;

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * 查询通行点4中各用户名称并统计其通行次数
     */
    @Override
    public List<Object[]> list() throws Exception {
        Session session = sessionFactory.getCurrentSession();
        //按用户名和通行点分组统计
        Query query = session.createSQLQuery("SELECT u.username,u.usepointid,COUNT(u.username) FROM userrecord u where u.usepointid=4 group by  u.username, u.usepointid ");
        // Each row is {username, usepointid, count}, but the where clause fixes usepointid to 4,
        // so grouping by it adds no split.
        return query.list();
    }
    @Override
    public int usernamelistnum() throws Exception {
        //获取当前session
        Session session = sessionFactory.getCurrentSession();
        //自定义SQL查询语句
        Query query = session.createSQLQuery("SELECT COUNT(*) FROM (SELECT  distinct username FROM userrecord) c");
        //先获取查询结果，然后转换成int型
        int count = Integer.parseInt(query.uniqueResult().toString());
        return count;
    }

}
