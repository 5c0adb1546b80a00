/*
 * Contract for managing content: adding menus, pages, images and notice rows, listing one
 * community's pages a page at a time, looking up, editing and deleting. pagemenu_imgdaoimpl
 * fulfils it with the current Hibernate session.
 */
package com.fendarel.zhihui.community.dao;

import com.fendarel.zhihui.community.entity.Cmenu;
import com.fendarel.zhihui.community.entity.Noticetop;
import com.fendarel.zhihui.community.entity.Pageimg;
import com.fendarel.zhihui.community.entity.Pages;

import java.util.List;

public interface pagemenu_imgdao {
    public void menuadd(Cmenu cmenu)throws Exception;
    public void pagemenu_imgadd(Pages pages)throws Exception;
    public void imgadd(Pageimg pageimg)throws Exception;
    public List<Cmenu> listmenu()throws Exception;
    /**
     * pageindex counts from 1. communityid restricts these rows, but totalCount does not.
     */
    public List<Pages> listall(int pageindex,int pagesize,int communityid)throws Exception;
    public int totalCount()throws Exception;
    public List<String> listimg(int id)throws Exception;
    public Pages findbyid(int id)throws Exception;
    public void updpage(Pages page)throws Exception;
    public void delpage(Pages page)throws Exception;
    /**
     * Receives a complete HQL statement, not just a value, and runs it as a bulk update.
     */
    public void delimg(String sql)throws Exception;
    public Pageimg findbypageid(int id)throws Exception;
    public void addnoticetop(Noticetop noticetop)throws Exception;
    public int NoticetopCount()throws Exception;
    public List<Integer> Findallnoticetop()throws Exception;
    public  void Delnotietop(int id)throws Exception;
}
