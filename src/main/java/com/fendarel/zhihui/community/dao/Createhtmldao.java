/*
 * Read contract for building public pages: single pages and page lists, menus, top notices and the
 * newest pages, plus one write that stores a Cuser. Createhtmldaoimpl serves it from a Hibernate
 * session.
 */
package com.fendarel.zhihui.community.dao;

import com.fendarel.zhihui.community.entity.Cmenu;
import com.fendarel.zhihui.community.entity.Cuser;
import com.fendarel.zhihui.community.entity.Noticetop;
import com.fendarel.zhihui.community.entity.Pages;

import java.util.List;

public interface Createhtmldao {
    /**
     * Fetches one page by primary key; the Hibernate implementation returns null when no row has
     * that id.
     */
    public Pages listpage(int id) throws Exception;
//    查找所有页面
    public List<Pages> listall() throws Exception;
//    查找所有栏目
    public List<Cmenu> listmenu() throws Exception;
//    根据栏目查找文章
    public List<Pages> listbymenuid(int id)throws Exception;
//    根据栏目id查找栏目
    public Cmenu menubyid(int id)throws Exception;
//    查找所有通知的顶
    public List<Noticetop> listnoticetopall()throws Exception;
//    最新的4个通知
    public List<Pages> Ordernotice()throws Exception;
    public void Saveuser(Cuser cuser)throws Exception;
}
