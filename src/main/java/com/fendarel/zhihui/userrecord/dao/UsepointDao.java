/*
 * Declares pass-point storage: add, delete by id, update, a paged list with its total count, and
 * lookup by id. Only update declares no checked exception.
 */
package com.fendarel.zhihui.userrecord.dao;

import com.fendarel.zhihui.userrecord.bean.Usepoint;

import java.util.List;

/**
 * 通行点Dao接口
 */
public interface UsepointDao {
    public  void addusepint(Usepoint userpoint) throws  Exception ;
    public void delusepoint(int id) throws Exception ;
    public void updusepoint(Usepoint userpoint);
    /**
     * 展示通行地点
     */
    List<Usepoint> usepointlist(int pageIndex, int pageSize) throws  Exception ;
    int usepointlistnum() throws  Exception ;
    //根据id获取通行点
    Usepoint usepointbyid(int id) throws  Exception ;


}
